/*
 * Fills one row per weighbridge with its XMMC name, its city and a trip count. The count is shown
 * as the CNT value followed by "车次", styled through TextUtils2.setTextColorSize with the color
 * black.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.WeightBridgeStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

public class NewWeightBridgeStatisticsAdapter extends Base2Adapter<WeightBridgeStatisticsModel> {

    public NewWeightBridgeStatisticsAdapter(ArrayList<WeightBridgeStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_weight_bridge_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, WeightBridgeStatisticsModel weightBridgeStatisticsModel, int position) {
        TextView tv_weight_bridge_name = holder.getView(R.id.tv_weight_bridge_name);
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_num = holder.getView(R.id.tv_num);
        tv_weight_bridge_name.setText(weightBridgeStatisticsModel.getXMMC());
        tv_area.setText(weightBridgeStatisticsModel.getCITYNAME());
        // getCNT must not be null, because its length is passed along with the joined text; for
        // example, "125" gives "125车次" and a length of 3.
        tv_num.setText(TextUtils2.setTextColorSize(weightBridgeStatisticsModel.getCNT()+"车次", ContextCompat.getColor(context, R.color.black),weightBridgeStatisticsModel.getCNT().length()));
    }
}
