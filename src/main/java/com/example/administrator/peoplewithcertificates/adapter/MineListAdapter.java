/*
 * Lists MineInfoModel records in item_mine rows, showing the name from getXMMC and the area from
 * getCITYNAME; each intiView call simply copies these two values into their TextViews.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.MineInfoModel;

import java.util.ArrayList;

public class MineListAdapter extends Base2Adapter<MineInfoModel> {

    public MineListAdapter(ArrayList<MineInfoModel> list, Context context) {
        super(list, context, R.layout.item_mine);
    }

    @Override
    public void intiView(ViewHolder holder, MineInfoModel item, int position) {

        TextView tvMineName = holder.getView(R.id.tv_mine_name);
        TextView tvArea = holder.getView(R.id.tv_area);

        tvMineName.setText(item.getXMMC());
        tvArea.setText(item.getCITYNAME());

    }
}
