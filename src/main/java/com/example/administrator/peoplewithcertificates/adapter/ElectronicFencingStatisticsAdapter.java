/*
 * Lists fence statistics one row per city, putting CITYNAME in the area view and ZS in the total
 * view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingStatisticsModel;

import java.util.ArrayList;

/**
 * 电子围栏和工地领导统计的adapter
 */

public class ElectronicFencingStatisticsAdapter extends Base2Adapter<ElectronicFencingStatisticsModel> {

    public ElectronicFencingStatisticsAdapter(ArrayList<ElectronicFencingStatisticsModel> mList, Context context) {
        super(mList, context, R.layout.item_electronicfencingstatistics);
    }

    @Override
    public void intiView(ViewHolder holder, final ElectronicFencingStatisticsModel item, int pos) {
        TextView arreartv = holder.getView(R.id.arreartv);
        TextView totaltv = holder.getView(R.id.totaltv);
        // Both views are written on every bind, so a recycled row never keeps a previous city's
        // values.
        arreartv.setText(item.getCITYNAME());
        totaltv.setText(item.getZS());
    }
}
