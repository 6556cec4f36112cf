/*
 * Collects a stop-transport report for one vehicle (a period, a reason, the vehicle, its location
 * and photos) and posts it with action insCphStopRecord. The vehicle and the location come back
 * from two picker screens through onActivityResult, which fills mVseqnid, mAddress and the
 * coordinates. The end date comes from a date dialog that writes straight into tvEndTime, while
 * the start date is fixed when the screen is built. On submit, onViewClicked reads both dates into
 * fields and checks their order and span, then calls updateReport, which validates the other
 * inputs, builds the form and file maps and sends them. A success reply opens a dialog whose
 * confirm closes the screen, while other replies and network errors only show a toast.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.StopReportRecordAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.StopCarListModel;
import com.example.administrator.peoplewithcertificates.model.StopReportRecordModel;
import com.example.administrator.peoplewithcertificates.utils.DateTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.File;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 停运报备
 */

public class StopTransportReportActivity extends BaseActivity {

    /**
     * Copied from the two date views only in the submit branch of onViewClicked. updateReport
     * reads them, so it must run after that branch, including when it is deferred behind the
     * confirm dialog.
     */
    private String mStartTime;
    private String mEndTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_stop_reason)
    EditText etStopReason;
    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_add_stop_car)
    TextView tvAddStopCar;
    @BindView(R.id.add_gv_prove_photo)
    AddPhotoGridView addGvProvePhoto;
    @BindView(R.id.add_gv_acknowledgment)
    AddPhotoGridView addGvAcknowledgment;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private ArrayList<StopReportRecordModel> mReportModels;
    private StopReportRecordAdapter mReportAdapter;
    /**
     * Set only by a vehicle-picker result. While it is empty, both the location picker and
     * submission are refused.
     */
    private String mVseqnid;
    private String mCause;
    /**
     * Set only by a location-picker result, and updateReport refuses to submit while it is empty.
     */
    private String mAddress;
    /**
     * Start from the chosen vehicle's stored position until an address is picked, and are
     * overwritten by the location picker; before any choice both are 0.0.
     */
    private double mLatitude;
    private double mLongitude;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("停运报备");
        right_title.setText("停运记录");
        mReportModels = new ArrayList<>();
        // The start date is written once here. tv_start_time has no click handler, so it keeps the
        // date the screen was built with.
        tvStartTime.setText(DateUtils.getCurrentDate());
        String currentDate = DateUtils.getCurrentDate(DateUtils.getPreviousOrNextDaysOfNow(2));//当前时间加两天
        tvEndTime.setText(currentDate);
        mReportAdapter = new StopReportRecordAdapter(mReportModels, context);
        addGvAcknowledgment.setMaxCount(1);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_stop_transport_report;
    }

    /**
     * Routes the five bound clicks. 24 and 25 are the request codes that onActivityResult matches
     * to tell the two picker replies apart.
     */
    @OnClick({R.id.tv_end_time,R.id.tv_add_stop_car,
            R.id.tv_select_address, R.id.tv_submit,R.id.right_title,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                startActivity(StopReportRecordActivity.class, null);
                break;
            case R.id.tv_add_stop_car:
                Intent intent = new Intent(context, SelectStopCarActivity.class);
                startActivityForResult(intent, 24);
                break;
            case R.id.tv_end_time:
                try {
                    // Seeds the dialog with the date now shown in tvEndTime and hands it the view
                    // to write the choice into. If that text does not parse, the exception is only
                    // logged and no dialog opens.
                    DateTimeUtils.showTimeSelectDialog(context,DateUtils.getDateByTimeSecond(tvEndTime.getText().toString()),tvEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_select_address:
                // The picker is seeded with the vehicle's or the picked coordinates, which exist
                // only after a vehicle is chosen.
                if (TextUtils.isEmpty(mVseqnid)) {
                    toasMessage("请先选择报停车辆！");
                    return;
                }
                Intent intent1 = new Intent(context, SelectLocationActivity.class);
                intent1.putExtra("latitude",mLatitude);
                intent1.putExtra("longitude",mLongitude);
                startActivityForResult(intent1, 25);
                break;
            case R.id.tv_submit:
                mStartTime = tvStartTime.getText().toString();
                mEndTime = tvEndTime.getText().toString();
                //两个时间判断
                long flag = DateUtils.compareTime(mStartTime,mEndTime);
                //算出两个时间天数差
                long day = DateUtils.getDaySub(mStartTime, mEndTime);
                if (flag<0){
                    toasMessage("结束时间必须大于开始时间！");
                    return;
                }
                // Worked example: an end date five days after the start gives day 5, which is past
                // two, so the confirm dialog opens and updateReport runs only from its positive
                // button. A 31-day span is refused, and 0 to 2 days submits at once.
                if (day>30){
                    toasMessage("报备时间最长不得超过30天！");
                    return;
                }else if(day>2){
                    DialogUtil.showTips(context, "温馨提示：", "报备时长超过两天需要管理部门通过，确定要提交吗？", "确定", "取消", (dialog, which) -> updateReport());
                }else {
                    updateReport();
                }
                break;
        }
    }

    /**
     * Checks the reason, the commitment photo, the vehicle and the address in that order, stopping
     * at the first failure with a toast, so the user sees one missing item at a time. The
     * coordinates sent are whichever pair onActivityResult last kept, and the position text is
     * taken from tvAddress rather than from mAddress.
     */
    private void updateReport() {
        mCause = etStopReason.getText().toString();
        if (TextUtils.isEmpty(mCause)){
            toasMessage("请输入停运原因！");
            return;
        }
        if (addGvAcknowledgment.getCount()<1){
            toasMessage("请上传承诺书");
            return;
        }
        if (TextUtils.isEmpty(mVseqnid)) {
            toasMessage("请添加报停车辆！");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            toasMessage("请选择报停车辆位置！");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "insCphStopRecord");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("cph", tvCph.getText().toString());
        map.put("vseqnid", mVseqnid);
        map.put("startdate", mStartTime);
        map.put("enddate", mEndTime);
        map.put("startLongitude", String.valueOf(mLongitude));
        map.put("startLatitude", String.valueOf(mLatitude));
        map.put("startPosDesc", tvAddress.getText().toString());
        map.put("dealRemark", mCause);
        Map<String, RequestBody> fileMap = new HashMap<>();
        ImageEntity[] images = addGvAcknowledgment.getImages();
        ImageEntity[] images1 = addGvProvePhoto.getImages();
        for (ImageEntity image : images) {
            File imgFile = new File(image.getFilePath());
            fileMap.put("fileCommitment\";" + "  filename=" + "\"" + imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        }
        for (ImageEntity image : images1) {
            File imgFile = new File(image.getFilePath());
            fileMap.put("fileUp\";" + "  filename=" + "\"" + imgFile.getName(), RequestBody.create(MediaType.parse("image/*"), imgFile));
        }
        CombinApi api = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                Type type = new TypeToken<BaseResultEntity>() {
                }.getType();
                BaseResultEntity baseResultEntity = gson.fromJson(result, type);
                // Only retCode 0 counts as success, and the dialog's confirm finishes this
                // activity. Other codes show a toast with the server message, passed through
                // isEmptyreplace with the subfail string.
                if( baseResultEntity.getRetCode()==0){
                    DialogUtil.showTits(context, TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),"提交成功"), "确定", ((dialog, which) -> finish()));
                }else{
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.subfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(TextUtils2.isEmptyreplace(e.getDisplayMessage(),getResources().getString(R.string.neterror)));
            }
        }, rxAppCompatActivity);
        // With no images, the form-only overload is used. Otherwise the file parts are sent
        // together with the same form fields.
        if (fileMap.size() == 0) {
            api.debugRequest(map);
        } else {
            api.debugRequest(fileMap, map);
        }
    }

    /**
     * Request 24 is the vehicle picker and 25 the location picker; the photo grids' results also
     * pass through here and are left alone.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, changes nothing, so earlier choices
        // survive.
        if (resultCode== RESULT_OK){
            if (requestCode==24){
                if (data!=null){
                    StopCarListModel stopCarListModel = (StopCarListModel) data.getSerializableExtra("data");
                    tvCph.setText(stopCarListModel.getCPH());
                    mVseqnid = stopCarListModel.getVSEQNID();
                    // Coordinates arrive as strings on the vehicle model. Once an address has been
                    // picked, choosing a vehicle again keeps that pick's coordinates with its text.
                    if (TextUtils.isEmpty(mAddress)) {
                        mLongitude= Double.parseDouble(stopCarListModel.getLONGITUDE());
                        mLatitude= Double.parseDouble(stopCarListModel.getLATITUDE());
                    }
                    // The button text changes once a vehicle is set. Tapping it again reopens the
                    // picker and replaces the vehicle.
                    tvAddStopCar.setText("修改报停车辆");
                }
            }else if (requestCode==25){
                if (data!=null){
                    mAddress = data.getStringExtra("address");
                    // The 0 defaults apply only if the picker omits a coordinate, in which case
                    // 0.0 goes into the report.
                    mLongitude = data.getDoubleExtra("longitude", 0);
                    mLatitude = data.getDoubleExtra("latitude", 0);
                    tvAddress.setText(mAddress);
                }
            }
        }
    }
}
