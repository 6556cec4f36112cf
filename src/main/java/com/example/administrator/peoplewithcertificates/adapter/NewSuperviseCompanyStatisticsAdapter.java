/*
 * Fills one row per company with its name, its city, the CLS and CC counts and the AVERAGE value,
 * each copied as it is into its own TextView. Nothing on the row is clickable.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SuperviseCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewSuperviseCompanyStatisticsAdapter extends Base2Adapter<SuperviseCompanyStatisticsModel> {
    private DateConstraintLayout dclDate;
    private String type;

    /**
     * Stores the date layout; binding a row reads only the model.
     */
    public NewSuperviseCompanyStatisticsAdapter(ArrayList<SuperviseCompanyStatisticsModel> arrayList, Context context, DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_supervise_company_statistics);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder holder, SuperviseCompanyStatisticsModel superviseCarStatisticsModel, int position) {
        // All five views are set on every bind, so a reused row never keeps text from the item it
        // showed before.
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_illegal_car = holder.getView(R.id.tv_illegal_car);
        TextView tv_illegal_car_num = holder.getView(R.id.tv_illegal_car_num);
        TextView tv_mean_value = holder.getView(R.id.tv_mean_value);

        tv_name.setText(superviseCarStatisticsModel.getCOMPANYNAME());
        tv_area.setText(superviseCarStatisticsModel.getCITYNAME());
        tv_illegal_car.setText(superviseCarStatisticsModel.getCLS());
        tv_illegal_car_num.setText(superviseCarStatisticsModel.getCC());
        tv_mean_value.setText(superviseCarStatisticsModel.getAVERAGE());
    }

}
