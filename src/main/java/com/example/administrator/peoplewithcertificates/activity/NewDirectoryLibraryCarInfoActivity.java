/*
 * Shows one vehicle's details, including plate, type, company, area, drivers, permits, dates,
 * score, blacklist and online status, plus a list of report entries that can switch between an
 * area list and a full list. The CarInfoModel comes from the "data" extra or, when that is absent,
 * from a getmlkveh request keyed by vseqnid. Both paths end in setData, which fills the views and
 * builds the report adapter over mGdList. The radio group refills mGdList in place from mCountygd
 * or mGcBeans. Tapping a driver opens the driver screen, and tapping a report entry fetches it
 * with getecdcheckedvehinfo and opens NewLinePlateInfoActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarInfoDriverListAdapter;
import com.example.administrator.peoplewithcertificates.adapter.CarInfoProjectListAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarInfoModel;
import com.example.administrator.peoplewithcertificates.model.LinePlateInfoModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewDirectoryLibraryCarInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_grant_date)
    TextView tvGrantDate;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.lv_driver)
    MyListView lvDriver;
    @BindView(R.id.tv_transport_permission)
    TextView tvTransportPermission;
    @BindView(R.id.tv_lately_security_check_date)
    TextView tvLatelySecurityCheckDate;
    @BindView(R.id.tv_annual_date)
    TextView tvAnnualDate;
    @BindView(R.id.tv_check_expire_date)
    TextView tvCheckExpireDate;
    @BindView(R.id.tv_law_score)
    TextView tvLawScore;
    @BindView(R.id.tv_is_blacklist)
    TextView tvIsBlacklist;
    @BindView(R.id.tv_online_condition)
    TextView tvOnlineCondition;
    @BindView(R.id.lv_report_condition)
    MyListView lvReportCondition;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_look_all)
    RadioButton rbLookAll;


    /**
     * Vehicle being shown; it is null until set from the intent or the getmlkveh response, and the
     * click handlers read it afterwards.
     */
    private CarInfoModel mData;
    /**
     * Area-scope report entries, taken from mData in setData.
     */
    private ArrayList<CarInfoModel.GcBean> mCountygd;
    /**
     * Full report list, taken from mData in setData.
     */
    private ArrayList<CarInfoModel.GcBean> mGcBeans;
    /**
     * The single list the report adapter wraps; it is cleared and refilled rather than replaced so
     * that notifyDataSetChanged shows the new contents.
     */
    private ArrayList<CarInfoModel.GcBean> mGdList;
    private CarInfoProjectListAdapter mProjectListAdapter;
    private String pid;
    private String vseqnid;
    /**
     * Set only on the fetch path from the three-string getIntent; when non-empty, getmlkveh sends
     * type=1.
     */
    private String type;

    /**
     * Launch with a model that is already loaded, so iniUI makes no vehicle request.
     */
    public static Intent getIntent(Context context, CarInfoModel model, String pid, String vseqnid) {
        Intent intent = new Intent(context, NewDirectoryLibraryCarInfoActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("pid", pid);
        intent.putExtra("vseqnid", vseqnid);
        return intent;
    }

    /**
     * Launch by vehicle id only; iniUI fetches the model with getmlkveh.
     */
    public static Intent getIntent(Context context, String vseqnid, String pid) {
        Intent intent = new Intent(context, NewDirectoryLibraryCarInfoActivity.class);
        intent.putExtra("vseqnid", vseqnid);
        intent.putExtra("pid", pid);
        return intent;
    }

    /**
     * Same as the two-string variant, but the third argument is stored as "type", and getmlkveh
     * only checks whether it is empty.
     */
    public static Intent getIntent(Context context, String vseqnid, String pid, String compony) {
        Intent intent = new Intent(context, NewDirectoryLibraryCarInfoActivity.class);
        intent.putExtra("vseqnid", vseqnid);
        intent.putExtra("pid", pid);
        intent.putExtra("type", compony);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("车辆信息");
        // Created before setData can run, since setData adds to it.
        mGdList = new ArrayList<>();
        mData = (CarInfoModel) getIntent().getSerializableExtra("data");
        pid = getIntent().getStringExtra("pid");
        vseqnid = getIntent().getStringExtra("vseqnid");
        if (mData != null) {
            setData();

        } else {
            // Read only on the fetch path, because getmlkveh is its only reader.
            type = getIntent().getStringExtra("type");
            getmlkveh();

        }
        // The listener is attached after a passed model has already gone through setData, which
        // then used the layout's checked state; if setChecked below changes the checked button,
        // onCheckedChanged refills mGdList from mGcBeans.
        rgType.setOnCheckedChangeListener(this);
        // Company users are fixed on the full list, and the switch is hidden with INVISIBLE, so it
        // still takes up its space.
        if (UserInfo.isCOMPANY(MyApplication.getUserInfo())) {
            rbLookAll.setChecked(true);
            rgType.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_car_detail;

    }

    private void setData() {
        // With a non-empty SVNum the plate is formatted through cph_zbh_driver from plate, SVNum
        // and an empty third value; otherwise only the plate is shown.
        tvCph.setText(TextUtils.isEmpty(mData.getSVNum()) ? mData.getCph() : String.format(getString(R.string.cph_zbh_driver), mData.getCph(), mData.getSVNum(), ""));
        tvCarType.setText(mData.getClassify());
        tvGrantDate.setText(mData.getSVNumTime());
        tvCompany.setText(mData.getTeamNo());
        tvArea.setText(mData.getCityName());
        lvDriver.setAdapter(new CarInfoDriverListAdapter(mData.getDrivers(), context));
        tvTransportPermission.setText(mData.getRoadLicense());
        tvLatelySecurityCheckDate.setText(mData.getSecCkTime());
        tvAnnualDate.setText(mData.getDetectTime());
        tvCheckExpireDate.setText(mData.getInsTime());
        tvLawScore.setText(mData.getScore());
        tvIsBlacklist.setText(mData.getIsBlack());
        tvOnlineCondition.setText(mData.getIsLine());
        // The label shows the status text itself; only the exact value 在线 gets the normal text
        // colour, and any other value is shown in red.
        tvOnlineCondition.setTextColor(ContextCompat.getColor(context, mData.getIsLine().equals("在线") ? R.color.text_color : R.color.red));
        mCountygd = mData.getCountygd();
        mGcBeans = mData.getGc();
        // The report list starts with the list matching the checked option. mCountygd must be
        // non-null at this point.
        if (rbLookAll.isChecked()) {
            if (mGcBeans != null) {
                mGdList.addAll(mGcBeans);
            }
        } else {
            mGdList.addAll(mCountygd);
        }
        mProjectListAdapter = new CarInfoProjectListAdapter(mGdList, context);
        lvReportCondition.setAdapter(mProjectListAdapter);
        lvReportCondition.setOnItemClickListener(this);
        lvDriver.setOnItemClickListener(this);

    }

    @OnClick({R.id.tv_company, R.id.tv_law_score})
    public void onViewClicked(View view) {
        // The company label opens the company screen only when it has text; the score opens the
        // current year's rule records for the vehicle's V_seqn only when the score is not the
        // string "0".
        switch (view.getId()) {
            case R.id.tv_company:
                if (!TextUtils.isEmpty(tvCompany.getText().toString()))
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, pid, mData.getEmpId()));
                break;
            case R.id.tv_law_score:
                if (mData != null && !mData.getScore().equals("0"))
                    startActivity(NewCompanyRuleRecordInfoActivity.getIntent(context, String.valueOf(DateUtils.getCurrentYear()), "", "", "", "", mData.getV_seqn()));

                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Cleared first so the list holds only the newly chosen source; a null source leaves it
        // empty.
        mGdList.clear();
        switch (id) {

            case R.id.rb_look_area:
                if (mCountygd != null) {
                    mGdList.addAll(mCountygd);
                }
                break;
            case R.id.rb_look_all:
                if (mGcBeans != null) {
                    mGdList.addAll(mGcBeans);
                }
                break;
        }
        // The adapter exists only after setData, so a switch before data arrives just updates
        // mGdList, which the adapter shows once it is created.
        if (mProjectListAdapter != null)
            mProjectListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The driver list and the report list share this listener, so the view id tells them
        // apart; for drivers, i indexes mData's driver list directly.
        if (adapterView.getId() == R.id.lv_driver) {
            startActivity(NewDirectoryLibraryDriverInfoActivity.getIntent(context, mData.getDrivers().get(i).getDriverId(), pid));
        } else {
            // the report list shows mGdList, which may hold either the area or the full project list
            getecdcheckedvehinfo(mGdList.get(i).getFileId(), vseqnid, mGdList.get(i).getType());

        }
    }

    /**
     * Loads the vehicle by vseqnid for the current user with an empty time value and fills the
     * screen from the first returned record; a non-zero retCode only shows a message and leaves
     * the views unfilled.
     */
    private void getmlkveh() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkveh");
        map.put("vseqnid", vseqnid);
        map.put("time", "");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        if (!TextUtils.isEmpty(type))
            map.put("type", "1");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<CarInfoModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<CarInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    mData = baseResultEntity.getData().get(0);
                    setData();
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));

                }
            }

            @Override
            public void onError(ApiException e) {

                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Looks up one report entry by its file id, the vehicle id and the entry's type, then opens
     * the line plate screen with the first returned record, passing pid and the same type along.
     */
    private void getecdcheckedvehinfo(String fileid, String vseqnid, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getecdcheckedvehinfo");
        map.put("Fileid", fileid);
        map.put("vseqnid", vseqnid);
        map.put("type", type);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<LinePlateInfoModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<LinePlateInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    startActivity(NewLinePlateInfoActivity.getIntent(context, baseResultEntity.getData().get(0), pid, type));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));

                }
            }

            @Override
            public void onError(ApiException e) {

                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
