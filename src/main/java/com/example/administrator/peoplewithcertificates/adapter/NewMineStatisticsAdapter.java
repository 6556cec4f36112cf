/*
 * Fills each item_mine_statistics row from a SourceManageModel, showing CITYNAME next to the CNT3
 * count, with no click handling.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 采矿场
 */
public class NewMineStatisticsAdapter extends Base2Adapter<SourceManageModel> {
    public NewMineStatisticsAdapter(ArrayList<SourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_mine_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, SourceManageModel item, int position) {
        TextView tvArea = (TextView)holder.getView(R.id.tv_area);
        TextView tvMineNum = (TextView)holder.getView(R.id.tv_mine_num);

        tvArea.setText(item.getCITYNAME());
        // CNT3 is passed to setText as it is, so its value is shown exactly as it arrives from the
        // model.
        tvMineNum.setText(item.getCNT3());

    }
}
