/*
 * Shows one driver's details, either from a DriverInfoModel handed over in the Intent or, when
 * none was passed, by fetching the record from the server with the "getmlkdriver" action and a
 * passed id. iniUI picks the path, and both paths end in setData, which copies the model's fields
 * into the bound TextViews. The model and the pid extra stay in fields. Later taps on the phone,
 * bound-car and company rows use them to dial the number or to open the car and company screens
 * with ids taken from that same model.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DriverInfoModel;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class NewDirectoryLibraryDriverInfoActivity extends BaseActivity {
    /**
     * Set either from the "data" extra or from the first record of the server reply; the click
     * handlers read it.
     */
    private DriverInfoModel mDriverInfoModel;
    private String mPhoneNum;
    /**
     * Read only when no model was passed, and sent as the "id" parameter of the fetch.
     */
    private String id;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_driver_license)
    TextView tvDriverLicense;
    @BindView(R.id.tv_bind_car)
    TextView tvBindCar;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_allow_driving_type)
    TextView tvAllowDrivingType;
    @BindView(R.id.tv_driver_license_date)
    TextView tvDriverLicenseDate;
    @BindView(R.id.tv_job_license)
    TextView tvJobLicense;
    @BindView(R.id.tv_job_license_date)
    TextView tvJobLicenseDate;
    /**
     * Read from the "pid" extra in iniUI and passed on unchanged to the car and company screens.
     */
    private String pid;

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_driver_detail;
    }

    /**
     * Launch Intent for callers that already hold the full model, so the screen shows it without a
     * network call; the model goes under "data", which iniUI checks first.
     */
    public static Intent getIntent(Context context, DriverInfoModel driverInfoModel, String pid) {
        Intent intent = new Intent(context, NewDirectoryLibraryDriverInfoActivity.class);
        intent.putExtra("data", driverInfoModel);
        intent.putExtra("pid", pid);
        return intent;
    }

    /**
     * Launch Intent for callers that hold only the driver id; with no "data" extra present, iniUI
     * falls back to fetching the record by this id.
     */
    public static Intent getIntent(Context context, String id, String pid) {

        Intent intent = new Intent(context, NewDirectoryLibraryDriverInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pid", pid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("驾驶员信息");
        // A non-null "data" extra wins; the "id" extra is read only on the fetch path.
        mDriverInfoModel= (DriverInfoModel) getIntent().getSerializableExtra("data");
        pid=getIntent().getStringExtra("pid");
        if (mDriverInfoModel !=null){
            setData();
        }else{
            id=getIntent().getStringExtra("id");
            getmlkemp();
        }

    }
    /**
     * Requires mDriverInfoModel to be non-null; both the direct path and a successful fetch call
     * it. The bound-car row adds SVNum in full-width parentheses only when it is non-empty, so Cph
     * "A1" with SVNum "9" shows "A1（9）", and with an empty SVNum it shows just "A1".
     */
    private void setData() {
        //姓名
        tvName.setText(mDriverInfoModel.getDriverName());
        //获取驾驶员联系方式
        tvPhone.setText(mDriverInfoModel.getPhoneNum());
        //绑定车辆
        tvBindCar.setText(mDriverInfoModel.getCph() + (TextUtils.isEmpty(mDriverInfoModel.getSVNum()) ? "" : "（" + mDriverInfoModel.getSVNum() + "）"));
//       驾驶员证件号
        tvDriverLicense.setText(mDriverInfoModel.getDriverNum());
        //        所属企业
        tvCompany.setText(mDriverInfoModel.getCompanyName());
//           行政区域
        tvArea.setText(mDriverInfoModel.getCityName());
//     准允驾车类型
        tvAllowDrivingType.setText(mDriverInfoModel.getZJCX());
//        驾驶员证件有效期
        tvDriverLicenseDate.setText(mDriverInfoModel.getDriNumDate());
//        从业资格证号
        tvJobLicense.setText(mDriverInfoModel.getLicenceNum());
//        从业资格证有效期
        tvJobLicenseDate.setText(mDriverInfoModel.getLicenceDate());
    }


    /**
     * A phone tap dials whatever text the phone row shows. Car and company taps open the next
     * screen only when that row's text is non-empty, passing Vseqnid or EmpId from the current
     * model together with pid; the car screen takes the id before pid, while the company screen
     * takes pid first.
     */
    @OnClick({R.id.tv_phone, R.id.tv_bind_car, R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                mPhoneNum = tvPhone.getText().toString();
                MobileInfoUtil.callPhone(this, mPhoneNum);
                break;
            case R.id.tv_bind_car:
                if (!TextUtils.isEmpty(tvBindCar.getText().toString()))
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, mDriverInfoModel.getVseqnid(), pid));
                break;
            case R.id.tv_company:
                if (!TextUtils.isEmpty(tvCompany.getText().toString()))
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, pid, mDriverInfoModel.getEmpId()));
                break;
        }
    }
    /**
     * Requests the driver record by id, with the reply handled by a listener tied to
     * rxAppCompatActivity. retCode 0 with at least one record shows the first record; retCode 0
     * with a null or empty list shows the generic fetch-failure toast; any other retCode shows
     * retMsg through TextUtils2.isEmptyreplace, with that generic text as the second argument.
     * Network errors show the network-error toast and leave the views unchanged.
     */
    private void getmlkemp() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkdriver");
        map.put("id", id);
        // The TypeToken keeps the generic type so that Gson parses data as a list of
        // DriverInfoModel.
        Type type = new TypeToken<BaseResultEntity<ArrayList<DriverInfoModel>>>() {
        }.getType();
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<DriverInfoModel>> baseResultEntity =
                        gson.fromJson(result, type);
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && !baseResultEntity.getData().isEmpty()) {
                    mDriverInfoModel=baseResultEntity.getData().get(0);
                    setData();

                } else if (baseResultEntity.getRetCode() == 0) {
                    toasMessage(getString(R.string.attainfail));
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
