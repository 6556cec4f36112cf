/*
 * Shows each image path in an item_image_view row via Glide, with a delete button on every row;
 * confirming the dialog removes that entry from the adapter's list and redraws.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;

import java.util.ArrayList;

/**
 * Function:车辆检查适配器
 */
public class NewCarCheckUpdateAdapter extends Base2Adapter<String> {

    public NewCarCheckUpdateAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.item_image_view);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int position) {
        ImageView ivPhoto = holder.getView(R.id.iv_photo);
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        Glide.with(context).load(item).into(ivPhoto);
        ivDelete.setOnClickListener(view -> {
            DialogUtil.showTips(context, "是否删除？", "", "删除", "取消", (dialog, which) -> {
                // Unlike NewCarCheckInfoAdapter, no callback reports the removal; only this
                // adapter's list and rows change.
                arrayList.remove(position);
                notifyDataSetChanged();
            }).show();
        });
    }
}
