/*
 * Shows one weighbridge record passed in the launching Intent: the vehicle, its drivers and
 * company contact, the weights, photos and any alarm, with taps leading to other screens.
 * getIntent stores the model as a Serializable extra; iniUI reads it back and calls setData only
 * when it is present. setData fills mVehicleInfo and mDrivers, which the click handlers later read
 * to open car, company and driver screens. Both stay null when the record lists no vehicle, which
 * is why the car and company taps check mVehicleInfo.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarInfoDriverListAdapter;
import com.example.administrator.peoplewithcertificates.adapter.WarnImageAdapter;
import com.example.administrator.peoplewithcertificates.model.CarInfoModel;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeDetailModel;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;

public class NewWeighBridgeDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.lv_driver)
    MyListView lvDriver;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_leader_phone)
    TextView tvLeaderPhone;


    @BindView(R.id.tv_go_out_date)
    TextView tvGoOutDate;
    @BindView(R.id.tv_site_name)
    TextView tvSiteName;
    @BindView(R.id.tv_rough_weight)
    TextView tvRoughWeight;
    @BindView(R.id.tv_tare_weight)
    TextView tvTareWeight;
    @BindView(R.id.tv_net_weight)
    TextView tvNetWeight;
    @BindView(R.id.tv_deduct_weight)
    TextView tvDeductWeight;
    @BindView(R.id.tv_true_weight)
    TextView tvTrueWeight;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    @BindView(R.id.gv_photo)
    MyListView gvPhoto;
    @BindView(R.id.ll_alarm)
    LinearLayout llAlarm;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;

    /**
     * Record from the launching Intent; when it is absent, setData is skipped and the views keep
     * their layout defaults.
     */
    private WeighBridgeDetailModel mWeighBridgeDetailModel;

    /**
     * First entry of the record's vehicle list; null when that list is null or empty.
     */
    private WeighBridgeDetailModel.VehicleInfo mVehicleInfo;
    /**
     * Backs the driver list adapter, so onItemClick positions index the same drivers that are
     * shown.
     */
    private ArrayList<CarInfoModel.DriversBean> mDrivers;


    public static Intent getIntent(Context context, WeighBridgeDetailModel weighBridgeDetailModel) {
        Intent intent = new Intent(context, NewWeighBridgeDetailActivity.class);
        // Stored under "data" with the Serializable overload, matching getSerializableExtra and
        // the cast in iniUI.
        intent.putExtra("data", weighBridgeDetailModel);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("地磅信息详情");
        mWeighBridgeDetailModel = (WeighBridgeDetailModel) getIntent().getSerializableExtra("data");

        if (mWeighBridgeDetailModel != null) {
            setData();
        }


    }

    private void setData() {

        // Only the first vehicle is shown; the vehicle, driver and company views are filled only
        // when the list has at least one entry.
        if (mWeighBridgeDetailModel.getVehicleInfo() != null && mWeighBridgeDetailModel.getVehicleInfo().size() > 0) {
            mVehicleInfo = mWeighBridgeDetailModel.getVehicleInfo().get(0);
            // With an SVNum, the cph_zbh_driver format gets the plate, the SVNum and an empty
            // third argument; without one, the plate alone is shown.
            tvCph.setText(TextUtils.isEmpty(mVehicleInfo.getSVNum()) ? mVehicleInfo.getCph()
                    : String.format(getString(R.string.cph_zbh_driver), mVehicleInfo.getCph(), mVehicleInfo.getSVNum(), ""));
            tvCarType.setText(mVehicleInfo.getVehLx());

            mDrivers = mVehicleInfo.getDrivers();
            lvDriver.setAdapter(new CarInfoDriverListAdapter(mDrivers, context));
            lvDriver.setOnItemClickListener(this);

            tvCompany.setText(mVehicleInfo.getTeamNo());
            tvLeader.setText(mVehicleInfo.getSafePerson());
            tvLeaderPhone.setText(mVehicleInfo.getSafePersonTele());
        }

        tvGoOutDate.setText(mWeighBridgeDetailModel.getRecordTime());
        tvSiteName.setText(mWeighBridgeDetailModel.getXMMC());

        tvRoughWeight.setText(mWeighBridgeDetailModel.getCrossWeight());
        tvTareWeight.setText(mWeighBridgeDetailModel.getTare());
        tvNetWeight.setText(mWeighBridgeDetailModel.getNetWeigth());
        tvDeductWeight.setText(mWeighBridgeDetailModel.getDeductWeigth());
        tvTrueWeight.setText(mWeighBridgeDetailModel.getTrueWeight());

        // The photo is loaded only for a non-empty image path, the same test the iv_photo tap uses
        // before opening the viewer.
        if (!TextUtils.isEmpty(mWeighBridgeDetailModel.getCameraimg())) {
            MyApplication.setImage(ivPhoto, mWeighBridgeDetailModel.getCameraimg());
        }

        if (mWeighBridgeDetailModel.getImg() != null) {
            gvPhoto.setAdapter(new WarnImageAdapter(mWeighBridgeDetailModel.getImg(), context));
        }

        // Any ISAlarm other than "0" replaces the plate with getCarNumber and shows the alarm row
        // with its type; as it runs after the vehicle section, it overrides the plate set there.
        if (!mWeighBridgeDetailModel.getISAlarm().equals("0")) {
            tvCph.setText(mWeighBridgeDetailModel.getCarNumber());
            llAlarm.setVisibility(View.VISIBLE);
            tvAlarmType.setText(mWeighBridgeDetailModel.getAlarmType());
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_weigh_bridge_info_detail;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the driver screen by the tapped driver's id with an empty second argument.
        startActivity(NewDirectoryLibraryDriverInfoActivity.getIntent(context, mDrivers.get(position).getDriverId(), ""));
    }


    /**
     * Each case checks its data first, so taps with nothing to show do nothing.
     */
    @OnClick({R.id.iv_photo, R.id.tv_cph, R.id.tv_company, R.id.tv_leader_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                if (!TextUtils.isEmpty(mWeighBridgeDetailModel.getCameraimg())) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(mWeighBridgeDetailModel.getCameraimg());
                    startActivity(ImageActivity.getImageActivityIntent(context, images));
                }
                break;
            case R.id.tv_cph:
                if (mVehicleInfo != null) {
                    // Opens the car screen by Vseqnid; when the record lists no vehicle the tap
                    // does nothing, even if an alarm plate is shown.
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, mVehicleInfo.getVseqnid(), ""));
                }
                break;
            case R.id.tv_company:
                if (mVehicleInfo != null) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, "", mVehicleInfo.getEmpId()));
                }
                break;
            case R.id.tv_leader_phone:
                // Dials the text shown in the leader phone view, as set by setData; an empty
                // number is skipped.
                String phone = tvLeaderPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    MobileInfoUtil.callPhone(context, phone);
                }
                break;
        }
    }

    @OnItemClick(R.id.gv_photo)
    public void OnIntemt(AdapterView<?> adapterView, View view, int position, long id) {
        // A null image entry is ignored, so no viewer opens for it.
        if (mWeighBridgeDetailModel.getImg().get(position) == null) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        // Only the tapped image is put in the list handed to the viewer, so it opens at index 0.
        images.add(mWeighBridgeDetailModel.getImg().get(position).getImg());
        startActivity(ImageTwoActivity.getImageActivityIntent(context, images, 0));
    }
}
