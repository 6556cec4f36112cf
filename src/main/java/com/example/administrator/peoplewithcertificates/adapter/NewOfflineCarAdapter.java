/*
 * Fills each item_offline_car row from an OfflineCarModel with CPHM, pass time, TITLE and
 * ALARM_TYPE. Two int flags passed to the constructor decide, for the whole list, whether the CPHM
 * row and the alarm row are visible.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.OfflineCarModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 离线车辆
 */
public class NewOfflineCarAdapter extends Base2Adapter<OfflineCarModel> {
    private int type;  //0：显示车牌行   其他：隐藏
    private int alarmType;  //0：不显示警情   1：显示

    /**
     * Both flags are stored once, so every row bound by this adapter shares the same row
     * visibility.
     */
    public NewOfflineCarAdapter(ArrayList<OfflineCarModel> arrayList, Context context, int type, int alarmType) {
        super(arrayList, context, R.layout.item_offline_car);
        this.type = type;
        this.alarmType = alarmType;
    }

    @Override
    public void intiView(ViewHolder holder, OfflineCarModel item, int position) {
        LinearLayout llCph = (LinearLayout)holder.getView(R.id.ll_cph);
        LinearLayout llAlarm = (LinearLayout)holder.getView(R.id.ll_alarm);
        TextView tvCph = (TextView)holder.getView(R.id.tv_cph);
        TextView tvAlarmDate = (TextView)holder.getView(R.id.tv_alarm_date);
        TextView tvAlarmType = (TextView)holder.getView(R.id.tv_alarm_type);
        TextView tvLocation = (TextView)holder.getView(R.id.tv_location);

        // All four texts are set even when their rows are hidden, so changing a flag only requires
        // a visibility change.
        tvCph.setText(item.getCPHM());
        tvAlarmDate.setText(item.getPassTime());
        tvLocation.setText(item.getTITLE());
        tvAlarmType.setText(item.getALARM_TYPE());

        // Visibility is set in both directions on every bind, so a view's earlier state never
        // carries over. Any type other than 0 hides the row, and any alarmType other than 0 shows
        // the alarm row.
        llCph.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        llAlarm.setVisibility(alarmType == 0 ? View.GONE : View.VISIBLE);
    }
}
