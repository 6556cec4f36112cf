/*
 * Lists titled groups of photos for a vehicle check: each row shows a title and a nested
 * MyGridView holding that item's image URLs through a fresh ImageItenAdapter with deleting turned
 * off. Tapping a photo opens ImageTwoActivity with the whole URL list and the tapped index.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ImageTwoActivity;
import com.example.administrator.peoplewithcertificates.model.ImageEntityModel;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;

/**
 * Function: 车辆拍照
 */
public class NewCheckCarPhotoAdapter extends Base2Adapter<ImageEntityModel> {

    public NewCheckCarPhotoAdapter(ArrayList<ImageEntityModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_photo);
    }

    @Override
    public void intiView(ViewHolder holder, ImageEntityModel item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        MyGridView gvPhoto = holder.getView(R.id.gv_photo);
        tvName.setText(item.getTitle());
        ImageItenAdapter adapter = new ImageItenAdapter(item.getImageUrl(), context);
        gvPhoto.setAdapter(adapter);
        adapter.setShowDelete(false);
        // The click index is named positions to keep it apart from this row's position; it is the
        // index inside the nested grid, so tapping the second photo passes 1.
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                context.startActivity(ImageTwoActivity.getImageActivityIntent(context, item.getImageUrl(), positions));
            }
        });
    }
}
