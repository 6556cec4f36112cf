/*
 * Shows SelectItem choices as text whose background reflects each item's isCheck flag: selectbg
 * when checked, noselectbg otherwise. The adapter only reads the flag; flipping it and refreshing
 * the list is up to the caller.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SelectItem;

import java.util.ArrayList;

public class SelectAdapter extends Base2Adapter<SelectItem> {
    public SelectAdapter(ArrayList<SelectItem> list, Context context) {
        super(list, context, R.layout.item_select);
    }

    @Override
    public void intiView(ViewHolder holder, SelectItem item, int position) {
        TextView select=holder.getView(R.id.select);
        select.setText(item.getContent());
        // Both branches set a background, so a recycled view never keeps the previous item's
        // highlight.
        if(item.isCheck()){
            select.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.selectbg));
        }else {
            select.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.noselectbg));
        }
    }
}
