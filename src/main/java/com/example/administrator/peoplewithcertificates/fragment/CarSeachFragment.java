/*
 * Looks up a vehicle from the text the user types, shows its details, and lets the user open map,
 * detail, company, driver and project screens from the shown record. A search first sends the
 * fuzzy "getcph" action through likeSeachCar. A single match goes straight to carSearch. Several
 * matches fill carnmbers and open carDialog, and the user's pick then calls carSearch. carSearch
 * fetches "vehicleinfo" and passes the first record to refreshView, which stores it in
 * vehicleInfoEntity, fills the views and rebuilds both list adapters; the click handlers read that
 * stored record, and isLocation, set by the click that started a search, tells refreshView whether
 * to open the map once data arrives.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.CarDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.CompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.DriverInformationActivity;
import com.example.administrator.peoplewithcertificates.activity.LocalInMapActivity;
import com.example.administrator.peoplewithcertificates.activity.ProjectActivity;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.adapter.StringAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarNumberEntity;
import com.example.administrator.peoplewithcertificates.model.VehicleInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Uses context, activity, gson, rxFragment, base_re and showToast without declaring them, so they
 * come from the superclass; the layout must contain every id bound below, because each binding is
 * required.
 */
public class CarSeachFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    //输入框
    @BindView(R.id.editext_input)
    EditText editext_input;
    //搜索图标
    @BindView(R.id.seach_iv)
    ImageView seach_iv;
    //车牌号
    @BindView(R.id.cph)
    TextView cph;
    //地图定位
    @BindView(R.id.localinfo)
    TextView localinfo;
    //车辆类型
    @BindView(R.id.vehicletype)
    TextView vehicletype;
    //车辆编号
    @BindView(R.id.vehiclenumber)
    TextView vehiclenumber;
    //车辆所属企业
    @BindView(R.id.subsidiaryenterprises)
    TextView subsidiaryenterprises;
    //年检到期时间
    @BindView(R.id.njdqsj)
    TextView njdqsj;

    /**
     * When the record has drivers, rows match getDriver() entries one to one, which lets
     * onIntentClick pick a driver by row position.
     */
    @BindView(R.id.driverlist)
    MyListView driverlist;

    @BindView(R.id.isline)
    TextView isline;

    @BindView(R.id.isaddztc)
    TextView isaddztc;

    @BindView(R.id.inmlk)
    TextView inmlk;

    /**
     * When getGd() is non-empty, rows match its entries one to one, which lets onIntentClick pick
     * an entry by row position.
     */
    @BindView(R.id.buildsites)
    MyListView buildsites;

    @BindView(R.id.contentlin)
    LinearLayout contentlin;

    /**
     * Row that refreshView hides whenever getIsSmartCar() is empty.
     */
    @BindView(R.id.linisnewtypeztc)
    LinearLayout linisnewtypeztc;

    @BindView(R.id.isnewtypeztc)
    TextView isNewTypeZtcTv;


    //车牌号
    private String mNumber;
    //当前是否定位
    private boolean isLocation;
    //详情
    VehicleInfoEntity vehicleInfoEntity;

    /**
     * The dialog, its list and its adapter are created once in iniUI and reused for every
     * multi-match result.
     */
    AlertDialog carDialog;
    ListView CarListView;
    StringAdapter stringAdapter;
    /**
     * Backing list shared with stringAdapter, so showCarCphNumber changes it in place and then
     * only has to notify the adapter.
     */
    ArrayList<String> carnmbers = new ArrayList<String>();


    /**
     * Builds the plate picker dialog once around a plain ListView and hides the inherited base_re
     * view.
     */
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        CarListView = new ListView(context);
        stringAdapter = new StringAdapter(carnmbers, this.context);
        CarListView.setAdapter(stringAdapter);
        builder.setView(CarListView);
        carDialog = builder.create();
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_seach_;
    }

    /**
     * Serves both search buttons, the location button and taps on three detail rows; the detail
     * taps only act once vehicleInfoEntity holds a loaded record.
     */
    @OnClick({R.id.localinfo, R.id.subsidiaryenterprises, R.id.cph, R.id.btn_location, R.id.btn_information
            , R.id.seach_iv})
    public void viewOnClick(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
            case R.id.btn_information:
                // The input is read again on each click, so the value used is the text typed now,
                // not the text of the last search.
                mNumber = editext_input.getText().toString().trim();
                OtherUtils.hintKbTwo(activity);
                //判断是否存在
                if (this.vehicleInfoEntity != null && this.vehicleInfoEntity.getCph().equals(mNumber)) {
                    showToast("车辆信息已存在，请勿重复搜索！");
                    return;
                }

                if (!TextUtils.isEmpty(mNumber)) {
                    likeSeachCar(mNumber);
                } else {
                    showToast(getString(R.string.platenumberornumber));
                }
                // Cleared after every plain search, even when the input was empty and nothing was
                // sent, so a later refreshView does not jump to the map.
                isLocation = false;
                break;
            case R.id.btn_location://地图定位
                mNumber = editext_input.getText().toString().trim();
                OtherUtils.hintKbTwo(activity);
                // Text is typed and nothing is loaded yet, so search first and set isLocation,
                // which makes refreshView open the map when the record arrives.
                if (!TextUtils.isEmpty(mNumber) && this.vehicleInfoEntity == null) {
                    likeSeachCar(mNumber);
                    isLocation = true;
                    return;
                }

                //是否需要重新请求详细信息
                if (!(this.vehicleInfoEntity != null && !this.vehicleInfoEntity.getCph().equals(mNumber)
                        && !TextUtils.isEmpty(mNumber))) {

                    // Reached when no refetch is needed: either nothing is loaded and the input is
                    // empty, or a record is loaded and the input is empty or equals its cph. The
                    // map opens only if both coordinates are non-empty.
                    if (this.vehicleInfoEntity != null && !TextUtils.isEmpty(this.vehicleInfoEntity.getLatitude())
                            && !TextUtils.isEmpty(this.vehicleInfoEntity.getLongitude())) {
                        startActivity(LocalInMapActivity.getLocalInMapActivityIntent(
                                this.vehicleInfoEntity.getLatitude(), this.vehicleInfoEntity.getLongitude(), context));
                    } else {
                        if (this.vehicleInfoEntity != null) {
                            showToast(getString(R.string.carnoline));
                        } else {
                            showToast(getString(R.string.befornattaindata));
                        }
                    }
                } else {
                    // The input names a plate other than the loaded one, so search it and open the
                    // map after refreshView receives the new record.
                    likeSeachCar(mNumber);
                    isLocation = true;
                }
                break;
            case R.id.localinfo: //地图定位
                // Uses only the loaded record and ignores the input: a record without coordinates
                // gets the carnoline toast, and no record gets befornattaindata.
                if (this.vehicleInfoEntity != null && !TextUtils.isEmpty(this.vehicleInfoEntity.getLatitude())
                        && !TextUtils.isEmpty(this.vehicleInfoEntity.getLongitude())) {
                    startActivity(LocalInMapActivity.getLocalInMapActivityIntent(this.vehicleInfoEntity.getLatitude()
                            , this.vehicleInfoEntity.getLongitude(), context));
                } else {
                    if (vehicleInfoEntity != null) {
                        showToast(getString(R.string.carnoline));
                    } else {
                        showToast(getString(R.string.befornattaindata));
                    }
                }
                break;
            case R.id.cph://跳转车辆详情
                // Opens the detail screen with the loaded record's cph, not with the typed text;
                // does nothing before a record is loaded.
                if (this.vehicleInfoEntity != null && !TextUtils.isEmpty(this.vehicleInfoEntity.getCph())) {
                    startActivity(CarDetailActivity.getCarDetailActivityIntent(this.vehicleInfoEntity.getCph(),
                            context));
                }
                break;
            case R.id.subsidiaryenterprises:
                // Needs a non-empty getQyID() on the loaded record; otherwise the tap is ignored.
                if (this.vehicleInfoEntity != null && !TextUtils.isEmpty(this.vehicleInfoEntity.getQyID())) {
                    startActivity(CompanyInfoActivity.getCompanyInfoActivityIntent(this.vehicleInfoEntity.getQyID(),
                            context));
                }
                break;
        }
    }

    /**
     * Positions are checked against the record's list because an empty list still shows one
     * placeholder row; for example, tapping row 0 of an empty driver list does nothing.
     */
    @OnItemClick({R.id.driverlist, R.id.buildsites})
    public void onIntentClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.driverlist:
                if (vehicleInfoEntity != null) {
                    ArrayList<VehicleInfoEntity.DriverBean> driver = vehicleInfoEntity.getDriver();
                    if (driver != null && driver.size() > position) {
                        startActivity(DriverInformationActivity.getDriverInformationActivityIntent(driver.get(position).getDriverId(), context));
                    }
                }
                break;
            case R.id.buildsites:
                if (vehicleInfoEntity != null) {
                    ArrayList<VehicleInfoEntity.GdBean> gdBeans = vehicleInfoEntity.getGd();
                    if (gdBeans != null && gdBeans.size() > position) {
                        startActivity(ProjectActivity.getProjectActivityIntent(gdBeans.get(position).getFileId(), context));
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Loads full details for one exact plate. It also writes that plate into the input so the
     * duplicate check in viewOnClick sees the chosen plate rather than the partial text that was
     * typed.
     */
    public void carSearch(String mNumber) {
        editext_input.setText(mNumber);
        HashMap<String, String> params = new HashMap<>();
        params.put("Cph", mNumber);
        params.put("action", "vehicleinfo");
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String from) {
                // The TypeToken keeps the generic element type for Gson, so data deserializes as
                // VehicleInfoEntity objects and not as generic maps.
                BaseResultEntity<ArrayList<VehicleInfoEntity>> resultEntity = gson.fromJson(result
                        , new TypeToken<BaseResultEntity<ArrayList<VehicleInfoEntity>>>() {
                        }.getType());
                // Only the first element is used. A nonzero retCode or empty data shows
                // attainfail, while a transport failure reaches onError and shows neterror.
                if (resultEntity.getRetCode() == 0 && resultEntity.getData() != null && resultEntity.getData().size() > 0) {
                    refreshView(resultEntity.getData().get(0));
                } else {
                    showToast(R.string.attainfail);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);

        api.unifiedRequest(params);
    }

    /**
     * 刷新视图
     *
     * @param vehicleInfoEntity
     */
    public void refreshView(VehicleInfoEntity vehicleInfoEntity) {
        // Replaces any previous record before the views are touched, so the click handlers
        // immediately act on the new vehicle.
        this.vehicleInfoEntity = vehicleInfoEntity;
        cph.setText(vehicleInfoEntity.getCph());
        vehicletype.setText(vehicleInfoEntity.getCartype());
        vehiclenumber.setText(vehicleInfoEntity.getSVM());
        //车辆所属单位
        subsidiaryenterprises.setText(vehicleInfoEntity.getCompName());
        njdqsj.setText(vehicleInfoEntity.getDetectTime());
        isline.setText(vehicleInfoEntity.getIsLine());
        isaddztc.setText(vehicleInfoEntity.getIsGK());
        inmlk.setText(vehicleInfoEntity.getIsML());
        // Only "1" and "0" set the text. Any other non-empty value leaves the earlier text in
        // place while the row stays visible.
        if (TextUtils.equals(vehicleInfoEntity.getIsSmartCar(), "1")) {
            isNewTypeZtcTv.setText(R.string.yes);
        } else if (TextUtils.equals(vehicleInfoEntity.getIsSmartCar(), "0")) {
            isNewTypeZtcTv.setText(R.string.no);
        }
        if (TextUtils.isEmpty(vehicleInfoEntity.getIsSmartCar())) {
            //无新型车信息时隐藏该行
            linisnewtypeztc.setVisibility(View.GONE);
        } else {
            linisnewtypeztc.setVisibility(View.VISIBLE);
        }
        // isLocation stays as the starting click left it, so this refresh either opens the map or,
        // without coordinates, shows carnoline.
        if (isLocation) {
            if (!TextUtils.isEmpty(vehicleInfoEntity.getLatitude()) && !TextUtils.isEmpty(vehicleInfoEntity.getLongitude())) {
                startActivity(LocalInMapActivity.getLocalInMapActivityIntent(vehicleInfoEntity.getLatitude()
                        , vehicleInfoEntity.getLongitude(), context));
            } else {
                showToast(getString(R.string.carnoline));
            }
        }
        ArrayList<VehicleInfoEntity.GdBean> gdBeans = vehicleInfoEntity.getGd();
        ArrayList<AdapterItemEntity> gdEntityArrayList = new ArrayList<>();
        // The adapter wraps the list before it is filled. Rows added below are picked up when
        // setAdapter runs at the end.
        KeyValueAdapter gdAdapter = new KeyValueAdapter(gdEntityArrayList, context, R.layout.item_content);
        if (gdBeans != null && gdBeans.size() > 0) {
            for (int i = 0; i < gdBeans.size(); i++) {
                AdapterItemEntity gdEntity = new AdapterItemEntity();
                VehicleInfoEntity.GdBean bean = gdBeans.get(i);
                // Status "1" uses the normal text color; any other value, including null, shows in
                // red.
                if (TextUtils.equals(bean.getStatus(), "1")) {
                    gdEntity.setContentColor(R.color.text_color);
                } else {
                    gdEntity.setContentColor(R.color.red);
                }
                // Numbering starts at 1; for example, the second entry with title T, start S and
                // end E reads "2.T(S-E)".
                gdEntity.setContent((i + 1) + "." + bean.getTitele() + "(" + bean.getStartdtime() + "-" + bean.getEnddtime() + ")");
                gdEntityArrayList.add(gdEntity);
            }
        } else {
            // A null or empty list gives one placeholder row with the nulls text, which
            // onIntentClick skips through its size check.
            AdapterItemEntity gdEntity = new AdapterItemEntity();
            gdEntity.setContent(getString(R.string.nulls));
            gdEntity.setContentColor(R.color.black);
            gdEntityArrayList.add(gdEntity);
        }

        buildsites.setAdapter(gdAdapter);

        //设置司机信息
        ArrayList<VehicleInfoEntity.DriverBean> driverBeanList = vehicleInfoEntity.getDriver();
        ArrayList<AdapterItemEntity> driverEntityList = new ArrayList<>();
        KeyValueAdapter adapter = new KeyValueAdapter(driverEntityList,
                context, R.layout.item_key_value);
        if (driverBeanList != null && driverBeanList.size() > 0) {

            for (int i = 0; i < driverBeanList.size(); i++) {
                AdapterItemEntity appEntity = new AdapterItemEntity();
                appEntity.setContentColor(R.color.text_color);
                // Numbering starts at 1; for example, a third driver named N is shown as "3.N".
                appEntity.setContent((i + 1) + "." + driverBeanList.get(i).getDriverName());
                driverEntityList.add(appEntity);
            }
        } else {
            AdapterItemEntity appEntity = new AdapterItemEntity();
            appEntity.setContent(getString(R.string.nulls));
            driverEntityList.add(appEntity);
        }
        driverlist.setAdapter(adapter);
        OtherUtils.isNull(contentlin, getString(R.string.nulls));
    }


    /**
     * 模糊搜索车辆
     *
     * @param mNumber
     */
    public void likeSeachCar(String mNumber) {
        // Sends the partial text with action getcph. userid becomes an empty string when
        // getUserInfo() returns null.
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getcph");
        params.put("cph", mNumber);
        params.put("userid", MyApplication.getUserInfo() == null ? "" : MyApplication.getUserInfo().getUSERID());

        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String from) {
                BaseResultEntity<ArrayList<CarNumberEntity>> baseResultEntity = gson.fromJson(result,
                        new TypeToken<BaseResultEntity<ArrayList<CarNumberEntity>>>() {
                        }.getType());
                ArrayList<CarNumberEntity> carNumberEntities = baseResultEntity.getData();
                // With exactly one match the picker is skipped and details load directly. With two
                // or more the picker opens. With none, or a nonzero retCode, retMsg is shown, or
                // nomorecar if retMsg is empty.
                if (baseResultEntity.getRetCode() == 0 && carNumberEntities != null && carNumberEntities.size() > 0) {
                    if (carNumberEntities.size() == 1) {
                        carSearch(baseResultEntity.getData().get(0).cph);
                    } else {
                        //显示车牌号
                        showCarCphNumber(carNumberEntities);
                    }
                } else {
                    showToast(TextUtils.isEmpty(baseResultEntity.getRetMsg()) ? getString(R.string.nomorecar) : baseResultEntity.getRetMsg());
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment);
        combinApi.unifiedRequest(params);
    }


    /**
     * 弹出车辆列表
     */
    private void showCarCphNumber(final ArrayList<CarNumberEntity> arrayList) {
        // Labels are built in the order of arrayList, so a tapped position maps back to the same
        // entity. Each label is cph, followed by svnum in parentheses when svnum is non-empty, for
        // example "P(S)".
        carnmbers.clear();
        for (CarNumberEntity item : arrayList) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(item.cph);
            if (!TextUtils.isEmpty(item.svnum)) {
                buffer.append("(");
                buffer.append(item.svnum);
                buffer.append(")");
            }
            carnmbers.add(buffer.toString());
        }
        stringAdapter.notifyDataSetChanged();
        // The listener is set again on every call so it closes over the current arrayList; an
        // older listener would load a plate from a previous result.
        CarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (carDialog.isShowing()) {
                    carDialog.dismiss();
                }
                carSearch(arrayList.get(position).cph);
            }
        });
        // The check skips show() when the dialog is already open, for example when a second
        // multi-match result arrives while the picker is displayed.
        if (!carDialog.isShowing()) {
            carDialog.show();
        }
    }


    /**
     * Dismisses the picker so it is not left showing after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (carDialog != null && carDialog.isShowing()) {
            carDialog.dismiss();
        }
    }
}
