/*
 * Fills one row per area with its city name, a count with the suffix "个", and three volumes
 * (total, used and current), each with the suffix "m³".
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticsModel;

import java.util.ArrayList;

public class NewXNCSearchAdapter extends Base2Adapter<XNCStatisticsModel> {

    public NewXNCSearchAdapter(ArrayList<XNCStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_xnc);
    }

    @Override
    public void intiView(ViewHolder holder, XNCStatisticsModel xncStatisticsModel, int position) {
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_xnc = holder.getView(R.id.tv_xnc);
        TextView tv_xn_total_num = holder.getView(R.id.tv_xn_total_num);
        TextView tv_already_xn_num = holder.getView(R.id.tv_already_xn_num);
        TextView tv_use_xn_num = holder.getView(R.id.tv_use_xn_num);

        tv_area.setText(xncStatisticsModel.getCITYNAME());
        // The numbers are joined to their unit suffixes as they are, so a TOTALVO of 500 shows as
        // "500m³".
        tv_xnc.setText(xncStatisticsModel.getALLCO()+"个");
        tv_xn_total_num.setText(xncStatisticsModel.getTOTALVO()+"m\u00b3");
        tv_already_xn_num.setText(xncStatisticsModel.getUSEDVO()+"m\u00b3");
        tv_use_xn_num.setText(xncStatisticsModel.getCURVO()+"m\u00b3");
    }
}
