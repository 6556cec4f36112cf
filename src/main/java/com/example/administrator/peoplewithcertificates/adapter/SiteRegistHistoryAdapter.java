/*
 * Binds RegistItemtEntity records to history rows: the plate number, entry time, leave time, and
 * the title shown as the project name. Each value is copied as the entity holds it, with no
 * formatting or parsing in the adapter, and rows carry no listeners or state.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RegistItemtEntity;

import java.util.ArrayList;

public class SiteRegistHistoryAdapter extends Base2Adapter<RegistItemtEntity> {
    public SiteRegistHistoryAdapter(ArrayList<RegistItemtEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_siteregisthistory_layout);
    }

    @Override
    public void intiView(ViewHolder holder, RegistItemtEntity item, int poistion) {
        TextView platenumber = (TextView) holder.getView(R.id.platenumber);
        TextView entrancetime = (TextView) holder.getView(R.id.entrancetime);
        TextView leavertime = (TextView) holder.getView(R.id.leavertime);
        TextView projectname = (TextView) holder.getView(R.id.projectname);
        platenumber.setText(item.getCph());
        entrancetime.setText(item.getEntertime());
        leavertime.setText(item.getLeavetime());
        projectname.setText(item.getTitle());
    }
}
