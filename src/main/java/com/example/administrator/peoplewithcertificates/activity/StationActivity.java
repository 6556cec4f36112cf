package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.MyStationAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.MyFileInfo;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.greendao.query.LazyList;

public class StationActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.stationlist)
    PullToRefreshListView stationlist;
    MyStationAdapter adapter = null;

    public boolean isSendSub = false;
    String searchmsg = "";
    ArrayList<MyFileInfo> list;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工地信息");
        right_title.setText("我的");
        list = new ArrayList<>();
        adapter = new MyStationAdapter(list, context);
        stationlist.setAdapter(adapter);
        stationlist.setOnItemClickListener(this);
        stationlist.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        stationlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getStationData(searchmsg);
            }
        });
        img_back.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        subscribe();
        Handler handler = new Handler();
        getStationData(searchmsg);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getStationData(searchmsg);
            }
        }, 500);
    }


    /**
     * RxBus的消息接收
     */
    private void subscribe() {
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.equals("warningInformationIsRead")) {
                        setIsRead();
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> subscribe(), this::subscribe);
    }

    Disposable mDisposable;


    @OnClick({R.id.right_title, R.id.seach})
    public void onCLick(View v) {
        switch (v.getId()) {

            case R.id.right_title:
                startActivityForResult(new Intent(context, MYActivity.class), 2);
                break;
            case R.id.seach:
                searchmsg = input.getText().toString();
                getStationData(searchmsg);
                break;

        }
    }


    public void getStationData(String name) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "userfilelist");
        hashMap.put("filename", name);
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        ApiCallBack call = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String action) {
                BaseResultEntity jsonObject = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<MyFileInfo>>>() {
                }.getType());
                if (jsonObject.getRetCode() == 0) {
                    setListviewData(jsonObject);
                } else {
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(jsonObject.getRetMsg(), "数据获取失败"));
                }
                stationlist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {

                ToastUtils.showShortToast(context, "网络异常。。。");
                stationlist.onRefreshComplete();
            }
        });
        new CombinApi(call, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    private void setListviewData(BaseResultEntity<ArrayList<MyFileInfo>> jsonObject) {
        list.clear();
        if (jsonObject.getData() != null) {
            list.addAll(jsonObject.getData());
        }
        setIsRead();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_stationinfo;
    }


    public void setIsRead() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MyFileInfo myFileInfo = list.get(i);
                LazyList<ThemeInfo> listwarding = GreenDaoManager.getInstance()
                        .getSession().getThemeInfoDao()
                        .queryBuilder()
                        .where(ThemeInfoDao.Properties.FileId.eq(myFileInfo.getFILEID()))
                        .where(ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID()))
                        .where(ThemeInfoDao.Properties.IsRead.eq(false)).listLazy();
                //设置未读消息数
                myFileInfo.setNorRadNum(listwarding == null ? 0 : listwarding.size());
                listwarding.close();
            }
        }
    }

    long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EarlywarninginfoActivity.startEarlywarninginfoActivity(context, list.get(position - 1).getFILEID());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -2) {
            getStationData(searchmsg);
        }
    }
}
