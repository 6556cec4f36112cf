/*
 * Shows a ranking of vehicle violation-score records for a date range and an optional company
 * name, and opens a per-vehicle score search when a row is tapped. Each query reads the two date
 * TextViews and the text box, sends an "getvehkfrank" request through CombinApi, and on a zero
 * return code refills the shared list behind the ListView. The dates of the last successful query
 * are kept in startDate and endDate. These are the dates handed to the detail screen, so a row
 * always opens with the range that produced it, even after the user edits the date fields.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.VehicleRuleRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.VehicleRuleRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车辆违章记分排行界面
 */
public class VehicleViolationRankingActivity extends BaseActivity {

    @BindView(R.id.startdate)
    TextView startdate;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.enddate)
    TextView enddate;
    @BindView(R.id.searchbu)
    Button searchbu;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.editext_input)
    EditText editext_input;
    UserInfo userInfo;
    /**
     * Updated only when a query succeeds, so they match the rows currently shown rather than
     * whatever is typed in the date fields.
     */
    String startDate="";
    String endDate="";
    /**
     * The adapter holds this same list instance, so its contents are replaced in place and never
     * reassigned.
     */
    ArrayList<VehicleRuleRecordEntity> arrayLists = new ArrayList<>();
    VehicleRuleRecordAdapter adapter;
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.vehicleviolationranking));
        // Defaults the range to the whole current year; the user can change either end with the
        // date dialog.
        startdate.setText(DateUtils.getCurrentYearFirstDay());
        enddate.setText(DateUtils.getCurrentYearLastDay());
    }

    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        // Runs the first query as soon as the screen's data is set up, using the user id cached in
        // MyApplication.
        getVehicleRuleRecord();
    }
    @OnClick({R.id.enddate, R.id.seach_iv,R.id.startdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enddate:
            case R.id.startdate:
                // The dialog writes the chosen date back into the tapped TextView; nothing is
                // re-queried until the search icon is tapped.
                DialogUtil.showDateDialog((TextView) view);
                break;
            case R.id.seach_iv:
                getVehicleRuleRecord();
                // The keyboard is hidden after the request is started, so it closes even though
                // the response arrives later.
                OtherUtils.hintKbTwo(activity);
                break;
        }
    }
    @OnItemClick(R.id.listview)
    public void onIntentClick(int position) {
        // The position indexes arrayLists directly, which holds because the adapter is built on
        // this list.
        VehicleRuleRecordEntity vehicleRuleRecordEntity = arrayLists.get(position);
        startActivity(CarScoreSearchActivity.getCarScoreSearchActivityIntent(context,vehicleRuleRecordEntity.getVseqnid(),startDate,endDate));
    }

    private void getVehicleRuleRecord() {
        String startdate = this.startdate.getText().toString();
        String enddate = this.enddate.getText().toString();
        // Dates are compared as strings, so order is lexicographic; equal start and end dates
        // pass.
        if(startdate.compareTo(enddate)>0) {
            toasMessage(getString(R.string.startdatecannogreatethanendate));
            return;
        }
        String companyname = editext_input.getText().toString();
        // Only the dates, company name and user id vary; the year, jd and pid arguments are always
        // sent empty.
        getVehicleRuleRecord(userInfo.getUSERID(),"","",startdate,enddate,companyname,"");
    }

    /**
     * Builds the form map for the "getvehkfrank" action and sends it; note that buscd is sent
     * under the key "year".
     */
    private void getVehicleRuleRecord(String userid,String buscd,String jd,String starttime,String endtime,String companyname,String pid ) {
        HashMap<String, String> requestParaMap = new HashMap<String, String>();
        requestParaMap.put("action", "getvehkfrank");
        requestParaMap.put("userid", userid);
        requestParaMap.put("jd", jd);
        requestParaMap.put("year", buscd);
        requestParaMap.put("starttime", starttime);
        requestParaMap.put("endtime", endtime);
        requestParaMap.put("companyname", companyname);
        requestParaMap.put("pid", pid);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String retMsg) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<VehicleRuleRecordEntity>>>() {
                }.getType();
                // Parses the raw string into a result whose data is a list of records; the
                // TypeToken keeps the generic element type for Gson.
                BaseResultEntity<ArrayList<VehicleRuleRecordEntity>> info = gson.fromJson(s, type);
                if (info.getRetCode() == 0) {
                    // The requested range is committed only here, after a successful reply, so
                    // item clicks use the range of the displayed rows.
                    startDate = starttime;
                    endDate = endtime;
                    refreshArrearDataAndViw(info.getData());
                } else {
                    // A non-zero code leaves the previous list and dates untouched and shows the
                    // server message, or a fallback text when it is empty.
                    toasMessage(TextUtils2.isEmptyreplace(info.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }
            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(requestParaMap);
    }

    /**
     * Clears and refills the shared list; on the first success it creates the adapter, and later
     * successes only notify it, because it already points at this list.
     */
    private void refreshArrearDataAndViw(ArrayList<VehicleRuleRecordEntity> vehicleRuleRecordEntities) {
        arrayLists.clear();
        arrayLists.addAll(vehicleRuleRecordEntities);
        if (adapter == null){
            adapter = new VehicleRuleRecordAdapter(arrayLists,context);
            listview.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    int getlayoutId() {
        return R.layout.activity_vehicle_violation_ranking;
    }
}
