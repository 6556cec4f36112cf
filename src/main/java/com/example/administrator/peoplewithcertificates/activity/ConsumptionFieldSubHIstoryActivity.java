/*
 * Shows three paged lists of items fetched from the server, one per check type (WAITEXAMINE, PASS,
 * REJECT), with a radio group choosing which list is visible. Every fetch goes through getData,
 * which posts the type and a paging cursor; the response lands in refresh, which clears the list
 * on a first-page load, appends the rows and rewrites the tab label when the server count changes.
 * Pull-down reloads a list from the start, pull-up asks for the rows after its last one, and the
 * search button reloads all three with a name filter. Tapping a row fetches its detail, opens
 * ConsumptionFieldSubActivity for a result, and reloads everything when that screen reports
 * success.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.StartActivityResultConfig;
import com.example.administrator.peoplewithcertificates.adapter.DisposeFileAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.model.DisposeFileItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConsumptionFieldSubHIstoryActivity extends BaseActivity {
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio3)
    RadioButton radio3;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.nopasslist)
    PullToRefreshListView nopasslist;
    @BindView(R.id.revocationlist)
    PullToRefreshListView revocationlist;
    @BindView(R.id.passlist)
    PullToRefreshListView passlist;
    String cname = "";
    UserInfo userInfo;
    /**
     * The three check-type codes are sent as the cktype form field and also choose which list,
     * adapter and tab label a response updates.
     */
    public static final String WAITEXAMINE = "0";//待审批
    public static final String PASS = "1";//已审批
    public static final String REJECT = "2";//已驳回
    /**
     * Backing rows for the three lists; a first-page load clears them and every response appends,
     * so their last element gives the paging cursor.
     */
    ArrayList<DisposeFileItemEntity> waitExamieArrayList = new ArrayList<>();
    ArrayList<DisposeFileItemEntity> passArrayList = new ArrayList<>();
    ArrayList<DisposeFileItemEntity> rejectArrayList3 = new ArrayList<>();

    DisposeFileAdapter waitDisposeFileAdapter;
    DisposeFileAdapter passDisposeFileAdapter;
    DisposeFileAdapter rejectDisposeFileAdapter;
    /**
     * Last count written into each tab label; -1 means nothing has been written yet, so the first
     * known count, even 0, always updates the label.
     */
    int wiatTotal = -1;
    int passToatl = -1;
    int rejectTotal = -1;

    /**
     * Shared by all three lists and told apart by view id: pull-down reloads from the first page,
     * pull-up loads the next page.
     */
    PullToRefreshBase.OnRefreshListener2 onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase refreshView) {
            int id = refreshView.getId();
            switch (id) {
                case R.id.nopasslist:
                    getData(WAITEXAMINE, true);
                    break;
                case R.id.passlist:
                    getData(PASS, true);
                    break;
                case R.id.revocationlist:
                    getData(REJECT, true);
                    break;
            }
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase refreshView) {
            int id = refreshView.getId();
            switch (id) {
                case R.id.nopasslist:
                    getData(WAITEXAMINE, false);
                    break;
                case R.id.passlist:
                    getData(PASS, false);
                    break;
                case R.id.revocationlist:
                    getData(REJECT, false);
                    break;
            }
        }
    };
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // the pull-to-refresh wrapper sits two levels above the inner list
            int listId = ((View) ((View) parent.getParent()).getParent()).getId();
            // Stays empty if the list id matches no case, and that empty id is still passed to
            // getItemDetail.
            String consumptiveId = "";
            switch (listId) {
                case R.id.nopasslist:
                    // Subtracts one from position to index the backing list, so the row at
                    // position 1 is element 0.
                    consumptiveId = waitExamieArrayList.get(position - 1).getID();
                    break;
                case R.id.passlist:
                    consumptiveId = passArrayList.get(position - 1).getID();
                    break;
                case R.id.revocationlist:
                    consumptiveId = rejectArrayList3.get(position - 1).getID();
                    break;
            }
            getItemDetail(consumptiveId);
        }
    };

    @Override
    int getlayoutId() {
        return R.layout.activity_consumption_field_sub_history;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.myxnc));
        // Only the waiting list starts visible; the radio group then shows exactly one list for
        // radio1, radio2 or radio3.
        passlist.setVisibility(View.GONE);
        revocationlist.setVisibility(View.GONE);
        // BOTH turns on pull-down and pull-up for each list, which drive the two
        // onRefreshListener2 callbacks.
        passlist.setMode(PullToRefreshBase.Mode.BOTH);
        nopasslist.setMode(PullToRefreshBase.Mode.BOTH);
        revocationlist.setMode(PullToRefreshBase.Mode.BOTH);
        passlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnRefreshListener(onRefreshListener2);
        revocationlist.setOnRefreshListener(onRefreshListener2);
        nopasslist.setOnItemClickListener(itemClickListener);
        passlist.setOnItemClickListener(itemClickListener);
        revocationlist.setOnItemClickListener(itemClickListener);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio1:
                        passlist.setVisibility(View.GONE);
                        nopasslist.setVisibility(View.VISIBLE);
                        revocationlist.setVisibility(View.GONE);
                        break;
                    case R.id.radio2:
                        passlist.setVisibility(View.VISIBLE);
                        nopasslist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.GONE);
                        break;
                    case R.id.radio3:
                        nopasslist.setVisibility(View.GONE);
                        passlist.setVisibility(View.GONE);
                        revocationlist.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // userInfo has to be set before getAllData, because getData reads its user id for every
        // request.
        userInfo = MyApplication.getUserInfo();
        getAllData();
    }

    /**
     * Fires three independent requests; each callback keeps its own cktype, so the responses may
     * arrive in any order.
     */
    private void getAllData() {
        getData(WAITEXAMINE, true);
        getData(PASS, true);
        getData(REJECT, true);
    }

    /**
     * When isnew is false the cursor is the UPDATETIME of the list's last row; on an empty list it
     * stays empty, so refresh handles a pull-up there as a first-page load.
     */
    public void getData(String type, boolean isnew) {
        String updatetime = "";
        if (!isnew) {
            switch (type) {
                case WAITEXAMINE:
                    if (waitExamieArrayList.size() > 0) {
                        updatetime = waitExamieArrayList.get(waitExamieArrayList.size() - 1).getUPDATETIME();
                    }
                    break;
                case PASS:
                    if (passArrayList.size() > 0) {
                        updatetime = passArrayList.get(passArrayList.size() - 1).getUPDATETIME();
                    }
                    break;
                case REJECT:
                    if (rejectArrayList3.size() > 0) {
                        updatetime = rejectArrayList3.get(rejectArrayList3.size() - 1).getUPDATETIME();
                    }
                    break;
            }
        }
        // Passes the cname field set by the search button, so later pages keep the last search
        // term.
        getData(cname, userInfo.getUSERID(), updatetime, type);

    }

    public void getData(String cname, String userid, final String updatetime, final String cktype) {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String requestAction) {
                BaseResultEntity<ArrayList<DisposeFileItemEntity>> result = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<DisposeFileItemEntity>>>() {
                }.getType());
                // Codes 0 and -1 both count as success; any other code toasts the result of
                // TextUtils2.isEmptyreplace on retMsg and the attainerror string.
                if (result.getRetCode() == 0 || result.getRetCode() == -1) {
                    int total = -1;
                    if (result.getRetCode() == 0) {
                        //成功并且有数据
                        try {
                            JSONObject object = new JSONObject(s);
                            // The count comes from the raw JSON's dataCnt; for code -1, a missing
                            // key or a parse failure it stays -1.
                            total = object.optInt("dataCnt", -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // A null data field becomes an empty list, and an empty updatetime marks the
                    // response as a first-page load that replaces the list.
                    refresh(total, cktype, result.getData() == null ? new ArrayList<DisposeFileItemEntity>() : result.getData(), TextUtils.isEmpty(updatetime));

                } else {
                    toasMessage(TextUtils2.isEmptyreplace(result.getRetMsg(), getString(R.string.attainerror)));
                }
                // Runs after both the success and the server-error branch, so the pull indicator
                // stops either way.
                stopRefresh();

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                stopRefresh();
            }
        }), rxAppCompatActivity);
        request.setSuffixUrl("ZtcAlarmServer.aspx");
        // Posts action consumptivelist with the user id, search name, paging cursor and check
        // type.
        request.addForm("action", "consumptivelist")
                .addForm("userid", userid)
                .addForm("cname", cname)
                .addForm("updatetime", updatetime)
                .addForm("cktype", cktype);
        request.request();
    }

    /**
     * Completes the refresh state of all three lists, since the callbacks do not record which list
     * started the request.
     */
    public void stopRefresh() {
        nopasslist.onRefreshComplete();
        revocationlist.onRefreshComplete();
        passlist.onRefreshComplete();
    }

    /**
     * When update is true the list is cleared before appending. A first-page load answered with
     * code -1 gives total -1 and no data, so the list empties, total becomes 0 and the tab reads
     * "(0)"; on a later page a total of -1 leaves the label as it was.
     */
    public void refresh(int total, String type, ArrayList<DisposeFileItemEntity> disposeFileItemEntities, boolean update) {
        switch (type) {
            case WAITEXAMINE:
                if (update) {
                    waitExamieArrayList.clear();
                }

                refreshWaitList(disposeFileItemEntities);
                break;
            case PASS:
                if (update) {
                    passArrayList.clear();
                }

                refreshPassList(disposeFileItemEntities);

                break;
            case REJECT:
                if (update) {
                    rejectArrayList3.clear();
                }

                refreshRejectList(disposeFileItemEntities);

                break;
        }
        if (update && total == -1) {
            total = 0;
        }
        //数量有变化时更新标签上的数量
        if (total != -1) {
            switch (type) {
                case WAITEXAMINE:
                    if (total != wiatTotal) {
                        wiatTotal = total;
                        // The label is the string resource followed by the count in parentheses; a
                        // total of 5 appends "(5)".
                        radio1.setText(new StringBuffer(getString(R.string.spz)).append("(").append(total).append(")"));
                    }
                    break;
                case PASS:
                    if (total != passToatl) {
                        passToatl = total;
                        radio2.setText(new StringBuffer(getString(R.string.accomplish)).append("(").append(total).append(")"));

                    }
                    break;
                case REJECT:
                    if (total != rejectTotal) {
                        rejectTotal = total;
                        radio3.setText(new StringBuffer(getString(R.string.revocationn)).append("(").append(total).append(")"));
                    }
                    break;
            }
        }
    }

    /**
     * Appends to the field list; the adapter is created and attached on the first call only, and
     * later calls just notify it of the change.
     */
    public void refreshWaitList(ArrayList<DisposeFileItemEntity> disposeFileItemEntities) {
        waitExamieArrayList.addAll(disposeFileItemEntities);
        if (waitDisposeFileAdapter == null) {
            waitDisposeFileAdapter = new DisposeFileAdapter(waitExamieArrayList, context);
            nopasslist.setAdapter(waitDisposeFileAdapter);
        } else {
            waitDisposeFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as refreshWaitList, for the pass list and its adapter.
     */
    public void refreshPassList(ArrayList<DisposeFileItemEntity> disposeFileItemEntities) {
        passArrayList.addAll(disposeFileItemEntities);
        if (passDisposeFileAdapter == null) {
            passDisposeFileAdapter = new DisposeFileAdapter(passArrayList, context);
            passlist.setAdapter(passDisposeFileAdapter);
        } else {
            passDisposeFileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same pattern as refreshWaitList, for the reject list and its adapter.
     */
    public void refreshRejectList(ArrayList<DisposeFileItemEntity> disposeFileItemEntities) {
        rejectArrayList3.addAll(disposeFileItemEntities);
        if (rejectDisposeFileAdapter == null) {
            rejectDisposeFileAdapter = new DisposeFileAdapter(rejectArrayList3, context);
            revocationlist.setAdapter(rejectDisposeFileAdapter);

        } else {
            rejectDisposeFileAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                // Stores the search term, then reloads all three lists from their first page.
                cname = editextInput.getText().toString();
                getAllData();
                break;
        }
    }


    /**
     * Fetches one item's detail from the CONSUMPTIVEFIELDURL base; on code 0 it opens
     * ConsumptionFieldSubActivity with that data and id, and on any other code it only shows a
     * toast.
     */
    public void getItemDetail(final String consumptiveid) {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String requestAction) {
                BaseResultEntity<ConsumptionFieldInfoEntity> result = gson.fromJson(s, new TypeToken<BaseResultEntity<ConsumptionFieldInfoEntity>>() {
                }.getType());
                if (result.getRetCode() == 0) {
                    //成功并且有数据
                    Intent intent = ConsumptionFieldSubActivity.getConsumptionFieldSubActivityInent(context, result.getData(), consumptiveid);
                    // onActivityResult does not check request code 100; it reacts to the result
                    // code alone.
                    startActivityForResult(intent, 100);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(result.getRetMsg(), getString(R.string.attainerror)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        request.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        request.setSuffixUrl("ConsumptiveServer.aspx");
        request.addForm("consumptiveid", consumptiveid)
                .addForm("action", "consumptiveinfo");
        request.request();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the opened screen returns CONSUMPTIONFILEDSUBSUCCESS, all three lists and their
        // counts reload from the first page.
        if (resultCode == StartActivityResultConfig.CONSUMPTIONFILEDSUBSUCCESS) {
            getAllData();
        }
    }
}
