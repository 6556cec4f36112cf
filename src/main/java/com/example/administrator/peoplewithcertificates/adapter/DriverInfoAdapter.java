/*
 * Supplies one row per string from the company car driver list layout; intiView binds nothing, so
 * each row shows the layout exactly as inflated.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 * 企业车辆信息适配器
 */

public class DriverInfoAdapter extends Base2Adapter<String>{
    public DriverInfoAdapter(ArrayList<String> mList, Context context) {
        super(mList, context, R.layout.item_company_car_driver_list);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int pos) {
    }
}
