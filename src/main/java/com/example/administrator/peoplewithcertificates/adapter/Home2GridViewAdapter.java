/*
 * Renders home-page grid cells from the home icon layout, each showing the item's drawable from
 * getIconid and its title. The binding matches FunctionListViewAdapter but uses a different row
 * layout.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;

import java.util.ArrayList;

/**
 * 首页-GrivdView 显示图标和文字说明
 */

public class Home2GridViewAdapter extends Base2Adapter<HomePageItemEntity> {
    public Home2GridViewAdapter(ArrayList<HomePageItemEntity> mList, Context context) {
        super(mList, context, R.layout.item_home2icon);
    }

    @Override
    public void intiView(ViewHolder holder, HomePageItemEntity item, int pos) {
        ImageView iv = holder.getView(R.id.iv);
        TextView nameTv = holder.getView(R.id.title);
        // The image view's own context resolves the drawable, so no separate context field is
        // needed here.
        iv.setImageDrawable(ContextCompat.getDrawable(iv.getContext(),item.getIconid()));
        nameTv.setText(item.getTitle());
    }
}
