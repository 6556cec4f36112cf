/*
 * Displays a grid of images from a list of strings: each item_image_grid row hands its string and
 * its iv_photo view to MyApplication.setImage, with no other processing of the value.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

public class ImageViewAdapter extends Base2Adapter<String> {

    public ImageViewAdapter(ArrayList<String> list, Context context) {
        super(list, context, R.layout.item_image_grid);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int position) {

        ImageView imageView = holder.getView(R.id.iv_photo);

        MyApplication.setImage(imageView, item);


    }
}
