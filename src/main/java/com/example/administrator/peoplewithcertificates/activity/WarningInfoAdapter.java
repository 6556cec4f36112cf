/*
 * Fills each item_earlywarning row from a ThemeInfo: Base2Adapter supplies the row's ViewHolder
 * and calls intiView with the item for that position, which sets the two labels and the noread
 * marker.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.Base2Adapter;
import com.example.administrator.peoplewithcertificates.adapter.ViewHolder;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;

import java.util.ArrayList;

public class WarningInfoAdapter extends Base2Adapter<ThemeInfo> {

    public WarningInfoAdapter(ArrayList<ThemeInfo> data, Context context) {
        super(data, context, R.layout.item_earlywarning);
    }

    @Override
    public void intiView(ViewHolder vh, ThemeInfo bean, int position) {
        TextView name = vh.getView(R.id.name);
        TextView time = vh.getView(R.id.time);
        View noread = vh.getView(R.id.noread);
        name.setText("车牌号:"+bean.getCph());
        time.setText("报警时间："+bean.getRecordTime());
        // Both branches set the marker's visibility, so the row reflects this item whatever state
        // the view held before.
        if (!bean.getIsRead()){
            noread.setVisibility(View.VISIBLE);
        }else {
            noread.setVisibility(View.GONE);
        }
    }
}
