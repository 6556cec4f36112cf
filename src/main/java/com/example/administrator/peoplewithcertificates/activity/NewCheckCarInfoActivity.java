/*
 * Shows one vehicle inspection record passed in the launch Intent: text rows are filled from the
 * record, rows are hidden or relabeled by vehicle type, and photo paths are grouped under titles
 * for a list view. getIntent stores the record under "data". iniUI reads it back and calls setData
 * only when it is present. setData fills the views, adjusts the rows for the type, then calls
 * addImageData to build the photo groups. Those groups live in mImageEntityModels, the list handed
 * to the photo adapter before the groups are added.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCheckCarPhotoAdapter;
import com.example.administrator.peoplewithcertificates.model.CheckCarInfoModel;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.ImageEntityModel;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;

//车辆核验信息
public class NewCheckCarInfoActivity extends BaseActivity {

    @BindView(R.id.tv_cph)
    TextView tvCph;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_terminal_ab)
    LinearLayout llTerminalAb;
    @BindView(R.id.tv_terminal_id)
    TextView tvTerminalId;
    @BindView(R.id.ll_u_a)
    LinearLayout llUA;
    @BindView(R.id.tv_is_u_container)
    TextView tvIsUContainer;
    @BindView(R.id.tv_let_out_standard)
    TextView tvLetOutStandard;
    @BindView(R.id.ll_axles)
    LinearLayout llAxles;
    @BindView(R.id.tv_axles_num)
    TextView tvAxlesNum;
    @BindView(R.id.ll_length)
    LinearLayout llLength;
    @BindView(R.id.tv_container_length)
    TextView tvContainerLength;
    @BindView(R.id.ll_container_weight)
    LinearLayout llContainerWeight;
    @BindView(R.id.tv_container_weight)
    TextView tvContainerWeight;
    @BindView(R.id.ll_container_height)
    LinearLayout llContainerHeight;
    @BindView(R.id.tv_container_height)
    TextView tvContainerHeight;
    @BindView(R.id.ll_container_ply)
    LinearLayout llContainerPly;
    @BindView(R.id.tv_container_ply)
    TextView tvContainerPly;
    @BindView(R.id.lv_car_photo)
    MyListView lvCarPhoto;
    @BindView(R.id.tv_check_company)
    TextView tvCheckCompany;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_check_area)
    TextView tvCheckArea;
    @BindView(R.id.tv_airtight_device)
    TextView tvAirtightDevice;
    @BindView(R.id.ll_airtight_b)
    LinearLayout llAirtightB;
    @BindView(R.id.tv_seal_container)
    TextView tvSealContainer;
    @BindView(R.id.ll_seal_b)
    LinearLayout llSealB;
    @BindView(R.id.tv_satellite_device)
    TextView tvSatelliteDevice;
    @BindView(R.id.ll_satellite_device)
    LinearLayout llSatelliteDevice;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;

    /**
     * Record read from the "data" extra in iniUI; null when the extra is absent, in which case no
     * view is filled and the layout keeps its defaults.
     */
    private CheckCarInfoModel mData;

    /**
     * Photo groups shown by lvCarPhoto, one entry per title that has at least one non-empty path;
     * setData gives this list to the adapter and addImageData appends to it afterwards.
     */
    private ArrayList<ImageEntityModel> mImageEntityModels = new ArrayList<>();

    /**
     * Builds the launch Intent; the record must be Serializable because iniUI reads it back with
     * getSerializableExtra under the same "data" key.
     */
    public static Intent getIntent(Context context, CheckCarInfoModel checkCarInfoModel, String pid) {
        Intent intent = new Intent(context, NewCheckCarInfoActivity.class);
        intent.putExtra("data", checkCarInfoModel);
        intent.putExtra("pid", pid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("车辆核验信息");
        // The cast matches the putExtra in getIntent; a missing extra yields null and setData is
        // skipped.
        mData = (CheckCarInfoModel) getIntent().getSerializableExtra("data");
        if (mData != null) {
            setData();
        }
    }

    /**
     * First copies every field into its text view, then the switch on VEHICLETYPE hides rows and,
     * for D and E, relabels the three size rows; a type outside A to E matches no case, so every
     * row stays visible with its default label and value.
     */
    private void setData() {
        tvCph.setText(mData.getCPH());
        tvCarType.setText(mData.getCLASSIFY());
        tvCompany.setText(mData.getCOMPANYNAME());
        tvTerminalId.setText(mData.getIMEI());
        tvIsUContainer.setText(mData.getUXX());
        tvLetOutStandard.setText(mData.getPFBZ());
        tvAxlesNum.setText(mData.getZS());
        tvContainerLength.setText(mData.getCXCD());
        tvContainerWeight.setText(mData.getCXKD());
        tvContainerHeight.setText(mData.getCXGD());
        tvContainerPly.setText(mData.getMFDGHD());
        tvCheckCompany.setText(mData.getCHECKRGNAME());
        tvCheckDate.setText(mData.getRECORDTIME());
        tvCheckArea.setText(mData.getCITYNAME());
        // The adapter receives the list while it is still empty; addImageData, called at the end
        // of this method, fills it.
        lvCarPhoto.setAdapter(new NewCheckCarPhotoAdapter(mImageEntityModels, context));
        tvAirtightDevice.setText(mData.getHASMFZZ());
        tvSealContainer.setText(mData.getMFDGHD());
        tvSatelliteDevice.setText(mData.getIMEI());
        // VEHICLETYPE must be non-null here, since switching on a null String throws
        // NullPointerException.
        switch (mData.getVEHICLETYPE()) {
            case "A":
                llSatelliteDevice.setVisibility(View.GONE);
                llAirtightB.setVisibility(View.GONE);
                llSealB.setVisibility(View.GONE);
                break;
            case "B":
                llSatelliteDevice.setVisibility(View.GONE);
                llContainerPly.setVisibility(View.GONE);
                break;
            case "C":
                llTerminalAb.setVisibility(View.GONE);
                llAirtightB.setVisibility(View.GONE);
                llSealB.setVisibility(View.GONE);
                break;
            case "D":
                llSatelliteDevice.setVisibility(View.GONE);
                llUA.setVisibility(View.GONE);
                llAirtightB.setVisibility(View.GONE);
                llContainerPly.setVisibility(View.GONE);
                llSealB.setVisibility(View.GONE);
                // D and E reuse the length, width and height rows: labels change, and the values
                // from CLCD, GTCD and JDRJ overwrite the CXCD, CXKD and CXGD values set above.
                tvLength.setText("车辆长度：");
                tvContainerLength.setText(mData.getCLCD());
                tvWeight.setText("罐体长度：");
                tvContainerWeight.setText(mData.getGTCD());
                tvHeight.setText("罐体容积：");
                tvContainerHeight.setText(mData.getJDRJ());
                break;
            // E hides the same rows as D except the satellite device row, and also hides the
            // terminal and axle rows.
            case "E":
                llTerminalAb.setVisibility(View.GONE);
                llUA.setVisibility(View.GONE);
                llAirtightB.setVisibility(View.GONE);
                llAxles.setVisibility(View.GONE);
                llContainerPly.setVisibility(View.GONE);
                llSealB.setVisibility(View.GONE);
                tvLength.setText("车辆长度：");
                tvContainerLength.setText(mData.getCLCD());
                tvWeight.setText("罐体长度：");
                tvContainerWeight.setText(mData.getGTCD());
                tvHeight.setText("罐体容积：");
                tvContainerHeight.setText(mData.getJDRJ());
                break;
        }
        // Runs after the type switch, so the photo groups are built once the layout for the type
        // is settled.
        addImageData();
    }

    private void addImageData() {
        // Only the first CKIMAGE entry is used. A missing or empty list adds no photos, and a null
        // IMG field adds no group.
        if (mData.getCKIMAGE() == null || mData.getCKIMAGE().isEmpty() || mData.getCKIMAGE().get(0) == null) {
            return;
        }
        // Each IMG field holds comma-separated paths; the six groups are added in fixed order, so
        // the list shows them in this order.
        CheckCarInfoModel.CKIMAGEBean ckimageBean = mData.getCKIMAGE().get(0);
        String[] imgs = splitPaths(ckimageBean.getIMG1());
        String[] imgs2 = splitPaths(ckimageBean.getIMG2());
        String[] imgs3 = splitPaths(ckimageBean.getIMG3());
        String[] imgs4 = splitPaths(ckimageBean.getIMG4());
        String[] imgs5 = splitPaths(ckimageBean.getIMG5());
        String[] imgs6 = splitPaths(ckimageBean.getIMG6());
        // For types other than D and E, IMG1 is titled as the whole-vehicle photos and IMG2 as
        // carriage length; for D and E, IMG1 becomes vehicle length photos and IMG2 the
        // whole-vehicle photos.
        addImage(!mData.getVEHICLETYPE().equals("D") && !mData.getVEHICLETYPE().equals("E") ? "整车照片：" : "车辆长度照片", imgs);
        addImage(!mData.getVEHICLETYPE().equals("D") && !mData.getVEHICLETYPE().equals("E") ? "车厢长度照片：" : "整车照片：", imgs2);
        addImage("车厢宽度照片：", imgs3);
        addImage("车厢高度照片：", imgs4);
        addImage("直段长度图片：", imgs5);
        addImage("密封装置照片：", imgs6);
    }

    /**
     * Null gives an empty array, so addImage adds no group; for example "a.jpg,,b.jpg" splits into
     * three pieces with an empty middle one that addImage skips, and "a.jpg," gives just one piece
     * because split drops trailing empty strings.
     */
    private String[] splitPaths(String paths) {
        return paths == null ? new String[0] : paths.split(",");
    }

    /**
     * Wraps each non-empty path in an ImageEntity and appends a group under the title only if at
     * least one survived; for example ["", "x.jpg"] adds one group with one image, while [""] adds
     * nothing.
     */
    private void addImage(String title, String[] imgs) {
        ArrayList<ImageEntity> imgList = new ArrayList<>();
        for (String img : imgs) {
            if (!TextUtils.isEmpty(img)) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(img);
                imgList.add(imageEntity);
            }
        }
        if (imgList.size() > 0) {
            ImageEntityModel imageEntity = new ImageEntityModel(title, imgList);
            mImageEntityModels.add(imageEntity);
        }
    }

    /**
     * Layout resource that BaseActivity inflates for this screen; it must contain every id bound
     * above.
     */
    @Override
    int getlayoutId() {
        return R.layout.activity_check_car_detail;
    }
}
