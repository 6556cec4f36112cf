package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 * Provides one row of the company, car and driver list layout per string entry, and leaves
 * creating and recycling rows to the base adapter.
 */
public class CarInfoAdapter extends Base2Adapter<String> {
    public CarInfoAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.item_company_car_driver_list);
    }

    @Override
    public void intiView(ViewHolder holder, String data, int i) {
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
    }
}
