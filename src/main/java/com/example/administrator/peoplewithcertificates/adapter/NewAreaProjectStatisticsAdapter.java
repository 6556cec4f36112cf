/*
 * Lists per-area project statistics from CityCompanyStatisticsModel and routes taps on four of its
 * five count cells to detail screens. intiView fills the area name and TYPE1 to TYPE5 and adds
 * listeners to the total, running, completed and line-plate cells; the transport cell only
 * displays. A non-zero total, running or completed cell opens NewAreaEngineeringStatisticsActivity
 * with a string type, and the line-plate cell opens NewAreaLinePlateActivity. Both screens get the
 * row's PID and the period from the shared DateConstraintLayout.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaEngineeringStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaLinePlateActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewAreaProjectStatisticsAdapter extends Base2Adapter<CityCompanyStatisticsModel> {
    /**
     * Period selector owned by the hosting screen. Its year, quarter and start and end dates are
     * read when a cell is clicked, not when the row is bound.
     */
    private DateConstraintLayout dclDate;
    /**
     * Type string for the engineering statistics screen: empty for total, "1" for running and "2"
     * for completed. The switch sets it just before the activity starts.
     */
    private String type;

    public NewAreaProjectStatisticsAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context,DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_area_project_statistics);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel cityCompanyStatisticsModel, int position) {
        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvTotal = (TextView) viewHolder.getView(R.id.tv_total);
        TextView tvRunning = (TextView) viewHolder.getView(R.id.tv_running);
        TextView tvAlreadyComplete = (TextView) viewHolder.getView(R.id.tv_already_complete);
        TextView tvLinePlate = (TextView) viewHolder.getView(R.id.tv_line_plate);
        TextView tvTransport = (TextView) viewHolder.getView(R.id.tv_transport_tfl);

        tvArea.setText(cityCompanyStatisticsModel.getCITYNAME());
        tvTotal.setText(cityCompanyStatisticsModel.getTYPE1());//总
        tvRunning.setText(cityCompanyStatisticsModel.getTYPE2());//在建
        tvAlreadyComplete.setText(cityCompanyStatisticsModel.getTYPE3());//竣工
        tvLinePlate.setText(cityCompanyStatisticsModel.getTYPE4());
        // The transport count gets no listener, so tapping it does nothing.
        tvTransport.setText(cityCompanyStatisticsModel.getTYPE5());

        addOnClickListener(tvTotal,position);
        addOnClickListener(tvRunning,position);
        addOnClickListener(tvAlreadyComplete,position);
        addOnClickListener(tvLinePlate,position);
    }

    private void addOnClickListener(TextView tv, int position) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cell reading "0" shows a no-data toast and opens nothing. The text must parse
                // as an int, or parseInt throws NumberFormatException.
                if (Integer.parseInt(tv.getText().toString())==0){
                    ToastUtils.showShortToast(context,"暂无数据！");
                    return;
                }else {
                    switch (v.getId()){
                        case R.id.tv_total:
                            type = "";
                            break;
                        case R.id.tv_running:
                            type = "1";
                            break;
                        case R.id.tv_already_complete:
                            type = "2";
                            break;
                        // The line-plate cell has its own screen and argument list, so it starts
                        // that screen and returns before the shared engineering call below. For
                        // example, tapping a line-plate count of 6 opens NewAreaLinePlateActivity
                        // for that row's PID with the period from dclDate.
                        case R.id.tv_line_plate:
                            context.startActivity(NewAreaLinePlateActivity.getIntent(context,"",arrayList.get(position).getPID(),"","",dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
                            return;
                    }
                    context.startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context,type,arrayList.get(position).getPID(),"",dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
                }
            }
        });
    }

}
