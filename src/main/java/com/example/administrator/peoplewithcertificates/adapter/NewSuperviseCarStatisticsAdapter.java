/*
 * Fills one row per vehicle with the plate number (CPH), the driver name, the CC count and the
 * company name, with each field copied straight into its TextView.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SuperviseCarStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewSuperviseCarStatisticsAdapter extends Base2Adapter<SuperviseCarStatisticsModel> {
    private DateConstraintLayout dclDate;
    private String type;

    /**
     * Stores the date layout; binding a row reads only the model.
     */
    public NewSuperviseCarStatisticsAdapter(ArrayList<SuperviseCarStatisticsModel> arrayList, Context context, DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_supervise_car_statistics);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder holder, SuperviseCarStatisticsModel superviseCarStatisticsModel, int position) {
        // Views are looked up from the holder on every bind, so a reused row always shows the
        // current item's four values and nothing left from a previous item.
        TextView tv_cph = holder.getView(R.id.tv_cph);
        TextView tv_driver = holder.getView(R.id.tv_driver);
        TextView tv_illegal_car_num = holder.getView(R.id.tv_illegal_car_num);
        TextView tv_company_name = holder.getView(R.id.tv_company_name);

        tv_cph.setText(superviseCarStatisticsModel.getCPH());
        tv_driver.setText(superviseCarStatisticsModel.getDRIVERNAME());
        tv_illegal_car_num.setText(superviseCarStatisticsModel.getCC());
        tv_company_name.setText(superviseCarStatisticsModel.getCOMPANYNAME());
    }

}
