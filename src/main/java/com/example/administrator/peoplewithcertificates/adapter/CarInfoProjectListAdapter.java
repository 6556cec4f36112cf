/*
 * Lists a car's projects as numbered lines, coloured red when a line's status is 0 and in the
 * normal text colour otherwise.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CarInfoModel;

import java.util.ArrayList;

public class CarInfoProjectListAdapter extends Base2Adapter<CarInfoModel.GcBean> {
    public CarInfoProjectListAdapter(ArrayList<CarInfoModel.GcBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_content);
    }

    @Override
    public void intiView(ViewHolder holder, CarInfoModel.GcBean data, int i) {
        TextView tvContent = (TextView) holder.getView(R.id.content);
        // Numbering counts from 1 using the position, e.g. position 0 with title "A" shows "1.A".
        tvContent.setText((i+1)+"."+data.getTitele());
        tvContent.setTextColor(ContextCompat.getColor(context,data.getStatus()==0?R.color.red:R.color.text_color));
    }
}
