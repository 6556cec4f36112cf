package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingAlarmStatisticsModel;

import java.util.ArrayList;

/**
 * 电子围栏报警统计: one row per fence (site name, CRAWL_NAME) with its alarm count (CNT). Shares
 * item_alarm_statistics with NewAlarmTotalAdapter; the screen hides the header's second and third
 * columns, so the matching row cells are hidden too and CNT goes in the last column. Row clicks are
 * handled by the screen.
 */
public class NewElectronicFencingAlarmTotalAdapter extends Base2Adapter<ElectronicFencingAlarmStatisticsModel> {

    public NewElectronicFencingAlarmTotalAdapter(ArrayList<ElectronicFencingAlarmStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_alarm_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, ElectronicFencingAlarmStatisticsModel item, int position) {
        TextView tvSiteName = holder.getView(R.id.tv_site_name);
        TextView tvTotal = holder.getView(R.id.tv_total);
        TextView tvNotIntoPlatformAlarm = holder.getView(R.id.tv_not_into_platform_alarm);
        TextView tvNotReportProjectAlarm = holder.getView(R.id.tv_not_report_project_alarm);

        tvSiteName.setText(item.getCRAWL_NAME());
        tvTotal.setVisibility(View.GONE);
        tvNotIntoPlatformAlarm.setVisibility(View.GONE);
        tvNotReportProjectAlarm.setText(item.getCNT());
    }
}
