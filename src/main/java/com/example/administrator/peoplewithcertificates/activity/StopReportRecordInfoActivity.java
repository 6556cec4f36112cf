/*
 * Shows one stop report passed in the launching intent: plate, start and end time, address,
 * reason, a commitment file and a grid of proof photos. getIntent puts the record under "data",
 * and iniUI reads it back, filling the views only when it is present. A commitment file that is an
 * image is shown in an image view, which opens a full-screen viewer when tapped. The text view
 * instead offers a confirm dialog. Grid taps open a multi-image viewer at the tapped photo.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageViewAdapter;
import com.example.administrator.peoplewithcertificates.model.StopReportRecordModel;
import com.example.administrator.peoplewithcertificates.utils.AndPermissionUtils;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StopReportRecordInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_stop_reason)
    TextView tvStopReason;
    @BindView(R.id.tv_acknowledgment_load)
    TextView tvAcknowledgmentLoad;
    @BindView(R.id.iv_acknowledgment_load)
    ImageView ivAcknowledgmentLoad;
    @BindView(R.id.gv_prove_photo)
    MyGridView gvProvePhoto;

    private StopReportRecordModel mRecordModel;
    /**
     * mOtherPic holds comma-separated photo paths. mCommitmentFile is a single file path that may
     * or may not be an image.
     */
    private String mOtherPic, mCommitmentFile;
    private ArrayList<String> mImageList;

    /**
     * The record travels as a Serializable extra, and its key must match the one read in iniUI.
     */
    public static Intent getIntent(Context context, StopReportRecordModel recordModel) {
        Intent intent = new Intent(context, StopReportRecordInfoActivity.class);
        intent.putExtra("data", recordModel);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_stop_report_record_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("报备详情");

        // With no record, the views keep their layout defaults and mImageList is never created.
        mRecordModel = (StopReportRecordModel) getIntent().getSerializableExtra("data");
        if (mRecordModel != null) {
            setData();
        }
    }

    private void setData() {
        tvCph.setText(mRecordModel.getCPH());
        tvStartTime.setText(mRecordModel.getStartDate());
        tvEndTime.setText(mRecordModel.getEndDate());
        tvAddress.setText(mRecordModel.getStartPosDesc());
        tvStopReason.setText(mRecordModel.getCheckInMsg());

        mCommitmentFile = mRecordModel.getCommitmentFile();
        mOtherPic = mRecordModel.getOtherPic();
        // Splitting "a.jpg,b.jpg" gives two paths. An empty string gives one empty entry, and only
        // a string made of commas gives zero, which leaves mImageList null.
        String[] split = mOtherPic.split(",");
        if (split.length > 0) {
            List<String> list = Arrays.asList(split);
            mImageList = new ArrayList<>(list);
        }

        if (!TextUtils.isEmpty(mCommitmentFile)) {
            // For an image, the image view is shown in place of the text view. Otherwise both keep
            // their layout visibility.
            if (FileUitls.isImage(mCommitmentFile)) {
                ivAcknowledgmentLoad.setVisibility(View.VISIBLE);
                tvAcknowledgmentLoad.setVisibility(View.GONE);
                MyApplication.setImage(ivAcknowledgmentLoad, mCommitmentFile);
            }

        }
        gvProvePhoto.setAdapter(new ImageViewAdapter(mImageList, context));
        gvProvePhoto.setOnItemClickListener(this);
    }

    @OnClick({R.id.tv_acknowledgment_load, R.id.iv_acknowledgment_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_acknowledgment_load:
                if (!TextUtils.isEmpty(mCommitmentFile)) {
                    // Confirming the dialog passes the file path to
                    // AndPermissionUtils.addPermission. Cancelling does nothing.
                    DialogUtil.showTips(context, "是否下载文件？", "", "下载", "取消", (d, i) ->
                            AndPermissionUtils.addPermission(context, mCommitmentFile)
                    ).show();
                }
                break;
            case R.id.iv_acknowledgment_load:
                if (!TextUtils.isEmpty(mCommitmentFile)) {
                    startActivity(ImageActivity.getImageActivityIntent(context, mCommitmentFile));
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid has no header row, so position indexes mImageList directly and is passed with
        // the whole list.
        if (mImageList.size() > 0) {
            startActivity(ImageTwoActivity.getImageActivityIntent(context, mImageList, position));
        }
    }
}
