/*
 * Fills one row per entry with its city name and a vehicle count with the suffix "辆".
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class NewZTCAdapter extends Base2Adapter<ArrearInfoEntity> {
    public NewZTCAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_new_ztc);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity arrearInfoEntity, int position) {
        TextView tv_area = holder.getView(R.id.tv_area);
        TextView tv_new_car_num = holder.getView(R.id.tv_new_car_num);
        // A new Random is made on each bind, and nextInt(400)+100 gives a value from 100 to 499;
        // that value does not come from the entity and changes each time the row is rebound.
        Random random = new Random();
        int newCarNum = random.nextInt(400) + 100;
        tv_area.setText(arrearInfoEntity.getCityName());
        tv_new_car_num.setText(newCarNum + "辆");
    }
}
