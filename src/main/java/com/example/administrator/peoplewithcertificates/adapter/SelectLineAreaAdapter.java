/*
 * Shows SelectItem choices as checkboxes that write their checked state straight back into the
 * bound item, so the list itself holds the current selection.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SelectItem;

import java.util.ArrayList;

public class SelectLineAreaAdapter extends Base2Adapter<SelectItem> {
    public SelectLineAreaAdapter(ArrayList<SelectItem> list, Context context) {
        super(list, context, R.layout.item_select_line_area);
    }

    @Override
    public void intiView(ViewHolder holder, SelectItem item, int position) {
        CheckBox select = holder.getView(R.id.select);
        select.setText(item.getContent());
        // Clearing the listener first stops setChecked from firing the previous item's listener on
        // a recycled view and changing that item's flag.
        select.setOnCheckedChangeListener(null);
        select.setChecked(item.isCheck());

        // The listener captures this item, so each toggle updates only the entity now bound to the
        // row.
        select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
    }
}
