/*
 * Lists SiteStatisticsTotal entries as a city name and a count of current construction sites in
 * item_construction_manage.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsTotal;

import java.util.ArrayList;

public class ConstructionManageAdapter extends Base2Adapter<SiteStatisticsTotal> {

    public ConstructionManageAdapter(ArrayList<SiteStatisticsTotal> datas, Context context) {
        super(datas, context, R.layout.item_construction_manage);
    }

    @Override
    public void intiView(ViewHolder viewHolder, SiteStatisticsTotal item, int position) {
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tv_construction_number = (TextView) viewHolder.getView(R.id.tv_construction_number);
        tv_area.setText(item.getCityName());
        // The count is wrapped in fixed Chinese text, so a Constcnt of 8 shows as 当前工地8座.
        tv_construction_number.setText("当前工地" + item.getConstcnt() + "座");
    }
}
