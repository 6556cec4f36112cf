/*
 * Shows a paged, searchable list of alarm records that the user can filter by processing state and
 * open in a detail screen. Every load goes through getEarlyData. A fresh load raises requestSeq,
 * resets the page to 1 and empties allEarlyItemEntity, while a pull-up appends the next page.
 * Replies are added to the same list the adapter shows and update the count in typetext. Reloads
 * come from the search button, the type dialog, pull-down, first visibility, a result code of 100,
 * and a confirmed RxBus "warningInformationIsRead" message. iniUI must run before iniData, because
 * iniData uses the adapter that iniUI creates.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ElarmInformationDetailActivity;
import com.example.administrator.peoplewithcertificates.adapter.EarlyWarn2Adapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyItem2Entity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstructionSiteAlarmInformationFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @BindView(R.id.list)
    PullToRefreshListView list;
    @BindView(R.id.editext_input)
    EditText editext_input;
    @BindView(R.id.typetext)
    TextView typetext;
    @BindView(R.id.typelin)
    LinearLayout typelin;
    AlertDialog typeSelectDialge;
    AlertDialog eralydialog;
    UserInfo userInfo;
    //告警信息列表
    ArrayList<EarlyItem2Entity> allEarlyItemEntity = new ArrayList<>();
    EarlyWarn2Adapter allEarlyWarnAdapter;
    /**
     * The next page to request, counting from 1. It rises only after a RetCode 0 reply, so a
     * failed page is requested again on the next pull-up.
     */
    int index = 1;
    /**
     * Counts reloads. A reply whose request began before the latest reload is ignored.
     */
    int requestSeq = 0;
    /**
     * The last count shown in typetext. It starts at "-1", so the first setTypeText call with a
     * real count always differs and rewrites the label.
     */
    String total = "-1";
    String[] typeStrs;
    /**
     * The label of the chosen filter. iniData sets it to the first typearray entry, and it
     * prefixes the count in typetext.
     */
    String strType = "";
    int showState = -1;
    boolean isResume = true;

    /**
     * 是不是第一次刷新
     */
    boolean refreshfirst = true;
    boolean prefresh = true;

    String title = "";

    /**
     * Set only at the end of iniData, so setUserVisibleHint ignores visibility changes that arrive
     * before the user info and adapter state are ready.
     */
    boolean initSuccess = false;
    boolean isVisible;

    /**
     * The current RxBus subscription. subscribe replaces it on every resubscribe, and onDestroy
     * disposes whichever one is current.
     */
    Disposable mDisposable;

    @Override
    int getlayoutId() {
        return R.layout.fragment_constructionsitealarminformation_layout;
    }

    /**
     * @Title: iniData
     * @Description: 初始化
     */
    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();

        // The filter row shows for police and clerk-of-works users. The next check hides it again
        // for transport-department, driver and company users, whose rows also omit the handling
        // state.
        typelin.setVisibility(UserInfo.isPOLICE(userInfo) || UserInfo.isCLERKOFWORKS(userInfo) ? View.VISIBLE : View.GONE);

        if (UserInfo.isDEPARTMENTOFTRANSPORTATION(userInfo) || UserInfo.isDRIVER(userInfo) || UserInfo.isCOMPANY(userInfo)) {
            typelin.setVisibility(View.GONE);
            allEarlyWarnAdapter.setShowHandleState(false);
        } else {
            allEarlyWarnAdapter.setShowHandleState(true);
        }

        allEarlyWarnAdapter.notifyDataSetChanged();

        typeStrs = getResources().getStringArray(R.array.typearray);
        // The default label is the first entry, which matches querytype's starting value
        // COMPAREHENSIVEQUERY (0).
        strType = typeStrs[0];

        // The subscription starts before the first load, so a bus event during that load still
        // shows the dialog.
        subscribe();

        allDataRefresh();

        initSuccess = true;
    }

    private void subscribe() {
        // Listens for String events. Only "warningInformationIsRead" reacts, by showing a dialog
        // that is built once and reused; its confirm button reloads from page 1. Both errors and
        // completion call subscribe again, so the listener stays attached.
        mDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                if (s.equals("warningInformationIsRead")) {
                                    if (eralydialog == null) {
                                        eralydialog = new AlertDialog.Builder(activity).setMessage(R.string.newearyinfo)
                                                .setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        allDataRefresh();
                                                    }
                                                }).create();
                                    }

                                    // The isShowing check keeps repeated events from calling show
                                    // on a dialog that is already on screen.
                                    if (eralydialog != null && !eralydialog.isShowing()) {
                                        eralydialog.show();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                //异常情况，重新订阅
                                subscribe();
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                                //完成情况，重新订阅
                                subscribe();
                            }
                        }
                );
    }

    public ConstructionSiteAlarmInformationFragment() {
        super();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    /**
     * These values match positions in the type dialog, because the chosen index which is stored
     * directly in querytype.
     */
    public final int COMPAREHENSIVEQUERY = 0;
    public final int UNPROCESSQUERY = 1;
    public final int PROCESSQUERY = 2;
    int querytype = COMPAREHENSIVEQUERY;
    boolean isFirstAttainData = false;

    boolean isStartgetNoProcessed = false;
    boolean isStartgetProcessed = false;

    /**
     * 解决滑动fragment，不重复加载数据的问题
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Reloads once, the first time the page becomes visible after iniData. A hint before init
        // does nothing, the first hint after init reloads and sets isFirstAttainData, and later
        // hints keep the current rows.
        if (isVisibleToUser && !isFirstAttainData && initSuccess) {
            isFirstAttainData = true;
            allDataRefresh();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Switches on resultCode rather than requestCode, so any launched screen that returns 100
        // causes a reload from page 1.
        switch (resultCode) {
            case 100: {
                refreshfirst = true;
                prefresh = true;
                allDataRefresh();
            }
            break;
        }
    }

    private void allDataRefresh() {
        getEarlyData(true);

    }

    /**
     * @param bundle
     * @Title: iniUI
     * @Description: 初始化UI
     */
    @Override
    protected void iniUI(Bundle bundle) {
        super.iniUI(bundle);
        base_re.setVisibility(View.GONE);
        // BOTH enables pull-down, which triggers a fresh load, and pull-up, which loads the next
        // page. Both go to this fragment's listener.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        list.setOnRefreshListener(this);
        allEarlyWarnAdapter = new EarlyWarn2Adapter(allEarlyItemEntity, context);
        list.setAdapter(allEarlyWarnAdapter);
        list.setOnItemClickListener(this);
    }

    /**
     * @param view
     * @Title: onViewClick
     * @Description: 控件点击事件监听
     */
    @OnClick({R.id.seach_iv, R.id.typelin})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv: {
                String titleName = editext_input.getText().toString();
                OtherUtils.hintKbTwo(activity);
                // The keyword stays in title, so later pull-ups and filter changes keep searching
                // for it.
                title = titleName;
                allDataRefresh();
            }
            break;
            case R.id.typelin: {
                if (typeSelectDialge == null) {
                    AlertDialog.Builder bd = new AlertDialog.Builder(context);
                    bd.setTitle(R.string.pleaseselect);
                    bd.setItems(typeStrs, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Picking the entry already active does nothing. Any other entry shows
                            // a count of "0" until the reply sets the real Count, then reloads.
                            // For example, index 2 gives PROCESSQUERY and status "1".
                            if (querytype != which) {
                                strType = typeStrs[which];
                                setTypeText(typeStrs[which], "0");
                                querytype = which;
                                allDataRefresh();
                            }
                        }
                    });
                    typeSelectDialge = bd.create();
                }
                DialogUtil.dialogShow(typeSelectDialge, activity);
            }
            break;
        }
    }

    public void setTypeText(String text, String nTotal) {
        // Rewrites the label only when it lacks the type text or the count changed. For example,
        // with strType "A", a count of "12" after "A(0)" gives "A(12)".
        if (!(typetext.getText().toString().contains(text)) || !total.equals(nTotal)) {
            total = nTotal;
            typetext.setText(text + "(" + total + ")");
        }
    }

    public void getEarlyData(boolean newStart) {
        // A fresh start drops all rows at once, before the reply arrives, so a failed reload
        // leaves the list empty.
        if (newStart) {
            requestSeq++;
            index = 1;
            allEarlyItemEntity.clear();
            if (allEarlyWarnAdapter != null) {
                allEarlyWarnAdapter.notifyDataSetChanged();
            }
        }

        String status = avoidTypegetStatus(querytype);

        Map<String, String> rmap = new HashMap<>();
        // Driver and company users query "regionalarmlist" and everyone else queries "getalarms".
        // Both requests carry the same page, title, userid and status fields.
        if (UserInfo.isDRIVER(userInfo) || UserInfo.isCOMPANY(userInfo)) {
            rmap.put("action", "regionalarmlist");
        } else
            rmap.put("action", "getalarms");
        rmap.put("Page", ("" + index));
        rmap.put("title", title);
        rmap.put("userid", userInfo.getUSERID());

        rmap.put("status", status);

        // Each reply checks seq against requestSeq. For example, a reload raises requestSeq from 3
        // to 4 while a page-2 request holding 3 is still pending, so that reply is dropped. A
        // pull-up does not raise requestSeq, so its reply is accepted unless a reload started in
        // the meantime.
        final int seq = requestSeq;
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String code) {
                if (seq != requestSeq) {
                    return;
                }
                isStartgetNoProcessed = false;
                BaseResultEntity<ArrayList<EarlyItem2Entity>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<EarlyItem2Entity>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    index++;
                    try {
                        // Count is read from the raw JSON with optString, so a missing field shows
                        // as 0. A parse failure only skips the label update, and the rows are
                        // still added.
                        JSONObject jsonObject = new JSONObject(result);
                        String totalCount = jsonObject.optString("Count", "0");

                        setTypeText(strType, totalCount);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // New rows go after the existing ones, so pages accumulate until the next
                    // fresh start.
                    allEarlyItemEntity.addAll(baseResultEntity.getData());
                    if (allEarlyWarnAdapter != null) {
                        allEarlyWarnAdapter.notifyDataSetChanged();
                    }

                } else if (baseResultEntity.getRetCode() == -1) {
                    // RetCode -1 on page 1 means there are no records, so the count drops to 0. On
                    // later pages it marks the end of the list and the count stays as it was.
                    if (index == 1) {
                        setTypeText(strType, "0");
                    }
                    showToast(getString(R.string.nomoredata));
                } else {
                    showToast(getString(R.string.nomoredata));
                }
                // Every accepted reply ends the pull-to-refresh spinner. A dropped stale reply
                // leaves this to the newer request.
                list.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (seq != requestSeq) {
                    return;
                }
                showToast(R.string.neterror);
                list.onRefreshComplete();
            }
        }), rxFragment).unifiedRequest(rmap);
    }

    /**
     * 下拉刷新
     *
     * @param listView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listView) {
        int id = listView.getId();
        switch (id) {
            case R.id.list:
                getEarlyData(true);
                break;
        }
    }

    /**
     * 上拉加载更多
     *
     * @param listView
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listView) {
        switch (listView.getId()) {
            case R.id.list:
                getEarlyData(false);
                break;
        }
    }

    /**
     * item单击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list's position is one ahead of allEarlyItemEntity, so position 1 maps to index 0.
        EarlyItem2Entity allEarlyItemEntityItem = allEarlyItemEntity.get(position - 1);
        String state = allEarlyItemEntityItem.getSTATUS() == null ? "" : allEarlyItemEntityItem.getSTATUS();
        // A STATUS of "1" opens the detail with stateType "2". Any other value, including null
        // read as "", opens it with "1". The request code is 10.
        String stateType = "1";
        switch (state) {
            case "1":
                stateType = "2";
                break;

        }
        startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, allEarlyItemEntityItem.getALARMID(), stateType), 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the latest subscription, which stops the bus listener and its resubscribe
        // loop.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Maps the filter index to the request's status field: 0 gives "", 1 gives "0" and 2 gives
     * "1". Any other index also gives "".
     */
    public String avoidTypegetStatus(int querytype) {
        String status = "";
        switch (querytype) {
            case COMPAREHENSIVEQUERY:
                status = "";
                break;
            case UNPROCESSQUERY:
                status = "0";
                break;
            case PROCESSQUERY:
                status = "1";
                break;
        }
        return status;
    }
}
