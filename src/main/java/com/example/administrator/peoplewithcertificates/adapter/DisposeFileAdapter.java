/*
 * Binds DisposeFileItemEntity records to item_dispostfile rows showing name, address and update
 * time, copied straight from CNAME, ADDRESS and UPDATETIME without formatting, so any date format
 * the getters return appears unchanged.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DisposeFileItemEntity;

import java.util.ArrayList;

public class DisposeFileAdapter extends Base2Adapter<DisposeFileItemEntity> {

    public DisposeFileAdapter(ArrayList<DisposeFileItemEntity> datas, Context context) {
        super(datas, context, R.layout.item_dispostfile);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DisposeFileItemEntity item, int position) {
        TextView name = (TextView)viewHolder.getView(R.id.name);
        TextView address = (TextView)viewHolder.getView(R.id.address);
        TextView time = (TextView)viewHolder.getView(R.id.time);
        name.setText(item.getCNAME());
        address.setText(item.getADDRESS());
        time.setText(item.getUPDATETIME());
    }
}
