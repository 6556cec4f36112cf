/*
 * Loads one vehicle's details by plate number and shows them, with a list of reported sites and a
 * list of drivers. iniData reads the plate from the "cph" extra and calls getCarDetail, which
 * sends action "carinfo" through CombinApi. If the response succeeds and has data, refreshView
 * stores the first record in carDetailEntity and fills the views. The location button and the
 * site-list taps both read carDetailEntity, so before a successful response they only show a toast
 * or do nothing.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarDetailEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 车辆详情页面
 */

public class CarDetailActivity extends BaseActivity {
    /**
     * Intent extra key shared by getCarDetailActivityIntent and iniData.
     */
    public static final String KEY = "cph";

    @BindView(R.id.cph)
    TextView cph;//车牌号
    @BindView(R.id.vehicletype)
    TextView vehicletype;//车辆类型
    @BindView(R.id.number)
    TextView number;//上次维护时间
    @BindView(R.id.insurancebecome)
    TextView insurancebecome;
    @BindView(R.id.isaddgkpt)
    TextView isaddgkpt;
    @BindView(R.id.completemaintenancetime)
    TextView completemaintenancetime;
    @BindView(R.id.njdqsj)
    TextView njdqsj;
    @BindView(R.id.inmlk)
    TextView inmlk;
    @BindView(R.id.isline)
    TextView isline;
    /**
     * Its rows are built in the same order as the record's gd list, which lets onIntentClick map a
     * position straight to a site.
     */
    @BindView(R.id.eportedtothesite)
    MyListView eportedtothesite;
    @BindView(R.id.localinfo)
    TextView localinfo;
    @BindView(R.id.driverlist)
    ListView driverlist;
    @BindView(R.id.isnewtypeztc)
    TextView isNewTypeZtcTv;
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;//所属公司
    /**
     * Row holding the smart-car value; refreshView hides it when that value is empty.
     */
    @BindView(R.id.linisnewtypeztc)
    LinearLayout linisnewtypeztc;

