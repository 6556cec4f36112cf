/*
 * Binds NewAreaAlarmStatisticsModel alarm rows into R.layout.item_line_plate_info and relabels its
 * three caption views as alarm time, alarm type and project name. The plate number goes to tv_cph,
 * the pass time to tv_project_name and the title to tv_running_time. The alarm type goes to
 * tv_company_name, drawn in red through TextUtils2.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewAreaAlarmStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

public class NewAreaAlarmStatisticsAdapter extends Base2Adapter<NewAreaAlarmStatisticsModel> {

    public NewAreaAlarmStatisticsAdapter(ArrayList<NewAreaAlarmStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_line_plate_info);
    }

    @Override
    public void intiView(ViewHolder viewHolder, NewAreaAlarmStatisticsModel newAreaAlarmStatisticsModel, int position) {
        TextView tvCPH = (TextView) viewHolder.getView(R.id.tv_cph);
        TextView tv1 = (TextView) viewHolder.getView(R.id.tv1);
        TextView tv2 = (TextView) viewHolder.getView(R.id.tv2);
        TextView tv3 = (TextView) viewHolder.getView(R.id.tv3);
        TextView tvState = (TextView) viewHolder.getView(R.id.tv_state);
        TextView tvProjectName = (TextView) viewHolder.getView(R.id.tv_project_name);
        TextView tvCompanyName = (TextView) viewHolder.getView(R.id.tv_company_name);
        TextView tvRunningTime = (TextView) viewHolder.getView(R.id.tv_running_time);

        tvCPH.setText(newAreaAlarmStatisticsModel.getCPHM());
        // The captions are fixed strings, yet they are set on every bind, so the layout's own
        // caption text never shows in this list.
        tv1.setText("报警时间：");
        tv2.setText("报警类型：");
        tv3.setText("工程名称：");
        tvProjectName.setText(newAreaAlarmStatisticsModel.getPassTime());
        tvRunningTime.setText(newAreaAlarmStatisticsModel.getTITLE());

            // Only the alarm type is styled. Its red is resolved from resources through
            // ContextCompat on each bind and applied by TextUtils2, so the other value views keep
            // the layout's text style.
            tvCompanyName.setText(TextUtils2.setTextColorSize(newAreaAlarmStatisticsModel.getALARM_TYPE(), ContextCompat.getColor(context,R.color.red),0));

    }
}
