package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.Earlywarninginfo2Activity;
import com.example.administrator.peoplewithcertificates.activity.SettingActivity;
import com.example.administrator.peoplewithcertificates.adapter.MyStationAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.MyFileInfo;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SubscriptionSiteFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.stationlist)
    PullToRefreshListView stationlist;
    MyStationAdapter adapter = null;
    public boolean isSendSub = false;
    ArrayList<MyFileInfo> list;
    String searchmsg = "";
    //是否刷新数据
    boolean isRefresh = true;
    //页面是否可见
    boolean isVisibleToUser = false;
    //是否需要刷新已读
    boolean notifyisread = false;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.siteinfo));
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
        setImg_backVisible(true);
        img_back.setImageDrawable(getResources().getDrawable(R.drawable.icon_setting));
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisibleToUser = true;
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisibleToUser = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        if (isVisibleToUser && isRefresh) {
            isRefresh = false;
            getStationData(searchmsg);
        } else if (isVisibleToUser && notifyisread) {
            notifyisread = false;
            selectDaoAndNotify();
        }
    }

    @Override
    protected void iniData() {
        super.iniData();
        subscribe();
    }


    /**
     * 消息订阅
     */
    Disposable mDisposable;

    private void subscribe() {
        // 订阅
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) {
                        switch (event) {
                            case "warningInformationIsRead":
                                //已读刷新
                                if (!isVisibleToUser) {
                                    notifyisread = true;
                                } else {
                                    selectDaoAndNotify();
                                }
                                break;

                            case "reNew":
                                //进入刷新
                                if (!isVisibleToUser) {
                                    isRefresh = true;
                                } else {
                                    getStationData(searchmsg);
                                }
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        subscribe();//出现错误后，重新注册订阅。
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        subscribe();//当事件队列完成时，重新注册订阅。
                    }
                });
    }

    /**
     * 查询数据库刷新
     */
    private void selectDaoAndNotify() {
        setIsRead();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.right_title, R.id.seach, R.id.img_back})
    public void onCLick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.right_title:
                break;
            case R.id.img_back:
                startActivity(SettingActivity.class, null);
                break;
            case R.id.seach:
                getStationData(searchmsg = input.getText().toString());
                break;
        }
    }


    /**
     * 获取站点列表
     *
     * @param searchmsg 搜索的文件名
     */
    public void getStationData(String searchmsg) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "userfilelist");
        params.put("filename", searchmsg);
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String method) {
                Type infoArray3 = new TypeToken<BaseResultEntity<ArrayList<MyFileInfo>>>() {
                }.getType();
                BaseResultEntity<ArrayList<MyFileInfo>> info = gson.fromJson(resulte, infoArray3);
                if (info.getRetCode() == 0) {
                    setListviewData(info);
                } else {
                    showToast(TextUtils2.isEmptyreplace(info.getRetMsg(),getString(R.string.dataattainfail)));
                }
                stationlist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
                stationlist.onRefreshComplete();
            }
        }), rxFragment);
        combinApi.unifiedRequest(params);
    }

    /**
     * 用返回数据刷新列表
     *
     * @param info
     */
    private void setListviewData(BaseResultEntity<ArrayList<MyFileInfo>> info) {
        list.clear();
        if (info.getData() != null) {
            list.addAll(info.getData());
        }
        setIsRead();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    //是否已读
    public void setIsRead() {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                MyFileInfo fileInfo = list.get(i);
                int count = (int) GreenDaoManager.getInstance().getSession().getThemeInfoDao().queryBuilder().where(ThemeInfoDao.Properties.FileId.eq(fileInfo.getFILEID()))
                        .where(ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID()))
                        .where(ThemeInfoDao.Properties.IsRead.eq(false)).count();
                fileInfo.setNorRadNum(count);
            }
        }

    }

    @Override
    int getlayoutId() {
        return R.layout.rragment_subscriptionsite;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表带有下拉刷新头部，位置需减一
        int i = position - 1;
        Earlywarninginfo2Activity.startEarlywarninginfo2Activity(context, list.get(i).getFILEID());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case -2:
                getStationData(searchmsg);
                break;
        }
    }
}
