/*
 * Shows go-out warning records with plate number, alarm type, a processing state derived from a
 * status code, and pass time.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EarlyItem2Entity;

import java.util.ArrayList;

public class CarGoOutWarnAdapter extends Base2Adapter<EarlyItem2Entity> {

    public CarGoOutWarnAdapter(ArrayList<EarlyItem2Entity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_go_out_warn);
    }

    @Override
    public void intiView(ViewHolder holder, EarlyItem2Entity data, int i) {
        TextView tvCph = (TextView) holder.getView(R.id.tv_cph);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        TextView tvProjectState = (TextView) holder.getView(R.id.tv_project_state);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);

        tvCph.setText(data.getCPHM());
        tvProjectState.setText(data.getALARM_TYPE());
        // Status "0" reads as unprocessed; every other value, e.g. "1" or "2", reads as processed.
        tvState.setText(data.getSTATUS().equals("0")?"未处理":"已处理");
        tvTime.setText(data.getPassTime());
    }
}
