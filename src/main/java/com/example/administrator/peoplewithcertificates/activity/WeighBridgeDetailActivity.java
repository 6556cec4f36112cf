/*
 * Shows the details of one weighbridge record. getIntent carries the record id; iniUI reads it and
 * sends a getMineWeightInfo request through CombinApi, and the first record in the reply fills the
 * text views and the photo grid. Tapping a photo opens it in ImageActivity. Tapping the
 * car-photograph line sends a jccl request keyed by the record's passid and opens
 * InAndOutSeachDetailActivit with the first result. passid and img are set only in setAdapter, so
 * both click paths rely on the first reply having been handled.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.WarnImageAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.InAndOutDetailEntity;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeDetailModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class WeighBridgeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_diggings_name)
    TextView tvDiggingsName;
    @BindView(R.id.tv_diggings_cph)
    TextView tvDiggingsCph;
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
    @BindView(R.id.tv_rough_weight_time)
    TextView tvRoughWeightTime;
    @BindView(R.id.tv_tare_weight_time)
    TextView tvTareWeightTime;
    @BindView(R.id.tv_car_photograph)
    TextView tvCarPhotograph;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    /**
     * Record id taken from the launching intent and sent as the id parameter of getMineWeightInfo.
     */
    private String mId;
    /**
     * Copied from the loaded record and sent with the jccl request.
     */
    private String passid;
    /**
     * A separate list holding the record's images; it backs the grid adapter and is indexed by
     * grid position on item clicks.
     */
    private ArrayList<WeighBridgeDetailModel.ImgBean> img;

    /**
     * Builds the launch intent; the id extra is the only input that iniUI reads.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, WeighBridgeDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_gtj_information_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("地磅信息详情");
        // getStringExtra returns null when the activity was started without the id extra.
        mId = getIntent().getStringExtra("id");
        getMineWeightInfo();
    }

    private void getMineWeightInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getMineWeightInfo");
        map.put("id", mId);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                // The reply is decoded as a list wrapped in BaseResultEntity; only retCode 0
                // counts as success, and only the first element is shown.
                BaseResultEntity<ArrayList<WeighBridgeDetailModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<WeighBridgeDetailModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    WeighBridgeDetailModel data = entity.getData().get(0);
                    setAdapter(data);
                }else {
                    // Passes the server message and the nomoredata text to
                    // TextUtils2.isEmptyreplace, which picks the toast text.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(),getString(R.string.nomoredata)));
                }

            }

            @Override
            public void onError(ApiException e) {
                // Any failure reported to onError shows the generic network error.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }

    private void setAdapter(WeighBridgeDetailModel data) {
        // Each label fills a string-resource format with one field of the record, so the resource
        // decides how the value appears.
        tvDiggingsName.setText(String.format(getString(R.string.diggings_name), data.getXMMC()));
        tvDiggingsCph.setText(String.format(getString(R.string.diggings_cph), data.getCarNumber()));
        tvRoughWeight.setText(String.format(getString(R.string.rough_weight), data.getCrossWeight()));
        tvTareWeight.setText(String.format(getString(R.string.tare_weight), data.getTare()));
        tvNetWeight.setText(String.format(getString(R.string.net_weight), data.getNetWeigth()));
        tvDeductWeight.setText(String.format(getString(R.string.deduct_weight), data.getDeductWeigth()));
        tvTrueWeight.setText(String.format(getString(R.string.true_weight), data.getTrueWeight()));
        tvRoughWeightTime.setText(String.format(getString(R.string.rough_weight_time), data.getCrossWeightTime()));
        tvTareWeightTime.setText(String.format(getString(R.string.tare_weight_time), data.getTareTime()));
        // A record with a passid shows a check mark and stays clickable; a record without one
        // shows a dash and the line is made unclickable.
        tvCarPhotograph.setText(String.format(getString(R.string.car_photograph), TextUtils.isEmpty(data.getPassID())?"-":"√"));
        tvCarPhotograph.setClickable(!TextUtils.isEmpty(data.getPassID()));
        passid = data.getPassID();
        // The images are copied into a new list rather than kept as the record's own list, and the
        // grid gets a new adapter over that copy.
        img = new ArrayList<>();
        img.addAll(data.getImg());
        WarnImageAdapter warnImageAdapter = new WarnImageAdapter(img, context);
        gvPhoto.setAdapter(warnImageAdapter);
    }

    @OnClick(R.id.tv_car_photograph)
    public void onViewClicked() {
        getInAndOutData();
    }

    @OnItemClick(R.id.gv_photo)
    public void OnIntemt(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the grid, whose adapter is backed by img; a null entry at that
        // position is skipped.
        if (img.get(position) == null) {
            return;
        }
        // ImageActivity takes a list of images, and only the tapped one is passed.
        ArrayList<String> list=new ArrayList<>();
        list.add(img.get(position).getImg());
        startActivity(ImageActivity.getImageActivityIntent(context, list));
    }

    public void getInAndOutData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "jccl");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // Paging, time range and text filters are sent as empty strings; the request carries the
        // user id and this record's passid.
        map.put("page", "");
        map.put("starttime", "");
        map.put("endtime", "");
        map.put("title", "");
        map.put("cphm", "");
        map.put("passid", passid);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<InAndOutDetailEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<InAndOutDetailEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Only the first match is opened, and it is handed whole to
                    // InAndOutSeachDetailActivit through its intent builder.
                    InAndOutDetailEntity data = entity.getData().get(0);
                    Intent intent = InAndOutSeachDetailActivit.getInAndOutSeachDetailActivitIntent(data, context);
                    startActivity(intent);
                } else {
                    // On a non-zero retCode, the attainerror text is offered as the fallback for
                    // an empty server message.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                //载入失败
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

}
