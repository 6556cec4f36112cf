/*
 * Supplies one row per string from the driver info detail layout; intiView fills no views, so the
 * string values never reach the screen and the rows look alike.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 * 描述     重点车辆驾驶人信息adapter
 */

public class DriverInfoDetailAdapter extends Base2Adapter<String> {
    public DriverInfoDetailAdapter(ArrayList<String> mList, Context context) {
        super(mList, context, R.layout.item_driver_info_detail);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int pos) {

    }
}
