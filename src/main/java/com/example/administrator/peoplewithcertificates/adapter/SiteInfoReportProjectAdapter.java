/*
 * Lists ContrunctInfoEntity.Gc entries by TITLE in item_content rows and colors each title
 * according to its STATE.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;

import java.util.ArrayList;

public class SiteInfoReportProjectAdapter extends Base2Adapter<ContrunctInfoEntity.Gc> {

    public SiteInfoReportProjectAdapter(ArrayList<ContrunctInfoEntity.Gc> arrayList, Context context) {
        super(arrayList, context, R.layout.item_content);
    }

    @Override
    public void intiView(ViewHolder holder, ContrunctInfoEntity.Gc item, int poistion) {
        TextView content = (TextView) holder.getView(R.id.content);
        content.setText(item.getTITLE());
        // A STATE of "1" gives red and any other value gives text_color. STATE must be non-null,
        // because equals is called on it.
        content.setTextColor(ContextCompat.getColor(context,
                item.getSTATE().equals("1") ? R.color.red : R.color.text_color));

    }
}
