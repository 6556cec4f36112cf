/*
 * Binds each ArrearInfoEntity to a row of item_new_brainpower_car, taking only the city name from
 * the item; the two ProgressTextView bars receive fixed values rather than item data.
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
 * Function:智能车辆
 */
public class NewBrainpowerCarAdapter extends Base2Adapter<ArrearInfoEntity> {

    public NewBrainpowerCarAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_new_brainpower_car);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {
        TextView tvArea = holder.getView(R.id.tv_area);
        ProgressTextView tvBrainpowerZTC = holder.getView(R.id.tv_brainpower_ztc);
        ProgressTextView tvBrainpowerHNT = holder.getView(R.id.tv_brainpower_hnt);
        TextView tvBrainpowerZTCNum = holder.getView(R.id.tv_brainpower_ztc_num);
        TextView tvBrainpowerHNTNum = holder.getView(R.id.tv_brainpower_hnt_num);

        // Both bars are given a maximum of 200, a constant progress value and an empty label, each
        // in its own color resource, so every row draws identical bars whatever the item holds.
        tvBrainpowerZTC.setProgress(200, 198, "", ContextCompat.getColor(context, R.color.main_blue));
        tvBrainpowerHNT.setProgress(200, 98, "", ContextCompat.getColor(context, R.color.light_green));

        tvArea.setText(item.getCityName());
    }
}
