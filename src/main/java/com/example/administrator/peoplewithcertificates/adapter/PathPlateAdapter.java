/*
 * Binds ArrearInfoEntity rows into the item_project_manage layout, pairing each city name with a
 * project count and a vehicle count that are drawn at random on each bind.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class PathPlateAdapter extends Base2Adapter<ArrearInfoEntity> {

    public PathPlateAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_project_manage);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        TextView mProjectNum = holder.getView(R.id.tv_project_num);
        TextView mCarNumber = holder.getView(R.id.tv_car_number);
        // nextInt(30) + 0 yields 0 to 29 projects and nextInt(300) + 100 yields 100 to 399
        // vehicles; the vehicle label puts a line break before the number.
        int projectNum = new Random().nextInt(30) + 0;
        int carNum = new Random().nextInt(300) +100;
        mProjectNum.setText("工程运输 "+projectNum);
        mCarNumber.setText("运输车辆\n "+carNum+"辆");
        mArea.setText(bean.getCityName());
    }
}
