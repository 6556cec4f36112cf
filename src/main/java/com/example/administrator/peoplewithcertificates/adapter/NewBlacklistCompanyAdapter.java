/*
 * Fills a row of the item_blacklist_company layout with a blacklisted company's name, city name
 * and edit time, each copied straight from the model's getters; the vehicle and driver blacklist
 * adapters reuse the same layout and view ids.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.BlacklistCompanyModel;

import java.util.ArrayList;

public class NewBlacklistCompanyAdapter extends Base2Adapter<BlacklistCompanyModel> {

    public NewBlacklistCompanyAdapter(ArrayList<BlacklistCompanyModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_blacklist_company);
    }

    /**
     * Overrides Base2Adapter's intiView to fill one row; the three views are looked up by id on
     * every bind.
     */
    @Override
    public void intiView(ViewHolder holder, BlacklistCompanyModel item, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvOperateTime = holder.getView(R.id.tv_operate_time);

        tvCompanyName.setText(item.getCOMPANYNAME());
        tvArea.setText(item.getCITYNAME());
        tvOperateTime.setText(item.getEDITTIME());

    }
}
