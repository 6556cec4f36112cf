/*
 * Binds each area vehicle record to an item_area_car_type_total row with plate, SVNUM,
 * classification and company name, hiding the SVNUM column when type is 1.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaCarStatisticsModel;

import java.util.ArrayList;

/**
 * Function: 车辆(目录库)
 */
public class NewDirectoryLibraryAreaCarAdapter extends Base2Adapter<AreaCarStatisticsModel> {
    /**
     * Defaults to 0, which shows the SVNUM column; only the value 1 hides it.
     */
    private int type;

    public NewDirectoryLibraryAreaCarAdapter(ArrayList<AreaCarStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_car_type_total);
    }

    /**
     * Redraws all rows so the new type is applied to rows already on screen, not just to ones
     * bound later.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, AreaCarStatisticsModel item, int position) {
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvZbh = holder.getView(R.id.tv_zbh);
        TextView tvCarType = holder.getView(R.id.tv_car_type);
        TextView tvCompanyName = holder.getView(R.id.tv_company);

        tvCph.setText(item.getCPH());
        tvZbh.setText(item.getSVNUM());
        tvCarType.setText(item.getCLASSIFY());
        tvCompanyName.setText(item.getCOMPANYNAME());

        tvZbh.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

    }


}
