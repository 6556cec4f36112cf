/*
 * Shows each string with an icon picked by position from a fixed four-entry array.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

public class GridAdapter extends Base2Adapter<String> {
    public GridAdapter(ArrayList<String> mList, Context context) {
        super(mList, context, R.layout.item_grid);
        this.context = context;
    }
    Context context;
    /**
     * The icons run in reverse order of their names: pos 0 gets r4 and pos 3 gets r1. A fifth item
     * would index past the array and throw.
     */
    int[] icons = {R.drawable.r4,R.drawable.r3,R.drawable.r2,R.drawable.r1};
    @Override
    public void intiView(ViewHolder holder, String item, int pos) {
        TextView tv = holder.getView(R.id.tv);
        ImageView iv = holder.getView(R.id.icon);
        iv.setImageDrawable(context.getResources().getDrawable(icons[pos]));
        tv.setText(item);
    }
}
