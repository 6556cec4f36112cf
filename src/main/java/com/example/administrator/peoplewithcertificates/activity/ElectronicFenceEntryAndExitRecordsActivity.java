/*
 * Shows a paged, pull-to-refresh list of electronic-fence entry and exit records. The list is
 * filtered by plate search text, a time range, an area id (`pid`) and a fence id (`eleid`), whose
 * first values come from the launching intent. The filters live in fields. `onDown` resets to page
 * 1 and empties the list. `onUpRefresh` asks for the next page. `seach` sends the current fields,
 * and on success it appends the results through `refreshView` and advances `page`. Area choices
 * load from `ArearData` into a grid in the side drawer. `judgeParmarn` copies the drawer's inputs
 * into the filter fields before a reload, and tapping a row opens the record's detail screen.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.EntryAndExitRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitRecordInfo;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ElectronicFenceEntryAndExitRecordsActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText editextInput;
    @BindView(R.id.arreargridview)
    SelectGridView arreargridview;
    @BindView(R.id.arrearTipTextView)
    TextView arrearTipTextView;
    @BindView(R.id.startdatetv)
    TextView startdatetv;
    @BindView(R.id.enddatetv)
    TextView enddatetv;
    @BindView(R.id.plistview)
    PullToRefreshListView plistview;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Number of the page the next request asks for; only `onDown` resets it and only a successful
     * response advances it.
     */
    int page = 1;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    EntryAndExitRecordAdapter exitRecordAdapter;
    String seachContent = "";
    UserInfo userInfo;
    /**
     * Grid index n maps to `arrears` index n-1, because grid index 0 is the added "all" entry.
     */
    ArrayList<ArrearInfoEntity> arrears;
    String pid = "";
    String eleid = "";
    String startDate = "";
    String endDate = "";
    /**
     * This is the list the adapter is built on; `refreshView` changes it in place so the adapter
     * sees every change.
     */
    ArrayList<EntryAndExitRecordInfo> entryAndExitRecordInfos = new ArrayList<>();


    /**
     * The extra keys written here must match those `iniUI` reads back.
     */
    public static Intent getIntent(Context context, String pid, String eleid, String title, String startTime, String endTime) {
        Intent intent = new Intent(context, ElectronicFenceEntryAndExitRecordsActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("eleid", eleid);
        intent.putExtra("title", title);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.electronicfentryandexiteecord));
        editextInput.setHint("请输入车牌号");
        pid = getIntent().getStringExtra("pid");
        eleid = getIntent().getStringExtra("eleid");
        startDate = getIntent().getStringExtra("startTime");
        endDate = getIntent().getStringExtra("endTime");
        seachContent = getIntent().getStringExtra("title");
        // `BOTH` enables pull-down, which reloads from page 1, and pull-up, which fetches the next
        // page.
        plistview.setMode(PullToRefreshBase.Mode.BOTH);
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDown();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                onUpRefresh();
            }
        });
        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count the header row the pull-to-refresh list puts before the records,
                // so position 1 is record 0.
                Intent intent = ElectronicFenceEntryAndExitrecordsDetailActivity.getIntent(context, entryAndExitRecordInfos.get(position - 1).getPASSID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        // `userInfo` must be set before `onDown`, since `seach` reads the user id. The first page
        // is requested while the area list is still loading.
        onDown();
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> arrears1) {
                arrears = arrears1;
                ArrayList<SelectItem> selectItems = new ArrayList<>();
                // "All" comes first and starts selected, followed by one entry per city in the
                // order of `arrears1`.
                selectItems.add(new SelectItem(getString(R.string.all), true));
                for (ArrearInfoEntity arrearInfoEntity:arrears1){
                    selectItems.add(new SelectItem(arrearInfoEntity.getCityName(), false));
                }
                arreargridview.setSelectItems(selectItems);
            }

            @Override
            public void fail(int status, String errorMessage) {
                // On failure only the tip is hidden; `arrears` stays unset and the grid gets no
                // items.
                arrearTipTextView.setVisibility(View.GONE);
            }
        }, rxAppCompatActivity, userInfo.getUSERID());
    }

    @OnClick({R.id.right_title, R.id.tv_search, R.id.startdatetv, R.id.complete, R.id.enddatetv,R.id.seach_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                seachContent = editextInput.getText().toString();
                onDown();
                break;
            case R.id.right_title:
                drawerLayout.openDrawer(rightSide);
                break;
            case R.id.startdatetv:
            case R.id.enddatetv:
                // One dialog serves both date fields. It writes the chosen time into the tapped
                // `TextView` as `yyyy-MM-dd HH:mm:ss`, the format `judgeParmarn` relies on.
                DateTimeDialog dat = new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        ((TextView) v).setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });
                dat.show();
                break;
            case R.id.complete:
            case R.id.seach_iv:
                // The keyboard is hidden and the drawer closed first; the list reloads only if the
                // drawer's inputs pass validation.
                OtherUtils.hintKbTwo(activity);
                drawerLayout.closeDrawer(rightSide);
                boolean isparmarn = judgeParmarn();
                if (isparmarn) {
                    onDown();
                }
                break;

        }
    }

    /**
     * Fails with a message if exactly one time is filled or the start is later than the end. Plain
     * string comparison works because the fixed-width, largest-unit-first format sorts like the
     * times themselves. With both empty, `compareTo` gives 0, so the check passes and both filters
     * become empty.
     */
    private boolean judgeParmarn() {
        String starttime = startdatetv.getText().toString();
        String endtime = enddatetv.getText().toString();
        if (TextUtils.isEmpty(starttime) && !TextUtils.isEmpty(endtime)) {
            toasMessage(R.string.startnotnull);
            return false;
        } else if (TextUtils.isEmpty(endtime) && !TextUtils.isEmpty(starttime)) {
            toasMessage(R.string.endtimenotnull);
            return false;
        } else if (starttime.compareTo(endtime) > 0) {
            toasMessage(R.string.startdatecannogreatethanendate);
            return false;
        } else {
            startDate = starttime;
            endDate = endtime;
            int position = arreargridview.getSelectIndex();
            // -1 (no selection) keeps the current `pid`, including one from the intent. 0 clears
            // it to cover all areas, and index 2, for example, takes `arrears.get(1)`.
            if (position != -1) {
                if (position == 0) {
                    pid = "";
                } else {
                    pid =arrears.get(position - 1).getID();
                }
            }
            // The search text is re-read, so a drawer search also applies whatever is in the
            // search box.
            seachContent = editextInput.getText().toString();
            return true;
        }
    }

    public void onDown() {
        // The list is emptied before the request returns, so old rows disappear even if the
        // request then fails.
        page = 1;
        refreshView(null, true);
        seach();
    }


    /**
     * Uses the current `page`, which the last successful response already advanced.
     */
    public void onUpRefresh() {
        seach();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fence_entry_and_exit_eecords;
    }


    public void seach() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "getelectricpasslist");
        map.put("userid", userInfo.getUSERID());
        map.put("title", seachContent);
        map.put("page", String.valueOf(page));
        map.put("starttime", startDate);
        map.put("endtime", endDate);
        map.put("pid", pid);
        map.put("eleid", eleid);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String if_extra) {
                BaseResultEntity<ArrayList<EntryAndExitRecordInfo>> baseResultEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<EntryAndExitRecordInfo>>>() {
                }.getType());
                // A return code of 0 means records arrived. Otherwise a message built from the
                // server's `retMsg` and the "no more data" string is shown, and `page` stays
                // unchanged.
                if (baseResultEntity.getRetCode() == 0) {
                    page++;
                    refreshView(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Completion is signalled in both branches so the refresh indicator always stops.
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // `page` is not advanced on a network error, so the next pull retries the same
                // page.
                toasMessage(R.string.neterror);
                plistview.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    private void refreshView(ArrayList<EntryAndExitRecordInfo> entryAndExitRecordInfos) {
        refreshView(entryAndExitRecordInfos, false);
    }

    /**
     * A null `entryAndExitRecordInfos` adds nothing. The adapter is created on the first call,
     * which comes from `onDown`, and later calls only notify it.
     */
    private void refreshView(ArrayList<EntryAndExitRecordInfo> entryAndExitRecordInfos, boolean isClear) {
        if (isClear) {
            this.entryAndExitRecordInfos.clear();
        }
        if (entryAndExitRecordInfos != null)
            this.entryAndExitRecordInfos.addAll(entryAndExitRecordInfos);
        if (exitRecordAdapter == null) {
            exitRecordAdapter = new EntryAndExitRecordAdapter(this.entryAndExitRecordInfos, context);
            plistview.setAdapter(exitRecordAdapter);
        } else {
            exitRecordAdapter.notifyDataSetChanged();
        }
    }
}
