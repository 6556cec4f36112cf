/*
 * Shows per-city site totals in item_sitestatistics rows: the city name in arreartv and the
 * Constcnt value in totaltv, copied as-is with no state or listeners.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsTotal;

import java.util.ArrayList;

public class SiteStatisticsAdapter extends Base2Adapter<SiteStatisticsTotal> {
    public SiteStatisticsAdapter(ArrayList<SiteStatisticsTotal> arrayList, Context context) {
        super(arrayList, context, R.layout.item_sitestatistics);
    }

    @Override
    public void intiView(ViewHolder holder, SiteStatisticsTotal item, int poistion) {
        TextView arreartv = (TextView) holder.getView(R.id.arreartv);
        TextView totaltv = (TextView) holder.getView(R.id.totaltv);
        arreartv.setText(item.getCityName());
        totaltv.setText(item.getConstcnt());
    }
}
