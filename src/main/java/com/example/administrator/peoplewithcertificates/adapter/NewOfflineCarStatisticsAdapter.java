/*
 * Fills the shared item_offline_operation row layout with one line for each OfflineCarRankModel:
 * CPHM, with SVNUM added when present, and the CNT count. The third column of that layout is
 * hidden because this list does not use it.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.OfflineCarRankModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 离线车辆
 */
public class NewOfflineCarStatisticsAdapter extends Base2Adapter<OfflineCarRankModel> {

    public NewOfflineCarStatisticsAdapter(ArrayList<OfflineCarRankModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_offline_operation);
    }

    @Override
    public void intiView(ViewHolder holder, OfflineCarRankModel item, int position) {
        TextView tvArea = (TextView)holder.getView(R.id.tv_area);
        TextView tvOfflineNum = (TextView)holder.getView(R.id.tv_offline_num);
        TextView tvOfflineCar = (TextView)holder.getView(R.id.tv_offline_car);

        // Centers the text, since this list reuses the layout's area column to show vehicle
        // identifiers.
        tvArea.setGravity(Gravity.CENTER);
        // For example, CPHM "A1" with SVNUM "07" is shown as "A1(07)". A null or empty SVNUM shows
        // "A1" alone.
        tvArea.setText(TextUtils.isEmpty(item.getSVNUM()) ? item.getCPHM(): item.getCPHM()+ "(" + item.getSVNUM() + ")");
        tvOfflineNum.setText(item.getCNT());
        // The shared layout's second count column is not used by this list.
        tvOfflineCar.setVisibility(View.GONE);
    }
}
