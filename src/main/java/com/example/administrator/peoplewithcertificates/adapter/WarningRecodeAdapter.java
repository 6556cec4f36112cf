/*
 * Lists ThemeInfo records as early-warning rows of R.layout.item_earlywarning. Each row shows the
 * plate number and the record time under fixed labels.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;

import java.util.ArrayList;

public class WarningRecodeAdapter extends Base2Adapter<ThemeInfo> {
    public WarningRecodeAdapter(ArrayList<ThemeInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_earlywarning);
    }

    @Override
    public void intiView(ViewHolder holder, ThemeInfo item, int position) {
        TextView nameTv = holder.getView(R.id.name);
        TextView  timeTv = holder.getView(R.id.time);
        // The noread indicator is hidden for every row, whatever the item holds.
        holder.getView(R.id.noread).setVisibility(View.GONE);
        // Labels are prepended here, so the item supplies only raw values; for example plate X1
        // shows as "车牌号:X1".
        nameTv.setText("车牌号:"+item.getCph());
        timeTv.setText("报警时间："+item.getRecordTime());
    }
}
