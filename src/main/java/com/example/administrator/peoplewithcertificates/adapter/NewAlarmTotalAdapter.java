/*
 * Lists per-site alarm totals from CityCompanyStatisticsModel and makes the three count cells open
 * a filtered alarm list. intiView fills the site name and the TYPE1 to TYPE3 counts and attaches
 * one listener per count cell. A click on a non-zero cell picks a type code and opens
 * NewAreaAlarmActivity with the row's ID and the period selected in the shared
 * DateConstraintLayout.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewAlarmTotalAdapter extends Base2Adapter<CityCompanyStatisticsModel>{

    /**
     * Period selector owned by the hosting screen, read only inside the click handler so the
     * current selection is sent.
     */
    private DateConstraintLayout dclDate;
    private int type;

    public NewAlarmTotalAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context,DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_alarm_statistics);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel alarmStatisticsModel, int position) {
        TextView tvSiteName = (TextView) viewHolder.getView(R.id.tv_site_name);
        TextView tvTotal = (TextView) viewHolder.getView(R.id.tv_total);
        TextView tvNotIntoPlatformAlarm = (TextView) viewHolder.getView(R.id.tv_not_into_platform_alarm);
        TextView tvNotReportProjectAlarm = (TextView) viewHolder.getView(R.id.tv_not_report_project_alarm);

        tvSiteName.setText(alarmStatisticsModel.getXMMC());
        tvTotal.setText(alarmStatisticsModel.getTYPE1());
        tvNotIntoPlatformAlarm.setText(alarmStatisticsModel.getTYPE2());
        tvNotReportProjectAlarm.setText(alarmStatisticsModel.getTYPE3());

        addOnClickListener(tvTotal,position);
        addOnClickListener(tvNotIntoPlatformAlarm,position);
        addOnClickListener(tvNotReportProjectAlarm,position);
    }

    private void addOnClickListener(TextView tv, int position) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cell showing "0" only shows the no-data toast. Any other text must be an
                // integer, or parseInt throws NumberFormatException.
                if (Integer.parseInt(tv.getText().toString())==0){
                    ToastUtils.showShortToast(context,"暂无数据！");
                    return;
                }else {
                    // Not-report maps to 2, not-into-platform to 1 and total to 3. For example,
                    // clicking a not-into-platform cell that shows "4" opens the list with type 1.
                    switch (v.getId()){
                        case R.id.tv_not_report_project_alarm:
                            //不接入项目
                            type = 2;
                            break;
                        case R.id.tv_not_into_platform_alarm:
                            //不接入平台
                            type = 1;
                            break;
                        case R.id.tv_total:
                            //全部
                            type = 3;
                            break;
                    }
                    // Unlike NewAlarmStatisticsAdapter, which passes the row's PID third, this
                    // passes an empty third argument and the row's ID fourth; the remaining
                    // arguments are the same date values.
                    context.startActivity(NewAreaAlarmActivity.getIntent(context,type,"",arrayList.get(position).getID(),"",dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
                }
            }
        });
    }
}
