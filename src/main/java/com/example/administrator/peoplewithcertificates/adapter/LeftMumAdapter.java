/*
 * Fills each item_icon_text row with an icon and a label from an IconAndTextEntity, resolving the
 * icon through ContextCompat with the image view's context before setting both views.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.IconAndTextEntity;

import java.util.ArrayList;

public class LeftMumAdapter extends Base2Adapter<IconAndTextEntity> {


    public LeftMumAdapter(ArrayList<IconAndTextEntity> list, Context context) {
        super(list, context, R.layout.item_icon_text);
    }

    @Override
    public void intiView(ViewHolder holder, IconAndTextEntity item, int position) {


        ImageView imageView = holder.getView(R.id.icon);
        TextView textView = holder.getView(R.id.text);


        // getIconDrawableId must name an existing drawable resource, or the lookup throws
        // Resources.NotFoundException.
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), item.getIconDrawableId());
        textView.setText(item.getText());


        imageView.setImageDrawable(drawable);


    }
}
