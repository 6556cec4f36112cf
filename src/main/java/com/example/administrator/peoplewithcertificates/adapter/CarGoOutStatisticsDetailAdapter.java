package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 * Supplies one row of the statistics-detail layout per list entry, using the base adapter's
 * counting and inflation without binding any data into the row.
 */
public class CarGoOutStatisticsDetailAdapter extends Base2Adapter<String> {
    public CarGoOutStatisticsDetailAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_go_out_statistics_detail);
    }

    @Override
    public void intiView(ViewHolder holder, String data, int i) {

    }
}
