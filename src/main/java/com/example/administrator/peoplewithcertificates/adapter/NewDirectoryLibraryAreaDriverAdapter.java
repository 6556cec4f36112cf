package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaDriverStatisticsModel;

import java.util.ArrayList;

/**
 * Function: 驾驶员(目录库)。One row per driver: name, plate (with self-number when present) and company.
 */
public class NewDirectoryLibraryAreaDriverAdapter extends Base2Adapter<AreaDriverStatisticsModel> {

    public NewDirectoryLibraryAreaDriverAdapter(ArrayList<AreaDriverStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_supervise_car_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, AreaDriverStatisticsModel item, int position) {
        TextView tvDriver = holder.getView(R.id.tv_driver);
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvNum = holder.getView(R.id.tv_illegal_car_num);

        tvDriver.setText(item.getDRIVERNAME());
        // Without SVNUM only the plate is shown; otherwise cph_zbh_driver gets plate, SVNUM and "".
        tvCph.setText(TextUtils.isEmpty(item.getSVNUM()) ? item.getCPH()
                : String.format(context.getString(R.string.cph_zbh_driver), item.getCPH(), item.getSVNUM(), ""));
        tvCompanyName.setText(item.getCOMPANYNAME());
        // The layout is shared with the supervise statistics; its count column has no meaning here.
        tvNum.setVisibility(View.GONE);
    }
}
