/*
 * Shows one row per area with camera-installation counts in seven columns. Five of those columns
 * open ProjectInfoActivity for the area's pid, passing a type code from 1 to 5 that names the
 * tapped column. The should-install column is not clickable, and a column whose shown count is
 * zero gives a toast instead of opening the screen.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectInfoActivity;
import com.example.administrator.peoplewithcertificates.model.CameraInstalStituationEntity;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;

import java.util.ArrayList;

public class CameraInstalArearAdapter extends Base2Adapter<CameraInstalStituationEntity> {
    public CameraInstalArearAdapter(ArrayList<CameraInstalStituationEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_camerainstalarear);
    }

    @Override
    public void intiView(ViewHolder holder, CameraInstalStituationEntity data, int i) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvApply = (TextView) holder.getView(R.id.tv_apply);
        TextView tvBeInstall = (TextView) holder.getView(R.id.tv_be_install);
        TextView tvOperation = (TextView) holder.getView(R.id.tv_operation);
        TextView tvStopUse = (TextView) holder.getView(R.id.tv_stop_use);
        TextView tvAlreadyComplete = (TextView) holder.getView(R.id.tv_already_complete);
        TextView tvAlreadyInstall = (TextView) holder.getView(R.id.tv_already_install);

        tvArea.setText(data.getCityName());
        tvApply.setText(data.getYsq());
        tvBeInstall.setText(data.getShould());
        tvOperation.setText(data.getYxz());
        tvStopUse.setText(data.getTy());
        tvAlreadyComplete.setText(data.getYwg());
        tvAlreadyInstall.setText(data.getYaz());

        // Keeps the should-install count non-clickable on every bind.
        tvBeInstall.setOnClickListener(null);

        // Type codes follow the views they are attached to: 1 already installed, 2 applied, 3
        // operating, 4 stopped, 5 completed.
        addOnClickListener(tvAlreadyInstall, 1, data.getPid());
        addOnClickListener(tvApply, 2, data.getPid());
        addOnClickListener(tvOperation, 3, data.getPid());
        addOnClickListener(tvStopUse, 4, data.getPid());
        addOnClickListener(tvAlreadyComplete, 5, data.getPid());
    }

    /**
     * A fresh listener is set on each bind and reads the count from the view's text at click time,
     * so the zero check follows whatever that view currently shows.
     */
    private void addOnClickListener(final TextView tv, final int type, final String pid) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is parsed as an integer; e.g. "0" shows the no-cameras toast
                // and returns, while "3" builds the intent and starts the activity from the
                // adapter's context.
                if (Integer.parseInt(tv.getText().toString().trim()) == 0) {
                    ToastUtils.showShortToast(context, "暂无摄像头安装！");
                    return;
                }
                Intent projectInfoActivityIntent = ProjectInfoActivity.getProjectInfoActivityIntent(context, type, pid);
                context.startActivity(projectInfoActivityIntent);
            }
        });
    }
}
