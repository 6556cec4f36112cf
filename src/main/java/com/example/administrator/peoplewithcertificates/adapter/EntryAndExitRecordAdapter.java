/*
 * Shows entry and exit records one row each, with the plate number, site name (CRAWLNAME) and pass
 * time taken unchanged from the item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EntryAndExitRecordInfo;

import java.util.ArrayList;

/**
 * 出入记录的adapter
 */

public class EntryAndExitRecordAdapter extends Base2Adapter<EntryAndExitRecordInfo> {

    public EntryAndExitRecordAdapter(ArrayList<EntryAndExitRecordInfo> mList, Context context) {
        super(mList, context, R.layout.item_entryandexitrecord);
    }

    @Override
    public void intiView(ViewHolder holder, final EntryAndExitRecordInfo item, int pos) {
        TextView platenumbertv = holder.getView(R.id.platenumber);
        TextView gdname = holder.getView(R.id.gdname);
        TextView tv_register_time = holder.getView(R.id.tv_register_time);
        platenumbertv.setText(item.getCPH());
        gdname.setText(item.getCRAWLNAME());
        // The register-time view shows PASSTIME; a null value just clears the text, since TextView
        // treats null as empty.
        tv_register_time.setText(item.getPASSTIME());
    }
}
