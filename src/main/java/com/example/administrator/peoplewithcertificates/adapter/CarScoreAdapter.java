/*
 * Shows vehicle score records as a plate number, a score change with a points unit, and an edit
 * date.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CarScoreInfoEntity;

import java.util.ArrayList;

public class CarScoreAdapter extends Base2Adapter<CarScoreInfoEntity> {

    public CarScoreAdapter(ArrayList<CarScoreInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_carscore);
    }

    @Override
    public void intiView(ViewHolder holder, CarScoreInfoEntity data, int i) {
        TextView plateNumbertv = (TextView) holder.getView(R.id.platenumbertv);
        TextView fractiontv = (TextView) holder.getView(R.id.fractiontv);
        TextView datetv = (TextView) holder.getView(R.id.datetv);
        plateNumbertv.setText(data.getCph());
        // Concatenation converts the added score to text before the unit is appended, e.g. 5
        // becomes "5分".
        fractiontv.setText(data.getAddScore() + "分");
        datetv.setText(data.getEditDate());
    }
}
