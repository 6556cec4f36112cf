/*
 * Binds ArrearInfoEntity rows of item_install_apply: the area text comes from the item's city
 * name, while two ProgressTextView bars, for applications and installations, are fed from
 * constants declared in intiView.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

/**
 *  安装申请
 */
public class InstallApplyAdapter extends Base2Adapter<ArrearInfoEntity> {


    public InstallApplyAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_install_apply);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {


        TextView tvArea;

        ProgressTextView tvApplyNum,tvInstallNum;

        tvArea = holder.getView(R.id.tv_area);

        tvApplyNum = holder.getView(R.id.tv_apply_num);
        tvInstallNum = holder.getView(R.id.tv_install_num);


        tvArea.setText(item.getCityName());
        // Both bars share the total 12; the apply bar gets 12, equal to the total, and the install
        // bar gets 6, labelled "12" and "6".
        int total = 12;
        int yesterday = 12;
        int today = 6;

        // Pink marks the apply bar and light green the install bar.
        tvApplyNum.setProgress(total,yesterday,yesterday+ "", ContextCompat.getColor(context, R.color.pink));
        tvInstallNum.setProgress(total,today,today+ "",ContextCompat.getColor(context,R.color.light_green));

    }
}
