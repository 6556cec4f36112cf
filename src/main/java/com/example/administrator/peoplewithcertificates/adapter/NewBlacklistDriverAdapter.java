/*
 * Fills a row of the shared item_blacklist_company layout for a blacklisted driver, combining
 * name, phone and company in the first text view and showing city and edit time below it.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.BlacklistDriverModel;

import java.util.ArrayList;

public class NewBlacklistDriverAdapter extends Base2Adapter<BlacklistDriverModel> {

    public NewBlacklistDriverAdapter(ArrayList<BlacklistDriverModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_blacklist_company);
    }

    @Override
    public void intiView(ViewHolder holder, BlacklistDriverModel item, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvOperateTime = holder.getView(R.id.tv_operate_time);
        // driver_company is used as a format pattern with three arguments in this order: driver
        // name, phone number, company name.
        tvCompanyName.setText(String.format(context.getString(R.string.driver_company), item.getDRIVERNAME(), item.getPhoneNum(), item.getCOMPANYNAME()));
        tvArea.setText(item.getCITYNAME());
        tvOperateTime.setText(item.getEDITTIME());
    }
}
