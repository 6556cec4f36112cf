/*
 * Shows ArrearInfoEntity items in rows of R.layout.item_xnc_condition with the city name from the
 * item. The count beside it is drawn at random on each bind rather than taken from the item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class XNCConditionAdapter extends Base2Adapter<ArrearInfoEntity> {

    public XNCConditionAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xnc_condition);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {
        TextView areaTv = holder.getView(R.id.tv_area);
        TextView numTv = holder.getView(R.id.tv_xnc_num);

        Random random = new Random();
        areaTv.setText(item.getCityName());
        // nextInt(50) yields 0 to 49, so the text reads 1座 to 50座. Addition runs before string
        // joining because it is evaluated left to right. A new value is drawn on every bind, so a
        // row can change when scrolled away and back.
        numTv.setText(random.nextInt(50) + 1 +"座");
    }
}