    /**
     * Callers pass the plate number as key; it is sent unchanged as the "Cph" request parameter.
     */
    public static Intent getCarDetailActivityIntent(String key, Context context) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra(KEY, key);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.carinfo));
    }

    @Override
    protected void iniData() {
        super.iniData();
        // If the extra is missing, key is null and is still sent.
        String key = getIntent().getStringExtra(KEY);
        getCarDetail(key);

    }

    public void getCarDetail(String key) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "carinfo");
        map.put("Cph", key);
        ApiCallBack apiCallBack = new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String tag) {
                BaseResultEntity<ArrayList<CarDetailEntity>> entity = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<CarDetailEntity>>>() {
                }.getType());
                // Success needs a zero return code and at least one record; only the first record
                // is shown, and any others are ignored.
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    refreshView(entity.getData().get(0));
                } else {
                    // The server message is passed to OtherUtils.textIsNullReplace with
                    // R.string.attainfail as the replacement.
                    toasMessage(OtherUtils.textIsNullReplace(entity.getRetMsg(), getResources().getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                // A failed request leaves carDetailEntity as it was, so the click handlers keep
                // their earlier state.
                toasMessage(R.string.neterror);
            }
        });
        new CombinApi(apiCallBack, rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Opens the map only when a record has loaded and both coordinates are non-empty;
     * TextUtils.isEmpty treats null as empty.
     */
    @OnClick(R.id.carlocal)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.carlocal:
                if (carDetailEntity != null && !TextUtils.isEmpty(carDetailEntity.getLatitude()) && !TextUtils.isEmpty(carDetailEntity.getLongitude())) {
                    Intent intent = LocalInMapActivity.getLocalInMapActivityIntent(carDetailEntity.getLatitude(), carDetailEntity.getLongitude(), context);
                    startActivity(intent);
                } else {
                    toasMessage(getString(R.string.nocarlocal));
                }
                break;

        }
    }

    /**
     * Set only by refreshView; null until the first successful response.
     */
    CarDetailEntity carDetailEntity;

    /**
     * Stores the record first, so the click handlers see it, then copies fields into the views and
     * rebuilds both lists with new adapters.
     */
    private void refreshView(CarDetailEntity carDetailEntity) {
        this.carDetailEntity = carDetailEntity;
        cph.setText(carDetailEntity.getCph());
        vehicletype.setText(carDetailEntity.getCartype());
        number.setText(carDetailEntity.getSVM());//上次维护时间
        subsidiaryenterprises.setText(carDetailEntity.getCompName());
        completemaintenancetime.setText(carDetailEntity.getSecCkTime());//二级维护时间
        njdqsj.setText(carDetailEntity.getDetectTime());//检测到期时间
        isaddgkpt.setText(carDetailEntity.getIsGK());
        inmlk.setText(carDetailEntity.getIsML());
        isline.setText(carDetailEntity.getIsLine());
        insurancebecome.setText(carDetailEntity.getJQX());
        /**
         * 是否新型车
         * */
        if (TextUtils.equals(carDetailEntity.getIsSmartCar(), "1")) {
            isNewTypeZtcTv.setText(R.string.yes);
        } else if (TextUtils.equals(carDetailEntity.getIsSmartCar(), "0")) {
            isNewTypeZtcTv.setText(R.string.no);
        }
        // The row is hidden only for a null or empty value.
        if (TextUtils.isEmpty(carDetailEntity.getIsSmartCar())){
            linisnewtypeztc.setVisibility(View.GONE);
        }else {
            linisnewtypeztc.setVisibility(View.VISIBLE);
        }
        ArrayList<CarDetailEntity.GdBean> gd = carDetailEntity.getGd();
        ArrayList<AdapterItemEntity> list = new ArrayList<>();
        // The adapter wraps the list before it is filled, but setAdapter runs after the loop, so
        // every row is present when the list is drawn.
        KeyValueAdapter adapter = new KeyValueAdapter(list, context, R.layout.item_content);
        // A null gd list makes the loop run zero times, which gives an empty site list.
        for (int i = 0; gd != null && i < gd.size(); i++) {
            AdapterItemEntity entity = new AdapterItemEntity();
            StringBuffer stringBuffer = new StringBuffer();
            // For the first site, with title T, start S and end E, the row text is "1.T(S ~ E)".
            stringBuffer.append(i + 1).append(".").append(gd.get(i).getTitele())
                    .append("(").append(gd.get(i).getStartdtime()).append(" ~ ").append(gd.get(i).getEnddtime()).append(")");
            // Status "1" uses the normal text colour; any other value, including null, makes the
            // row red.
            if (TextUtils.equals("1", gd.get(i).getStatus())) {
                entity.setContentColor(R.color.text_color);
            } else {
                entity.setContentColor(R.color.red);
            }
            entity.setContent(stringBuffer.toString());
            list.add(entity);
        }
        eportedtothesite.setAdapter(adapter);

        ArrayList<CarDetailEntity.DriverBean> driver = carDetailEntity.getDriver();
        ArrayList<AdapterItemEntity> list1 = new ArrayList<>();
        // Driver rows set only the tip text, for example "2." followed by the name for the second
        // driver, shown through item_key_value3.
        KeyValueAdapter adapter1 = new KeyValueAdapter(list1, context, R.layout.item_key_value3);
        for (int i = 0; driver != null && i < driver.size(); i++) {
            AdapterItemEntity entity = new AdapterItemEntity();
            StringBuffer stringBuffer = new StringBuffer();
            entity.setTip(stringBuffer.append(i + 1).append(".").append(driver.get(i).getDriverName()).toString());
            list1.add(entity);
        }
        driverlist.setAdapter(adapter1);
    }

    /**
     * Uses the position as an index into the loaded record's gd list to open that site's project
     * page by file id.
     */
    @OnItemClick(R.id.eportedtothesite)
    public void onIntentClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.eportedtothesite:
                if (carDetailEntity == null) {
                    return;
                }
                if (carDetailEntity.getGd() == null) {
                    return;
                }
                ArrayList<CarDetailEntity.GdBean> gd = carDetailEntity.getGd();
                // The size check skips positions that have no matching site entry.
                if (gd != null && gd.size() > position) {
                    Intent intent = ProjectActivity.getProjectActivityIntent(gd.get(position).getFileId(), context);
                    startActivity(intent);
                }
                break;
        }
    }
}
