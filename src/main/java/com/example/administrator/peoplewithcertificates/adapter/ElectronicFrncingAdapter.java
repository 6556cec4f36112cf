/*
 * Binds electronic fence notices to rows with the same view ids as the early-warning rows: plate
 * number, record time, alarm type and site name (CRAWLNAME). Each value is read straight from the
 * item with no fallback or formatting.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingNoticeItemInfo;

import java.util.ArrayList;

/**
 * 电子围栏电子通知 adapter
 */

public class ElectronicFrncingAdapter extends Base2Adapter<ElectronicFencingNoticeItemInfo> {

    public ElectronicFrncingAdapter(ArrayList<ElectronicFencingNoticeItemInfo> mList, Context context) {
        super(mList, context, R.layout.item_electrinicfrncing);
    }

    @Override
    public void intiView(ViewHolder holder, final ElectronicFencingNoticeItemInfo item, int pos) {
        TextView cph = holder.getView(R.id.cph);
        TextView erarlytime = holder.getView(R.id.erarlytime);
        TextView erarlycontent = holder.getView(R.id.erarlycontent);
        TextView gdname = holder.getView(R.id.gdname);
        cph.setText(item.getCPH());
        // Unlike EarlyWarnAdapter, the time shown here is the record time, not a pass time.
        erarlytime.setText(item.getRECORDTIME());
        erarlycontent.setText(item.getALARM_TYPE());
        gdname.setText(item.getCRAWLNAME());
    }
}
