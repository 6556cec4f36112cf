/*
 * Fills grid cells of R.layout.item_image_grid with the images of a WeighBridgeDetailModel, one
 * ImgBean per cell. Loading the picture is left to MyApplication.setImage, which receives the
 * bean's getImg value.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeDetailModel;

import java.util.ArrayList;

public class WarnImageAdapter extends Base2Adapter<WeighBridgeDetailModel.ImgBean> {


    public WarnImageAdapter(ArrayList<WeighBridgeDetailModel.ImgBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_image_grid);

    }

    @Override
    public void intiView(ViewHolder holder, WeighBridgeDetailModel.ImgBean item, int position) {
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
        // Runs on every bind, so a recycled cell is handed the current bean's image value rather
        // than the previous one.
        MyApplication.setImage(iv_photo, item.getImg());
    }
}
