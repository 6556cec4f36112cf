/*
 * Shows each area's city name with two ProgressTextView bars, one for photograph counts in pink
 * and one for photograph-warning counts in light green.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

public class CarPhotographAdapter extends Base2Adapter<ArrearInfoEntity> {
    public CarPhotographAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_photograph);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity data, int i) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        ProgressTextView tvPhotographNum = (ProgressTextView) holder.getView(R.id.tv_photograph_num);
        ProgressTextView tvPhotographWarnNum = (ProgressTextView) holder.getView(R.id.tv_photograph_warn_num);

        // Both bars get fixed arguments with a shared first value of 1500, so every row shows the
        // same figures and only the area name changes with the data.
        tvPhotographNum.setProgress(1500,1263,"1263", ContextCompat.getColor(context,R.color.pink));
        tvPhotographWarnNum.setProgress(1500,396,"396", ContextCompat.getColor(context,R.color.light_green));
        tvArea.setText(data.getCityName());
    }
}
