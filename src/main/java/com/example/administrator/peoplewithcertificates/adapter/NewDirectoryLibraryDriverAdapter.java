package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;

import java.util.ArrayList;

/**
 * Function: 驾驶员(目录库) per-area totals: the area name and its driver count (TYPE1). Row clicks are
 * handled by the screen.
 */
public class NewDirectoryLibraryDriverAdapter extends Base2Adapter<CityCompanyStatisticsModel> {

    public NewDirectoryLibraryDriverAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage);
    }

    @Override
    public void intiView(ViewHolder holder, CityCompanyStatisticsModel item, int position) {
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvNum = holder.getView(R.id.tv_num);
        tvArea.setText(item.getCITYNAME());
        tvNum.setText(item.getTYPE1());
    }
}
