/*
 * Fills each grid cell of the item_homepage layout from a HomePageItemEntity. intiView, the
 * Base2Adapter hook overridden here, looks up the icon and title views through the ViewHolder,
 * then sets the drawable and the text.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;

import java.util.ArrayList;

public class HomeGridViewAdapter extends Base2Adapter<HomePageItemEntity> {



    public HomeGridViewAdapter(ArrayList list, Context context) {
        super(list, context, R.layout.item_homepage);
    }

    @Override
    public void intiView(ViewHolder holder, HomePageItemEntity item, int position) {


        ImageView imageView = holder.getView(R.id.iv);

        TextView textView = holder.getView(R.id.title);


        // getIconid must be a drawable resource id; ContextCompat resolves it against the image
        // view's context, and an unknown id throws Resources.NotFoundException.
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), item.getIconid());
        imageView.setImageDrawable(drawable);

        textView.setText(item.getTitle());


    }


}
