/*
 * Shows camera installation status per area: each CameraInstalStituationEntity fills
 * item_install_manage with its city name and one status line built from getYsq and getYaz.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CameraInstalStituationEntity;

import java.util.ArrayList;

/**
 * 安装管理
 */
public class InstallManageAdapter extends Base2Adapter<CameraInstalStituationEntity> {


    public InstallManageAdapter(ArrayList<CameraInstalStituationEntity> list, Context context) {
        super(list, context, R.layout.item_install_manage);
    }

    @Override
    public void intiView(ViewHolder holder, CameraInstalStituationEntity item, int position) {


        TextView tvArea, tvTakeState, tvFenceState;
        tvArea = holder.getView(R.id.tv_area);
        tvTakeState = holder.getView(R.id.tv_take_state);
        tvFenceState = holder.getView(R.id.tv_fence_state);

        tvArea.setText(item.getCityName());

        // Builds the line by string concatenation, so getYsq 5 and getYaz 3 give "抓拍识别 申请5 安装3".
        String state = "抓拍识别 申请" + item.getYsq() + " 安装" + item.getYaz();
        tvTakeState.setText(state);

    }
}
