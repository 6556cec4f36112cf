/*
 * Binds stop report records: plate, start and end dates, and check state. The check state is both
 * shown as text and mapped to a color.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.StopReportRecordModel;

import java.util.ArrayList;

public class StopReportRecordAdapter extends Base2Adapter<StopReportRecordModel> {
    public StopReportRecordAdapter(ArrayList<StopReportRecordModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_stop_report_record);
    }

    @Override
    public void intiView(ViewHolder holder, StopReportRecordModel item, int poistion) {
        TextView cph = holder.getView(R.id.tv_cph);
        TextView startTime = holder.getView(R.id.tv_start_time);
        TextView endTime = holder.getView(R.id.tv_end_time);
        TextView tvState = holder.getView(R.id.tv_state);

        cph.setText(item.getCPH());
        startTime.setText(item.getStartDate());
        endTime.setText(item.getEndDate());
        tvState.setText(item.getCheckState());

        // CheckState must be non-null, because a switch on a null String throws. Only the four
        // literals set a color (yellow, red, text_color, gray). Any other value leaves the color
        // unchanged, so a recycled view keeps the previous row's color.
        switch (item.getCheckState()) {
            case "申请中":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.yellow));
                break;
            case "未通过":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "已报备":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                break;
            case "已失效":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.gray));
                break;
        }

    }
}
