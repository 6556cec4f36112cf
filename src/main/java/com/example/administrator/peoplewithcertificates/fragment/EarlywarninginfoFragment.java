/*
 * Lists locally stored warning records for one file id and the current user, ten at a time,
 * filtered by search text matched against Cph. iniData reads the file id from the arguments, loads
 * the first batch and subscribes to RxBus. Pull-down reloads from offset 0, and pull-up appends
 * using the number of rows already shown as the offset. A long-press delete posts a message on
 * RxBus, and the subscription reloads the first batch when it receives that same message. Tapping
 * a row opens that record's details in EngineeringarningetailsActivity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.EngineeringarningetailsActivity;
import com.example.administrator.peoplewithcertificates.activity.WarningInfoAdapter;
import com.example.administrator.peoplewithcertificates.gendao2.GreenDaoManager;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfoDao;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EarlywarninginfoFragment extends BaseFragment implements  AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.stationlist)
    PullToRefreshListView stationlist;

    WarningInfoAdapter warningInfoAdapter;
    /**
     * Empty until iniData replaces it from the arguments; every query filters on this file id.
     */
    String stationid = "";
    ArrayList<ThemeInfo> warningInfos = new ArrayList<>();
    /**
     * Holds the last searched text, so later refreshes keep the same filter; empty gives the
     * pattern %% and matches any text.
     */
    String theme = "";
    /**
     * Batch size: each query returns at most ten records.
     */
    final int LIMIT = 10;
    Disposable mDisposable;

    @Override
    int getlayoutId() {
        return R.layout.fragment_earlywarninginfo;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        warningInfoAdapter = new WarningInfoAdapter(warningInfos, context);
        stationlist.setAdapter(warningInfoAdapter);
        // Mode.BOTH turns on both pull-down and pull-up, which the listener below maps to reload
        // and append.
        stationlist.setMode(PullToRefreshBase.Mode.BOTH);
        ListView listView = stationlist.getRefreshableView();
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        stationlist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                inLoaclDbgetData(stationid,theme, 0);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The offset is the number of rows already shown: with 10 loaded, the next query
                // skips 10 and fetches the 11th to 20th records.
                inLoaclDbgetData(stationid,theme, warningInfos.size());
            }
        });
    }


    @Override
    protected void iniData() {
        super.iniData();
        // The key is read from a string resource, and getArguments() must be non-null, so the
        // fragment has to be created with arguments holding the file id.
        stationid = getArguments().getString(context.getString(R.string.FILEID));

        inLoaclDbgetData(stationid,theme, 0);
        // Subscribing after the first load means the first batch is loaded directly, not through a
        // bus message.
        subscribe();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The refreshable ListView puts a header row ahead of the data, so position 1 is
        // warningInfos index 0.
        ThemeInfo warningInfo = warningInfos.get(position-1);
        EngineeringarningetailsActivity.startChcekInfoActivity(context, warningInfo.getId());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @OnClick({ R.id.seach})
    public void onClick(View v) {
        switch (v.getId()) {
           case R.id.seach:
               // The new text is stored in theme before reloading, so later pulls reuse it, and
               // the reload starts at offset 0.
               theme= input.getText().toString();
               inLoaclDbgetData(stationid,theme, 0);
                break;
        }

    }
    //从本地库分页加载预警数据
    public void inLoaclDbgetData(String stationid,String theme, int page) {

        // page is used as a row offset, not a page number: 0 starts a fresh list, and pull-up
        // passes the current row count.
        QueryBuilder<ThemeInfo> builder = GreenDaoManager.getInstance().getSession().getThemeInfoDao().queryBuilder();

        // The where calls combine with AND, so a record must match the file id, the current user's
        // id and the Cph pattern.
        builder.where(ThemeInfoDao.Properties.FileId.eq(stationid),ThemeInfoDao.Properties.Username.eq(MyApplication.getUserInfo().getUSERID()));

        builder.where(ThemeInfoDao.Properties.Cph.like("%" + theme + "%"));
        // Newest ids come first, so offset 0 returns the ten highest ids.
        builder.orderDesc(ThemeInfoDao.Properties.Id);
        builder.offset(page);
        builder.limit(LIMIT);

        List<ThemeInfo> add = builder.list();

        // Offset 0 replaces the shown rows and any other offset appends, so a search or pull-down
        // drops every batch loaded before.
        if (page == 0) {
            warningInfos.clear();
        }
        if (add != null) {
            warningInfos.addAll(add);
        }
        warningInfoAdapter.notifyDataSetChanged();

        // Ends the pull indicator; it is also called after the first load and after a search, when
        // no pull is under way.
        stationlist.onRefreshComplete();
    }
    private void subscribe() {
        // Only String events are taken from the bus, and the callbacks run on the main thread, so
        // the reload's query and adapter update happen there.
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        // Any other string on the bus is ignored.
                        if (message.equals("warningInformationIsRead")) {
                            //当预警信息已读时，重新查询
                            inLoaclDbgetData(stationid,theme, 0);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On an error or on completion the method subscribes again, and
                        // mDisposable is replaced with the new subscription.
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
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops bus-driven reloads once the fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

        new AlertDialog.Builder(context)
                .setMessage("是否删除信息")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same header offset as in onItemClick; the record is removed from the
                        // database only, and the screen catches up through the bus message posted
                        // next.
                        GreenDaoManager.getInstance().getSession().getThemeInfoDao().delete(warningInfos.get(position - 1));
                        // This fragment's own subscription receives this message and reloads the
                        // first batch, which makes the deleted row disappear.
                        RxBus.getDefault().post("warningInformationIsRead");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

}
