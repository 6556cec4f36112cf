/*
 * Lists project statistics one row per city, writing the city name to the area view and Filecnt to
 * the total view. It follows the same pattern as the fence statistics adapter, using its own
 * fields.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearEngineeringStatistics;

import java.util.ArrayList;

/**
 * 项目领导统计Adapter
 */

public class EngineeringStatisticsAdapter extends Base2Adapter<ArrearEngineeringStatistics> {

    public EngineeringStatisticsAdapter(ArrayList<ArrearEngineeringStatistics> mList, Context context) {
        super(mList, context, R.layout.item_engineeringstatistics);
    }

    @Override
    public void intiView(ViewHolder holder, final ArrearEngineeringStatistics item, int pos) {
        TextView arreartv = holder.getView(R.id.arreartv);
        TextView totaltv = holder.getView(R.id.totaltv);
        // Both views are written on every bind, so recycled rows carry no stale values.
        arreartv.setText(item.getCityName());
        totaltv.setText(item.getFilecnt());
    }
}
