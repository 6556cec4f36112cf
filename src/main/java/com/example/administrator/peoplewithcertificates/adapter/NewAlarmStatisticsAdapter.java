/*
 * Lists per-area statistics from CityCompanyStatisticsModel and turns three count cells into
 * links. intiView fills the area name and the TYPE1 to TYPE3 counts, hides the total and completed
 * cells for users accepted by UserInfo.isGTJ, and gives each count cell a listener. A click on a
 * non-zero cell maps the cell to a type code and opens NewAreaAlarmActivity for the row's PID with
 * the period selected in the shared DateConstraintLayout.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewAlarmStatisticsAdapter extends Base2Adapter<CityCompanyStatisticsModel> {

    /**
     * Period selector owned by the hosting screen. Its year, quarter and dates are read when a
     * cell is clicked, so the intent carries the selection current at click time, not at bind
     * time.
     */
    private DateConstraintLayout dclDate;
    private int type;

    public NewAlarmStatisticsAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context,DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_line_plate_statistics);
        this.dclDate = dclDate;

    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel cityCompanyStatisticsModel, int position) {
        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvTotal = (TextView) viewHolder.getView(R.id.tv_total);
        TextView tvRunning = (TextView) viewHolder.getView(R.id.tv_running);
        TextView tvAlreadyComplete = (TextView) viewHolder.getView(R.id.tv_already_complete);

        if (UserInfo.isGTJ(MyApplication.getUserInfo())) {
            tvTotal.setVisibility(View.GONE);
            tvAlreadyComplete.setVisibility(View.GONE);
        }

        tvArea.setText(cityCompanyStatisticsModel.getCITYNAME());
        tvTotal.setText(cityCompanyStatisticsModel.getTYPE1());
        tvRunning.setText(cityCompanyStatisticsModel.getTYPE2());
        tvAlreadyComplete.setText(cityCompanyStatisticsModel.getTYPE3());

        addOnClickListener(tvTotal,position);
        addOnClickListener(tvRunning,position);
        addOnClickListener(tvAlreadyComplete,position);
    }

    private void addOnClickListener(TextView tv, int position) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell's own text decides whether there is anything to open: "0" shows a
                // no-data toast and stops, while "5" continues. The text must parse as an int, or
                // parseInt throws NumberFormatException.
                if (Integer.parseInt(tv.getText().toString())==0){
                    ToastUtils.showShortToast(context,"暂无数据！");
                    return;
                }else {
                    // Completed maps to 2, running to 1 and total to 3. The row comes from the
                    // position captured at bind time, and each rebind of a recycled view replaces
                    // the listener with one holding the new position.
                    switch (v.getId()){
                        case R.id.tv_already_complete:
                            type = 2;
                            break;
                        case R.id.tv_running:
                            type = 1;
                            break;
                        case R.id.tv_total:
                            //全部
                            type = 3;
                            break;
                    }
                    context.startActivity(NewAreaAlarmActivity.getIntent(context,type, arrayList.get(position).getPID(), "", "",dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
                }
            }
        });
    }
}
