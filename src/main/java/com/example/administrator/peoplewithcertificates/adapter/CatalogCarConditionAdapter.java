/*
 * Shows, for each ArrearInfoEntity, its city name beside a SubsectionTextView segmented bar in the
 * item_catalog_car_condition layout.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.SubsectionTextView;

import java.util.ArrayList;

public class CatalogCarConditionAdapter extends Base2Adapter<ArrearInfoEntity> {

    public CatalogCarConditionAdapter(ArrayList<ArrearInfoEntity> datas, Context context) {
        super(datas, context, R.layout.item_catalog_car_condition);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ArrearInfoEntity item, int position) {
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        SubsectionTextView subsectionTextView = (SubsectionTextView) viewHolder.getView(R.id.tv_catalog_car_condition);
        // The three segment values and their orange, light green and pink colours are fixed
        // constants, so every row draws the same bar; only the area label on the next line depends
        // on the item.
        subsectionTextView.setBgProgress(21,96,186, ContextCompat.getColor(context,R.color.orange),ContextCompat.getColor(context,R.color.light_green),ContextCompat.getColor(context,R.color.pink));
        tv_area.setText(item.getCityName());
    }
}
