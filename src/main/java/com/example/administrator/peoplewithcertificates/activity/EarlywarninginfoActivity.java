/*
 * Shows a station's early warning records from the local greenDAO table for the current user, ten
 * at a time, in a pull-to-refresh list that is filtered by text typed into the search box. A pull
 * down or a search reloads the first page, and a pull up appends the next page. The list also
 * reloads whenever the string event warningInformationIsRead arrives on RxBus, including the event
 * this screen posts after a long-press delete. Tapping a row opens its detail screen by record id.
 * getStationData fetches from the server instead and replaces the whole list.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EarlywarninginfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Station id from the intent; every local query matches it against the file id.
     */
    String stationid = "";
    @BindView(R.id.stationlist)
    PullToRefreshListView stationlist;
    @BindView(R.id.input)
    EditText input;
    WarningInfoAdapter warningInfoAdapter;
    /**
     * Backing list of the adapter; its size is the offset for the next page.
     */
    ArrayList<ThemeInfo> warningInfos = new ArrayList<>();
    Disposable mDisposable;
    /**
     * Last searched text; pull refreshes reuse it so that paging stays within the current filter.
     */
    String theme = "";
    final int LIMIT = 10;

    public static void startEarlywarninginfoActivity(Context context, String ID) {
        Intent intent = new Intent(context, EarlywarninginfoActivity.class);
        intent.putExtra("stationid", ID);
        context.startActivity(intent);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_earlywarninginfo;
    }

    @Override
    @OnClick({R.id.seach})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seach:
                // Stores the typed text in theme so later pulls keep the same filter, then loads
                // from offset 0.
                theme = input.getText().toString();
                inLoaclDbgetData(stationid, theme, 0);
                break;
        }
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("预警信息");
        warningInfoAdapter = new WarningInfoAdapter(warningInfos, context);
        stationlist.setAdapter(warningInfoAdapter);
        stationlist.setOnItemClickListener(this);
        // BOTH allows a pull down that reloads and a pull up that loads the next page.
        stationlist.setMode(PullToRefreshBase.Mode.BOTH);
        stationlist.getRefreshableView().setOnItemLongClickListener(this);
        stationlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                inLoaclDbgetData(stationid, theme, 0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The offset is the count already loaded: with 20 rows shown, the query skips 20
                // and fetches rows 21 to 30.
                inLoaclDbgetData(stationid, theme, warningInfos.size());
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // stationid must be read before the first query, because the query filters on it.
        stationid = getIntent().getStringExtra("stationid");
        inLoaclDbgetData(stationid, theme, 0);
        subscribe();
    }

    /**
     * Reloads the first page for each warningInformationIsRead string and ignores other strings.
     * The error and completion handlers subscribe again and assign a new disposable to
     * mDisposable.
     */
    private void subscribe() {
        mDisposable = RxBus.getDefault().toObservable(String.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String message) {
                if (message.equals("warningInformationIsRead")) {
                    inLoaclDbgetData(stationid, theme, 0);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                subscribe();
            }
        }, new Action() {
            @Override
            public void run() {
                subscribe();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops RxBus events from calling into this destroyed screen.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Needs the adapter and list view that iniUI creates. Rows must match the station file id and
     * the current user's id, and Cph must contain theme. Results come in descending id order, skip
     * offset rows and take up to LIMIT rows.
     */
    public void inLoaclDbgetData(String stationid, String theme, int offset) {
        ThemeInfoDao themeInfoDao = GreenDaoManager.getInstance().getSession().getThemeInfoDao();
        QueryBuilder<ThemeInfo> builder = themeInfoDao.queryBuilder();
        builder.where(ThemeInfoDao.Properties.FileId.eq(stationid),ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID()));
        builder.where(ThemeInfoDao.Properties.Cph.like("%"+theme+"%"));
        builder.orderDesc(ThemeInfoDao.Properties.Id);
        builder.offset(offset);
        builder.limit(LIMIT);
        List<ThemeInfo> list = builder.list();
        // Offset 0 means a fresh load, so previous rows are dropped; any other offset appends.
        if (offset==0){
            warningInfos.clear();
        }
        if (list!=null){
            warningInfos.addAll(list);
        }
        warningInfoAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator once the list is updated.
        stationlist.onRefreshComplete();

    }
    /**
     * Fetches warnings for the station and theme from the server through getWarningInfo. A retCode
     * of 0 replaces the whole list, and null data leaves it empty. Any other code shows retMsg as
     * a toast. Both an answer and a network error end the refresh indicator.
     */
    public void getStationData(String stationid, String theme) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stationid", stationid);
        params.put("theme", theme);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String action) {
                BaseResultEntity<ArrayList<ThemeInfo>> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<ThemeInfo>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    warningInfos.clear();
                    if (baseResultEntity.getData() != null) {
                        warningInfos.addAll(baseResultEntity.getData());
                    }
                    warningInfoAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShortToast(context, baseResultEntity.getRetMsg());
                }
                stationlist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showShortToast(context, "网络异常。。。");
                stationlist.onRefreshComplete();
            }
        }), rxAppCompatActivity).getWarningInfo(params);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // List positions are one higher than indexes in warningInfos, so i - 1 maps the tapped row
        // to its record.
        ThemeInfo warningInfo = warningInfos.get(i - 1);
        EngineeringarningetailsActivity.startChcekInfoActivity(context, warningInfo.getId());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
        // Confirming deletes the record from the local table and posts warningInformationIsRead,
        // which the subscription above turns into a reload of the first page. Cancel does nothing.
        new AlertDialog.Builder(context).setMessage("是否删除信息").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i2) {
                GreenDaoManager
                        .getInstance()
                        .getSession()
                        .getThemeInfoDao()
                        .delete(warningInfos.get(i-1));
                RxBus.getDefault().post("warningInformationIsRead");
            }
        }).setNegativeButton("取消",null).show();
        // Returning true consumes the long press, so an item click is not also delivered.
        return true;
    }
}
