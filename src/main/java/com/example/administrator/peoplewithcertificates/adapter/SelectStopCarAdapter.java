/*
 * Lists stop-car entries in the platform's simple_list_item_1 layout, one text line per
 * StopCarListModel, built from a format resource and the vehicle's CPH.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.StopCarListModel;

import java.util.ArrayList;

public class SelectStopCarAdapter extends Base2Adapter<StopCarListModel> {

    public SelectStopCarAdapter(ArrayList<StopCarListModel> arrayList, Context context) {
        super(arrayList, context, android.R.layout.simple_list_item_1);
    }


    @Override
    public void intiView(ViewHolder holder, StopCarListModel stopCarListModel, int poistion) {
        // text1 is the TextView id in the built-in layout. The size is set to 14 in sp on every
        // bind.
        TextView platenumber = (TextView) holder.getView(android.R.id.text1);
        platenumber.setTextSize(14);
        // cph_ takes two arguments here: an empty string first and the CPH second.
        platenumber.setText(String.format(context.getString(R.string.cph_), "", stopCarListModel.getCPH()));
    }
}
