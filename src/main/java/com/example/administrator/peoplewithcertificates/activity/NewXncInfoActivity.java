/*
 * Shows the details of one disposal site passed in by another screen. getIntent packs a
 * ConsumptionFieldInfoEntity as a Serializable extra under "data", and iniUI reads it back and
 * fills the text and image views through setData. setData also builds the three-photo list that
 * the image clicks index into. Tapping the phone text dials the number that is currently shown.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;

import java.util.ArrayList;

public class NewXncInfoActivity extends BaseActivity {
    @BindView(R.id.tv_xnc)
    TextView tvXnc;
    @BindView(R.id.tv_xnc_type)
    TextView tvXncType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_xn_total_num)
    TextView tvXnTotalNum;
    @BindView(R.id.tv_already_xn_num)
    TextView tvAlreadyXnNum;
    @BindView(R.id.tv_use_xn_num)
    TextView tvUseXnNum;
    @BindView(R.id.tv_validity_time)
    TextView tvValidityTime;
    @BindView(R.id.tv_allow_in_company)
    TextView tvAllowInCompany;
    @BindView(R.id.tv_allow_in_time)
    TextView tvAllowInTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_business_license)
    TextView tvBusinessLicense;
    @BindView(R.id.iv_site_picture)
    ImageView ivSitePicture;
    @BindView(R.id.iv_join_line_picture)
    ImageView ivJoinLinePicture;
    @BindView(R.id.iv_business_license)
    ImageView ivBusinessLicense;
    private ConsumptionFieldInfoEntity mInfoEntity;
    /**
     * Set from the phone view's text at the moment of the tap, not from the entity.
     */
    private String mPhone;
    /**
     * Ordered business license (0), site photo (1), approach photo (2); the click handler relies
     * on these indexes.
     */
    private ArrayList<String> mImages;

    /**
     * The entity travels as a Serializable extra, so the receiving side must read it with
     * getSerializableExtra using the same "data" key.
     */
    public static Intent getIntent(Context context, ConsumptionFieldInfoEntity xnc) {
        Intent intent = new Intent(context, NewXncInfoActivity.class);
        intent.putExtra("data", xnc);
        return intent;
    }
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("消纳场信息");
        mInfoEntity = (ConsumptionFieldInfoEntity) getIntent().getSerializableExtra("data");
        // Without an entity the screen keeps only its title, setData never runs, and mImages stays
        // null.
        if(mInfoEntity == null)
            return;
        setData();
    }

    private void setData() {
        tvXnc.setText(mInfoEntity.getCNAME());
        // NATURE is parsed as an integer: 1 shows 填埋, and any other number shows 可利用处理.
        tvXncType.setText(Integer.parseInt(mInfoEntity.getNATURE()) == 1 ? "填埋" : "可利用处理");
        tvAddress.setText(mInfoEntity.getADDRESS());
        tvArea.setText(mInfoEntity.getCITYNAME());
        tvXnTotalNum.setText(mInfoEntity.getVOLUME());
        tvAlreadyXnNum.setText(mInfoEntity.getUSEDVOLUME());
        tvUseXnNum.setText(mInfoEntity.getCURVOLUME());
        tvValidityTime.setText(mInfoEntity.getVALIDENDDATE());
        tvAllowInCompany.setText(mInfoEntity.getCHECKUSER());
        tvAllowInTime.setText(mInfoEntity.getCHECKTIME());
        tvPhone.setText(mInfoEntity.getTEL());
        tvBusinessLicense.setText(mInfoEntity.getBUSLICENSE());
        // Each image view gets the same URL that is stored in mImages at the matching index.
        MyApplication.setImage(ivBusinessLicense, mInfoEntity.getBUSLICENSEPHOTO());
        MyApplication.setImage(ivSitePicture, mInfoEntity.getFLOORPHOTO());
        MyApplication.setImage(ivJoinLinePicture, mInfoEntity.getAPPROACHPHOTO());
        mImages = new ArrayList<>();
        mImages.add(mInfoEntity.getBUSLICENSEPHOTO());
        mImages.add(mInfoEntity.getFLOORPHOTO());
        mImages.add(mInfoEntity.getAPPROACHPHOTO());
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_xnc_detail;
    }

    @OnClick({R.id.iv_business_license, R.id.iv_join_line_picture, R.id.iv_site_picture, R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_business_license:
                // The business license image is opened only when its URL is non-empty.
                if (TextUtils.isEmpty(mImages.get(0)))
                    return;
                // The viewer gets the whole list plus a start index, so the user can swipe to the
                // other two photos.
                startActivity(ImageTwoActivity.getImageActivityIntent(this, mImages, 0));
                break;
            case R.id.iv_join_line_picture:
                // Index 2 is the approach photo, matching the order used when mImages was built.
                startActivity(ImageTwoActivity.getImageActivityIntent(this, mImages, 2));

                break;
            case R.id.iv_site_picture:
                startActivity(ImageTwoActivity.getImageActivityIntent(this, mImages, 1));
                break;
            case R.id.tv_phone:
                mPhone = tvPhone.getText().toString();
                // Dials whatever text the phone view shows, which setData took from the entity's
                // TEL field.
                MobileInfoUtil.callPhone(this, mPhone);
                break;
        }
    }
}
