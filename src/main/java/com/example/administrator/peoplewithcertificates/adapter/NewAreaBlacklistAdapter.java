/*
 * Shows a per-area blacklist count from CityCompanyStatisticsModel in
 * R.layout.item_area_blacklist: the area name and the TYPE1 value, with no click handling.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;

import java.util.ArrayList;

public class NewAreaBlacklistAdapter extends Base2Adapter<CityCompanyStatisticsModel>{

    public NewAreaBlacklistAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_blacklist);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel cityCompanyStatisticsModel, int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvBlacklistNum = (TextView) viewHolder.getView(R.id.tv_blacklist_num);


        tvArea.setText(cityCompanyStatisticsModel.getCITYNAME());
        // Only TYPE1 of the shared statistics model is used here; the other TYPE values are
        // ignored by this list.
        tvBlacklistNum.setText(cityCompanyStatisticsModel.getTYPE1());
    }
}
