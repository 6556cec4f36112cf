/*
 * Fills only the city name of each area into the go-out statistics row layout; the other views of
 * that layout are not touched by this adapter.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

public class CarGoOutStatisticsAdapter extends Base2Adapter<ArrearInfoEntity> {
    public CarGoOutStatisticsAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_go_out_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity data, int i) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        tvArea.setText(data.getCityName());
    }
}
