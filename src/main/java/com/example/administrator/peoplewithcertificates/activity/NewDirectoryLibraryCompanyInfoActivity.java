/*
 * Shows one directory-library company's details and links its counts to the matching list screens.
 * There are two entry paths: one intent carries a ready CompanyInfoModel plus pid, and the other
 * carries only pid and a company id (emPid). In the second case iniUI requests the record with the
 * "getmlkemp" action and fills the views when it arrives. mData is the shared state. setData reads
 * it, and onViewClicked ignores every tap until it is set. After that, taps open the car, driver
 * or rule-record lists, or dial the manager phone.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyInfoModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新目录库-企业详情
 */

public class NewDirectoryLibraryCompanyInfoActivity extends BaseActivity {
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_transport_permission)
    TextView tvTransportPermission;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_government_area)
    TextView tvGovernmentArea;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_driver_num)
    TextView tvDriverNum;
    @BindView(R.id.tv_new_car_num)
    TextView tvNewCarNum;
    @BindView(R.id.tv_wrong_new_car)
    TextView tvWrongNewCar;
    @BindView(R.id.tv_contacts_phone)
    TextView tvContactsPhone;
    @BindView(R.id.tv_law_score)
    TextView tvLawScore;
    @BindView(R.id.tv_is_blacklist)
    TextView tvIsBlacklist;

    /**
     * The record on screen. It is null until it comes from the intent or from getmlkemp's
     * response, and while it is null the click handler does nothing.
     */
    private CompanyInfoModel mData;
    /**
     * Read on both entry paths and passed unchanged to every list screen opened from the counts.
     */
    private String pid;
    private String emPid;

    /**
     * Used when the caller already holds the record. iniUI reads it back with
     * getSerializableExtra, so it travels as a Serializable and no request is made.
     */
    public static Intent getIntent(Context context, CompanyInfoModel data, String pid) {
        Intent intent = new Intent(context, NewDirectoryLibraryCompanyInfoActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("pid", pid);
        return intent;
    }

    /**
     * Used when only ids are known. No "data" extra is set, so iniUI takes the loading path
     * through getmlkemp.
     */
    public static Intent getIntent(Context context, String pid, String emPid) {
        Intent intent = new Intent(context, NewDirectoryLibraryCompanyInfoActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("emPid", emPid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("企业信息");
        mData = (CompanyInfoModel) getIntent().getSerializableExtra("data");
        pid = getIntent().getStringExtra("pid");
        // emPid is read only when no record was passed, so on the first entry path it stays null.
        if (mData != null) {
            setData();
        } else {
            emPid = getIntent().getStringExtra("emPid");
            getmlkemp();
        }
    }

    private void setData() {
        tvCompanyName.setText(mData.getCompanyName());
        tvCompanyType.setText(mData.getClientType());
        tvTransportPermission.setText(mData.getRoadLicense());
        tvGovernmentArea.setText(mData.getCityName());
        tvAddress.setText(mData.getAddress());
        // The area_site_type format string receives two arguments in this order: safe person
        // first, then the manager phone.
        tvContactsPhone.setText(String.format(getString(R.string.area_site_type), mData.getSafePerson(), mData.getCompManageTele()));
        // The counts are Strings, because onViewClicked calls equals("0") on them, so setText
        // shows them as text rather than looking them up as resource ids.
        tvCarNum.setText(mData.getAllCar());
        tvNewCarNum.setText(mData.getSmartCar());
        tvWrongNewCar.setText(mData.getOldCar());
        tvDriverNum.setText(mData.getDriverCnt());
        tvLawScore.setText(mData.getScore());
        tvIsBlacklist.setText(mData.getIsBlcak());
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_company_detail;
    }

    @OnClick({R.id.tv_car_num, R.id.tv_driver_num, R.id.tv_new_car_num, R.id.tv_wrong_new_car, R.id.tv_contacts_phone, R.id.tv_law_score})
    public void onViewClicked(View view) {
        // Covers the loading path: taps before getmlkemp succeeds, or after it fails, have no
        // effect.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_car_num:
                // Only the exact text "0" suppresses navigation. For example "0" stays put, while
                // "5" opens the all-car list.
                if (!mData.getAllCar().equals("0"))
                    startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, pid, mData.getEmpId(), "", ""));
                break;
            case R.id.tv_driver_num:
                if (!mData.getDriverCnt().equals("0"))
                    startActivity(NewDirectoryLibraryAreaDriverActivity.getIntent(context, pid, mData.getEmpId(), ""));
                break;
            case R.id.tv_new_car_num:
                if (!mData.getSmartCar().equals("0"))
                    startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, pid, mData.getEmpId(), "1", ""));
                break;
            case R.id.tv_wrong_new_car:
                if (!mData.getOldCar().equals("0"))
                    startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, pid, mData.getEmpId(), "2", ""));
                break;
            case R.id.tv_contacts_phone:
                // The phone tap has no zero or empty check, unlike the count taps.
                MobileInfoUtil.callPhone(context, mData.getCompManageTele());
                break;
            case R.id.tv_law_score:
                // Opens the company's rule records, passing the current year converted to text and
                // the record's company id.
                if (!mData.getScore().equals("0"))
                    startActivity(NewCompanyRuleRecordInfoActivity.getIntent(context, String.valueOf(DateUtils.getCurrentYear()), "", "", "", mData.getEmpId(), ""));
                break;
            default:
                break;
        }
    }

    //根据企业id获取企业信息
    private void getmlkemp() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getmlkemp");
        hashMap.put("empid", emPid);
        // userid is filled only when UserInfo.isCOMPANY accepts the logged-in user; every other
        // account sends an empty string.
        hashMap.put("userid", UserInfo.isCOMPANY(MyApplication.getUserInfo()) ? MyApplication.getUserInfo().getUSERID() : "");
        hashMap.put("time", "");
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String mothead) {
                // The TypeToken keeps the generic list type so Gson builds CompanyInfoModel items
                // rather than plain maps.
                BaseResultEntity<ArrayList<CompanyInfoModel>> baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<CompanyInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    // Only the first element of the returned list is shown, because the request
                    // names a single empid.
                    mData = baseResultEntity.getData().get(0);
                    setData();
                } else {
                    // A non-zero retCode shows the server message, with attainfail as the fallback
                    // text passed to TextUtils2.isEmptyreplace.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network failure shows a generic message and leaves mData null, so the count
                // views stay inert.
                toasMessage(getResources().getString(R.string.neterror));
            }
        };
        // The request is tied to rxAppCompatActivity, and its result comes back through the
        // listener above.
        CombinApi combinApi = new CombinApi(httpOnNextListener, rxAppCompatActivity);
        combinApi.unifiedRequest(hashMap);
    }
}
