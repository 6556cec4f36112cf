/*
 * Shows vehicle entry and exit records with plate number, project name and an alarm state, and
 * colours that state red or green.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitRecordInfo;

import java.util.ArrayList;

public class CarGoOutRecordAdapter extends Base2Adapter<EntryAndExitRecordInfo> {
    public CarGoOutRecordAdapter(ArrayList<EntryAndExitRecordInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_go_out_record);
    }

    @Override
    public void intiView(ViewHolder holder, EntryAndExitRecordInfo data, int i) {
        TextView tvCph = (TextView) holder.getView(R.id.tv_cph);
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvProjectName = (TextView) holder.getView(R.id.tv_project_name);

        tvCph.setText(data.getCPH());
        tvProjectName.setText(data.getCRAWLNAME());
        // The alarm flag is compared to one exact string, and any other value, including one with
        // different spacing, shows the not-alarmed text in green. The label and the colour use the
        // same test, so they always agree.
        tvState.setText(data.getISALARM().equals("是") ? "已报警" : "未报警");
        tvState.setTextColor(ContextCompat.getColor(context, data.getISALARM().equals("是") ? R.color.red : R.color.green));
    }
}
