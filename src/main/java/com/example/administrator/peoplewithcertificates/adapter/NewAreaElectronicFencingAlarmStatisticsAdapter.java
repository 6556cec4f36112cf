/*
 * Binds ElectronicFencingNoticeItemInfo notices into R.layout.item_line_plate_info with the same
 * three captions used for area alarm rows. The plate number comes from CPH, the record time fills
 * tv_project_name and the CRAWLNAME value fills tv_running_time. The alarm type fills
 * tv_company_name, drawn in red through TextUtils2.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingNoticeItemInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

public class NewAreaElectronicFencingAlarmStatisticsAdapter extends Base2Adapter<ElectronicFencingNoticeItemInfo> {

    public NewAreaElectronicFencingAlarmStatisticsAdapter(ArrayList<ElectronicFencingNoticeItemInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_line_plate_info);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ElectronicFencingNoticeItemInfo electronicFencingNoticeItemInfo, int position) {
        TextView tvCPH = (TextView) viewHolder.getView(R.id.tv_cph);
        TextView tvState = (TextView) viewHolder.getView(R.id.tv_state);
        // tvStartTime, tvEndTime and tvStation are the caption views tv1 to tv3. They receive the
        // fixed captions below, not times or a station.
        TextView tvStartTime = (TextView) viewHolder.getView(R.id.tv1);
        TextView tvEndTime = (TextView) viewHolder.getView(R.id.tv2);
        TextView tvStation = (TextView) viewHolder.getView(R.id.tv3);
        // tvWarningTime and tvDuration are value views: they receive the record time and the
        // CRAWLNAME value, not a warning time or a duration.
        TextView tvWarningTime = (TextView) viewHolder.getView(R.id.tv_project_name);
        TextView tvCompanyName = (TextView) viewHolder.getView(R.id.tv_company_name);
        TextView tvDuration = (TextView) viewHolder.getView(R.id.tv_running_time);


        tvCPH.setText(electronicFencingNoticeItemInfo.getCPH());
        tvStartTime.setText("报警时间：");
        tvEndTime.setText("报警类型：");
        tvStation.setText("工程名称：");
        tvWarningTime.setText(electronicFencingNoticeItemInfo.getRECORDTIME());
        tvDuration.setText(electronicFencingNoticeItemInfo.getCRAWLNAME());
        tvCompanyName.setText(TextUtils2.setTextColorSize(electronicFencingNoticeItemInfo.getALARM_TYPE(), ContextCompat.getColor(context,R.color.red),0));

    }
}
