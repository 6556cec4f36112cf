/*
 * Shows one driver's details, looked up by a driver id passed in the launching intent under KEY.
 * iniData reads that id and sends it with the driverInfo request. On success the first returned
 * record becomes eight label and value rows in a ListView through KeyValueAdapter, while network
 * failures and retCode -1 raise a toast.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DriverInformationEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 根据驾驶员ID查驾驶人信息
 */
public class DriverInformationActivity extends BaseActivity {
    /**
     * Used both as the intent extra name and as the request parameter name, so the id passes
     * through under the same key.
     */
    public static final  String KEY       = "DriverId";
    @BindView(R.id.dilistview)
    ListView                   dilistview;

    /**
     * Building the intent here keeps the extra under KEY, which is where iniData reads it.
     */
    public static android.content.Intent getDriverInformationActivityIntent(String driverId, Context context) {
        Intent intent = new Intent(context, DriverInformationActivity.class);
        intent.putExtra(KEY, driverId);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("驾驶员信息");
    }

    @Override
    protected void iniData() {
        super.iniData();
        // If the intent has no such extra, getStringExtra returns null and null is sent as the id.
        getDriverInfo(getIntent().getStringExtra(KEY));
    }

    public void getDriverInfo(String intentKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "driverInfo");
        map.put(KEY, intentKey);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<DriverInformationEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<DriverInformationEntity>>>() {}.getType());
                // Only the first record is shown; retCode 0 with no data leaves the list empty and
                // shows no message.
                if (baseResultEntity.getRetCode() == 0 && baseResultEntity.getData() != null && baseResultEntity.getData()
                                                                                                                .size() > 0) {
                    refreshView(baseResultEntity.getData()
                                                .get(0));
                }
                // Only retCode -1 gets a toast; any other non-zero code is silently ignored.
                if (baseResultEntity.getRetCode() == -1) {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), "暂无数据！"));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Rows keep this fixed order: name, licence number, licence expiry, annual review expiry,
     * company, phone, vehicle, permitted vehicle class.
     */
    private void refreshView(DriverInformationEntity data) {
        ArrayList<AdapterItemEntity> adapterItemEntities = new ArrayList<>();
        AdapterItemEntity name = new AdapterItemEntity("姓名:", data.getDriverName());
        AdapterItemEntity code = new AdapterItemEntity("驾驶证号:", data.getDriverNum());
        AdapterItemEntity dateex = new AdapterItemEntity("驾驶证有效期至:", data.getDriNumDate());
        AdapterItemEntity APdate = new AdapterItemEntity("年审有效期至:", data.getYearCheck());
        AdapterItemEntity company = new AdapterItemEntity("所属企业:", data.getCompanyName());
        AdapterItemEntity phone = new AdapterItemEntity("联系电话:", data.getPhoneNum());
        AdapterItemEntity cph = new AdapterItemEntity("驾驶车辆:", data.getCph());
        AdapterItemEntity ZJCX = new AdapterItemEntity("准驾车型:", data.getZJCX());
        adapterItemEntities.add(name);
        adapterItemEntities.add(code);
        adapterItemEntities.add(dateex);
        adapterItemEntities.add(APdate);
        adapterItemEntities.add(company);
        adapterItemEntities.add(phone);
        adapterItemEntities.add(cph);
        adapterItemEntities.add(ZJCX);
        // A new adapter is set on each call, replacing any rows shown before.
        KeyValueAdapter keyValueAdapter = new KeyValueAdapter(adapterItemEntities, context, -1);
        dilistview.setAdapter(keyValueAdapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_driver_information;
    }
}
