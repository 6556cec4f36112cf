/*
 * Binds each ElectronicFencingAlarmModel to the two-cell item_source_manage row: the area name and
 * the alarm count string. The values are copied without parsing, and the adapter attaches no
 * listeners.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingAlarmModel;

import java.util.ArrayList;

/**
 * 电子围栏报警: one row per area with its alarm count (CNT). Row clicks are handled by the screen.
 */
public class NewElectronicFencingAlarmAdapter extends Base2Adapter<ElectronicFencingAlarmModel> {

    public NewElectronicFencingAlarmAdapter(ArrayList<ElectronicFencingAlarmModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage);
    }

    @Override
    public void intiView(ViewHolder holder, ElectronicFencingAlarmModel item, int position) {
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvNum = holder.getView(R.id.tv_num);
        // The count is not converted, so text like "0" or an empty value appears as received.
        tvArea.setText(item.getCITYNAME());
        tvNum.setText(item.getCNT());
    }
}
