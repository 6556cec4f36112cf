/*
 * Binds ArrearInfoEntity rows into item_online_rate, setting only the area TextView from each
 * entity's city name.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

/**
 * description: 在线率
 */
public class OnlineRateAdapter extends Base2Adapter<ArrearInfoEntity> {

    public OnlineRateAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_online_rate);
    }

    /**
     * The position argument is not used; what a row shows depends only on the bean passed in.
     */
    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        mArea.setText(bean.getCityName());
    }
}
