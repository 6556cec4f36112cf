/*
 * Binds ArrearInfoEntity rows into item_offline_three_ztc, showing each entry's city name beside a
 * car count and a percentage that are drawn at random rather than read from the entity.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class OfflineThreeZTCAdapter extends Base2Adapter<ArrearInfoEntity> {

    public OfflineThreeZTCAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_offline_three_ztc);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        TextView mCarNum = holder.getView(R.id.tv_offline_car_num);
        TextView mProportion = holder.getView(R.id.tv_offline_proportion);
        // nextInt(400) + 100 gives 100 to 499 vehicles and nextInt(100) + 1 gives 1 to 100
        // percent; both are drawn again on every bind, so the same row can show different numbers
        // each time it is bound.
        int carNum = new Random().nextInt(400) +100;
        int proportion = new Random().nextInt(100) + 1;
        mArea.setText(bean.getCityName());
        mCarNum.setText(carNum+"辆");
        mProportion.setText(proportion+"%");
    }
}
