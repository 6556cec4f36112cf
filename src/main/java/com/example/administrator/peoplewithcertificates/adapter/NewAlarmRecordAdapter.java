/*
 * Binds AlarmRecordModel rows into R.layout.item_alarm_record. Start time, end time, speed and
 * point content each fill one TextView through a format pattern read from string resources.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AlarmRecordModel;

import java.util.ArrayList;

public class NewAlarmRecordAdapter extends Base2Adapter<AlarmRecordModel> {

    public NewAlarmRecordAdapter(ArrayList<AlarmRecordModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_alarm_record);
    }

    @Override
    public void intiView(ViewHolder viewHolder, AlarmRecordModel alarmRecordModel, int position) {
        TextView tvStartTime = (TextView) viewHolder.getView(R.id.tv_start_time);
        TextView tvEndTime = (TextView) viewHolder.getView(R.id.tv_end_time);
        TextView tvCarSpeed = (TextView) viewHolder.getView(R.id.tv_car_speed);
        TextView tvCarLine = (TextView) viewHolder.getView(R.id.tv_car_line);

        // context is inherited from the base adapter. String.format uses the resource text as the
        // pattern with the default locale. A pattern with no placeholder drops the value, and one
        // with more placeholders than arguments throws MissingFormatArgumentException.
        tvStartTime.setText(String.format(context.getString(R.string.alarm_start_date), alarmRecordModel.getSTARTALARMTIME()));
        tvEndTime.setText(String.format(context.getString(R.string.alarm_end_date), alarmRecordModel.getENDALARMTIME()));
        tvCarSpeed.setText(String.format(context.getString(R.string.car_speed), alarmRecordModel.getDRISPEED()));
        tvCarLine.setText(String.format(context.getString(R.string.car_line), alarmRecordModel.getPOINTCONTENT()));
    }
}
