/*
 * Fills rows of the electronic fence install screen with each area's city name and an install
 * progress bar. The apply bar is hidden, and the install bar receives fixed arguments instead of
 * values from the item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

/**
 * 描述     电子围栏安装申请和申请失败的页面styleadapter
 */

public class ElectronicFenceAdapter extends Base2Adapter<ArrearInfoEntity> {
    public ElectronicFenceAdapter(ArrayList<ArrearInfoEntity> mList, Context context) {
        super(mList, context, R.layout.item_install_apply);
    }

    @Override
    public void intiView(ViewHolder holder, final ArrearInfoEntity item, int pos) {
        TextView tvArea = holder.getView(R.id.tv_area);
        ProgressTextView pvApplyNum = holder.getView(R.id.tv_apply_num);
        ProgressTextView pvInstallNum = holder.getView(R.id.tv_install_num);
        tvArea.setText(item.getCityName());
        // The apply-count bar is hidden on every bind, so only the install bar is ever visible in
        // these rows.
        pvApplyNum.setVisibility(View.GONE);
        pvInstallNum.setProgress(12,6,"6", ContextCompat.getColor(context,R.color.light_green));
    }
}
