/*
 * Fills one row per area with its city name and the TYPE1, TYPE2 and TYPE3 values in the total,
 * running and completed columns. The type given to the constructor decides whether the completed
 * column is shown.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SuperviseAreaStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewSuperviseAreaStatisticsAdapter extends Base2Adapter<SuperviseAreaStatisticsModel> {
    private DateConstraintLayout dclDate;
    private  int type;
    public NewSuperviseAreaStatisticsAdapter(ArrayList<SuperviseAreaStatisticsModel> arrayList, Context context,DateConstraintLayout dclDate,int type) {
        super(arrayList, context, R.layout.item_line_plate_statistics);
        this.dclDate = dclDate;
        // Fixed for the adapter's lifetime, so the completed column is either hidden on every row
        // or shown on every row.
        this.type=type;
    }

    @Override
    public void intiView(ViewHolder holder, SuperviseAreaStatisticsModel noPlateStatisticsModel, int position) {
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_total = holder.getView(R.id.tv_total);
        TextView tv_running = holder.getView(R.id.tv_running);
        TextView tv_already_complete = holder.getView(R.id.tv_already_complete);

        tv_area.setText(noPlateStatisticsModel.getCITYNAME());
        tv_total.setText(noPlateStatisticsModel.getTYPE1());
        tv_running.setText(noPlateStatisticsModel.getTYPE2());
        tv_already_complete.setText(noPlateStatisticsModel.getTYPE3());
        // Visibility is set in both cases because rows are reused; types 7 and 9 use GONE, which
        // also removes the space the column would take.
        tv_already_complete.setVisibility((type==7||type==9)?View.GONE:View.VISIBLE);
    }
}
