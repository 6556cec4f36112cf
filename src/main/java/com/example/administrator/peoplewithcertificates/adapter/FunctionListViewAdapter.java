/*
 * Renders function-module entries as an icon and a title, loading the icon from the drawable
 * resource id held by each item.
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
 * 用于功能模块显示
 */

public class FunctionListViewAdapter extends Base2Adapter<HomePageItemEntity> {
    public FunctionListViewAdapter(ArrayList<HomePageItemEntity> mList, Context context) {
        super(mList, context, R.layout.item_functionmode);
    }

    @Override
    public void intiView(ViewHolder holder, HomePageItemEntity item, int pos) {
        ImageView iv = holder.getView(R.id.iv);
        TextView nameTv = holder.getView(R.id.title);
        // getIconid must return a valid drawable id. ContextCompat resolves it with the image
        // view's own context, so that view's theme applies.
        iv.setImageDrawable(ContextCompat.getDrawable(iv.getContext(),item.getIconid()));
        nameTv.setText(item.getTitle());
    }
}
