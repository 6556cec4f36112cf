/*
 * Shows one row per electronic fence item, displaying only its CRAWL_NAME in the name view; none
 * of the item's other fields are bound.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingItemInfo;

import java.util.ArrayList;

/**
 * 电子围栏adapter
 */

public class ElectronicFencingAdapter extends Base2Adapter<ElectronicFencingItemInfo> {

    public ElectronicFencingAdapter(ArrayList<ElectronicFencingItemInfo> mList, Context context) {
        super(mList, context, R.layout.item_electronicfencing);
    }

    /**
     * Only one view is touched per bind, so any other view in the layout keeps its inflated
     * content.
     */
    @Override
    public void intiView(ViewHolder holder, final ElectronicFencingItemInfo item, int pos) {
        TextView nametv = holder.getView(R.id.name);
        nametv.setText(item.getCRAWL_NAME());
    }
}
