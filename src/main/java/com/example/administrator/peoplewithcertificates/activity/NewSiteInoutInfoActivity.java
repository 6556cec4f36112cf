/*
 * Lists site entry and exit records for a chosen date range, plate and site, paging through server
 * results in a pull-to-refresh list. The intent's "type" extra fixes the mode for the whole
 * screen: empty selects vehicle in/out records, and any other value selects electronic-fence
 * records. Each request, item click and adapter null check branches on that mode. Date, site and
 * plate choices write shared filter fields, and refresh() resets page to 1 before querying, while
 * pull-up asks for the next page with the same filters. Each response callback clears the list on
 * page 1, appends results and ends the refresh animation.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.EntryAndExitRecordAdapter;
import com.example.administrator.peoplewithcertificates.adapter.InAndOutSeachAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitRecordInfo;
import com.example.administrator.peoplewithcertificates.model.FileEntity;
import com.example.administrator.peoplewithcertificates.model.InAndOutDetailEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 出入信息查询
 */

public class NewSiteInoutInfoActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener,PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.et_plate_number)
    EditText etPlateNumber;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.plv_list)
    PullToRefreshListView plvList;

    private UserInfo userInfo;
    private InAndOutSeachAdapter adapter;
    private String mSiteName;
    /**
     * Id of the site picked in ConstructionSiteSitchActivity; empty means no site filter, and it
     * is sent only as eleid in the electronic-fence query.
     */
    private String mFileId = "";//项目id
    private ArrayList<InAndOutDetailEntity> inAndOutDetailEntities = new ArrayList<>();
    /**
     * 1-based page of the list request; refresh resets it to 1 and load-more increments it, and a
     * failed load steps it back so the same page is retried.
     */
    private int page = 1;
    /**
     * Snapshot of the plate box taken by refresh(), so a load-more page uses the same filter as
     * page 1 even if the box was edited since.
     */
    private String mPlateNumber = "";//车牌
    private String mProjectName = "";//工地名
    /**
     * Range bounds sent as starttime and endtime in year-month-day form; by default a year Y gives
     * Y-01-01 and Y-12-31.
     */
    private String startTime;
    private String endTime;
    /**
     * Mode flag from the intent; empty or null selects the vehicle record list, and any other
     * value selects the electronic-fence list.
     */
    private String mType;
    private EntryAndExitRecordAdapter exitRecordAdapter;//电子围栏 进出记录
    private ArrayList<EntryAndExitRecordInfo> entryAndExitRecordInfos = new ArrayList<>();//电子围栏 进出记录



    /**
     * Builds the launch intent without a site name, so the project name view starts empty.
     */
    public static Intent getIntent(Context context,String type) {
        Intent intent = new Intent(context, NewSiteInoutInfoActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Also passes a site name, which iniUI shows in the project name view and refresh() then
     * copies into mProjectName.
     */
    public static Intent getIntent(Context context,String type, String sendString) {
        Intent intent = new Intent(context, NewSiteInoutInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("site_name", sendString);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("出入信息");
        userInfo = MyApplication.getUserInfo();
        mType = getIntent().getStringExtra("type");
        mSiteName = getIntent().getStringExtra("site_name");
        tvProjectName.setText(mSiteName);
        // Registers this activity as the date listener, so onYear, onQuarter and onDate receive
        // the picker's choices.
        dclDate.registerTimeSelector(this,this);
        // 初始时间
        startTime = DateUtils.getCurrentYear() + "-01-01";
        endTime = DateUtils.getCurrentYear() + "-12-31";
        // The selector shows the start and end dates of the whole current year until the user
        // picks another range.
        dclDate.setStartDate(startTime);
        dclDate.setEndDate(endTime);
        setDateTitle(dclDate.getTitle());

        plvList.setOnRefreshListener(this);
        plvList.setOnItemClickListener(this);
        // Only the adapter for the active mode is created, which is why the list callbacks check
        // their adapter for null.
        if(TextUtils.isEmpty(mType)) {
            adapter = new InAndOutSeachAdapter(inAndOutDetailEntities, context);
            plvList.setAdapter(adapter);
        }else{
            exitRecordAdapter = new EntryAndExitRecordAdapter(entryAndExitRecordInfos,context);
            plvList.setAdapter(exitRecordAdapter);
        }
        // Loads page 1 right away with the default range and any site name from the intent.
        refresh();
    }

    /**
     * Starts over at page 1 and snapshots the plate and project name widgets into the filter
     * fields before querying the active mode's list; the list itself is cleared only when the
     * page-1 response arrives.
     */
    private void refresh() {
        page = 1;
        mPlateNumber = etPlateNumber.getText().toString();
        mProjectName = tvProjectName.getText().toString();
        if(TextUtils.isEmpty(mType)) {
            getInAndOutList();
        }else{
            getElectronicInoutList();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refresh();
    }

    /**
     * Loads the next page with the filters from the last refresh; on failure the callback's
     * onError decrements page again.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        if(TextUtils.isEmpty(mType)){
            getInAndOutList();
        }else{
            getElectronicInoutList();
        }
        
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(TextUtils.isEmpty(mType)){
            // List positions are one higher than list indexes here, so position 1 reads element 0.
            // Vehicle records are fetched again by PASSID before their detail screen opens, while
            // fence records open their detail screen directly with the PASSID.
            getInAndOutData(inAndOutDetailEntities.get(position - 1).getPASSID());
        }else{
            startActivity(ElectronicFenceEntryAndExitrecordsDetailActivity.getIntent(context,entryAndExitRecordInfos.get(position - 1).getPASSID()));
        }
    }

    @Override
    public void onYear(String years) { //选择年
        // A whole year: Y becomes Y-01-01 to Y-12-31, and quarter and custom dates are cleared so
        // the selector title reflects only the year.
        startTime = years + "-01-01";
        endTime = years + "-12-31";
        dclDate.setYear(years);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        refresh();
    }

    @Override
    public void onQuarter(int quarter) { //选择季度
        // Keeps the chosen year, passing the current year as the replacement when none is set, so
        // the quarter is read against that year.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), DateUtils.getCurrentYear() + ""));
        dclDate.setQuarter(quarter + "");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        // Quarter 3 in year Y, for example, yields Y-07-01 to Y-09-30; a value outside 1 to 4
        // leaves the previous range in place but still reloads.
        switch (quarter) {
            case 1:
                startTime = dclDate.getYear() + "-01-01";
                endTime = dclDate.getYear() + "-03-31";
                break;
            case 2:
                startTime = dclDate.getYear() + "-04-01";
                endTime = dclDate.getYear() + "-06-30";
                break;
            case 3:
                startTime = dclDate.getYear() + "-07-01";
                endTime = dclDate.getYear() + "-09-30";
                break;
            case 4:
                startTime = dclDate.getYear() + "-10-01";
                endTime = dclDate.getYear() + "-12-31";
                break;
        }
        refresh();
    }

    @Override
    public void onDate(String starttime, String endTime) {//选择固定时间
        // Custom range: the dates are kept as the picker gives them, and year and quarter are
        // blanked so the title comes from the start and end dates.
        this.startTime = starttime;
        this.endTime = endTime;
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(starttime);
        dclDate.setEndDate(endTime);
        setDateTitle(starttime + "\n" + endTime);
        setDateTitle(dclDate.getTitle());
        refresh();
    }

    @OnClick({R.id.tv_project_name, R.id.iv_delete, R.id.iv_search_cph, R.id.seach})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_name:
                // Request code 101 lets onActivityResult apply the chosen site; mType is forwarded
                // to the picker.
                startActivityForResult(ConstructionSiteSitchActivity.getIntent(context,mType), 101);
                break;
            case R.id.iv_delete:
                // Clears the site filter and its label without reloading; the next search or
                // refresh runs without them.
                mFileId = "";
                tvProjectName.setText("");
                break;
            case R.id.iv_search_cph://查找车牌
                searchPlateNumberBeforeJudge(etPlateNumber.getText().toString());
                break;
            case R.id.seach:
                // Reloads from page 1 with whatever is now in the plate box and site label.
                refresh();
                break;
        }
    }
    /**
     * Hides the keyboard, then rejects an empty plate with a toast instead of sending a blank
     * lookup.
     */
    private void searchPlateNumberBeforeJudge(String pd) {
        OtherUtils.hintKbTwo(activity);
        if (TextUtils.isEmpty(pd)) {
            toasMessage(getString(R.string.platecannnull));
        } else {
            searchCar(pd);
        }
    }

    //获取车牌号
    public void searchCar(String key) {
        // Asks the server for plates matching the typed text; when no user is present, an empty
        // userid is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getcph");
        params.put("cph", key);
        params.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity utils = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>() {
                }.getType());
                ArrayList entitys = (ArrayList) utils.getData();
                if (utils.getRetCode() == 0) {
                    // Exactly one match is filled into the plate box directly; any other count
                    // goes to the picker dialog.
                    if (entitys.size() == 1) {
                        etPlateNumber.setText(((CarNumberEntity) entitys.get(0)).cph);
                    } else {
                        showCarCphNumber(entitys);
                    }
                } else {
                    // Shows the server's error message when there is one, otherwise a generic
                    // no-car message.
                    toasMessage(TextUtils.isEmpty(utils.getRetMsg()) ? getString(R.string.nomorecar) : utils.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }
    private void showCarCphNumber(final ArrayList<CarNumberEntity> carList){
        // Builds the plate labels in list order, so the dialog's which index maps straight back to
        // carList.
        String[] strs = new String[carList.size()];
        for(int i = 0; i < carList.size(); i++){
            strs[i] = carList.get(i).cph;
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(strs, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping a plate fills the box and closes the dialog; it does not start a
                        // search.
                        etPlateNumber.setText(carList.get(which).cph);
                        dialog.dismiss();
                    }
                }).create()
                .show();
    }

    /**
     * Fetches one page of vehicle in/out records filtered by date range, site title and plate
     * number.
     */
    public void getInAndOutList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "jccl");
        params.put("userid", userInfo.getUSERID());
        params.put("page", String.valueOf(page));
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        params.put("title", mProjectName);
        params.put("cphm", mPlateNumber);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity utils = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<InAndOutDetailEntity>>>() {
                }.getType());
                // Page 1 replaces the list; it is cleared even when the server then reports an
                // error, which leaves the list empty.
                if (page == 1) {
                    inAndOutDetailEntities.clear();
                }
                if (utils.getRetCode() == 0) {
                    inAndOutDetailEntities.addAll((ArrayList) utils.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(utils.getRetMsg(), getString(R.string.attainerror)));
                }
                // adapter is null in fence mode; the refresh animation is still ended either way.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                plvList.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the page increment from load-more so the next pull-up asks for the same
                // page; page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                plvList.onRefreshComplete();
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Fetches full details for one PASSID and opens the detail screen with the first record of the
     * returned list.
     */
    public void getInAndOutData(String passId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "jcclinfo");
        params.put("userid", userInfo.getUSERID());
        params.put("passid", passId);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity utils = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<InAndOutDetailEntity>>>() {
                }.getType());
                if (utils.getRetCode() == 0) {
                    Intent intent = InAndOutSeachDetailActivit.getInAndOutSeachDetailActivitIntent((InAndOutDetailEntity) ((ArrayList) utils.getData()).get(0), context);
                    startActivity(intent);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(utils.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Fetches one page of electronic-fence records; the plate snapshot goes out as title, pid is
     * always empty, and eleid carries the picked site id, which is empty when none is picked.
     */
    public void getElectronicInoutList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getelectricpasslist");
        params.put("userid", userInfo.getUSERID());
        params.put("title", mPlateNumber);
        params.put("page", String.valueOf(page));
        params.put("starttime", startTime);
        params.put("endtime", endTime);
        params.put("pid", "");
        params.put("eleid", mFileId);
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity utils = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<EntryAndExitRecordInfo>>>() {

                }.getType());
                if (page == 1) {
                    entryAndExitRecordInfos.clear();
                }
                if (utils.getRetCode() == 0) {
                    entryAndExitRecordInfos.addAll((ArrayList) utils.getData());
                } else {
                    // Unlike the vehicle list, a non-zero code without a message falls back to the
                    // no-more-data text.
                    toasMessage(TextUtils2.isEmptyreplace(utils.getRetMsg(), getString(R.string.nomoredata)));
                }
                if (exitRecordAdapter != null) {
                    exitRecordAdapter.notifyDataSetChanged();
                }
                plvList.onRefreshComplete();

            }

            @Override
            public void onError(ApiException e) {
                if (page > 1) {
                    page--;
                }
                toasMessage(R.string.neterror);
                plvList.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(params);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 is read as carrying a FileEntity; its id is stored for any request
        // code, while the label is updated only for request 101.
        if(resultCode == 100){
            FileEntity fe = (FileEntity) data.getSerializableExtra("fileEntity");
            mFileId = fe.getFILEID();
            switch (requestCode){
                case 101:
                    tvProjectName.setText(fe.getTITLE());
                    break;
            }
        }
    }

    @Override
    int getlayoutId() {
        // Layout resource for this screen, returned to the base class.
        return R.layout.activity_site_inout_info;
    }
}
