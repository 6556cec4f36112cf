/*
 * Fills a row of the shared item_blacklist_company layout with a blacklisted vehicle's plate and
 * company, its city and its edit time.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.BlacklistCarModel;

import java.util.ArrayList;

/**
 * Function:黑名单车辆
 */
public class NewBlacklistCarAdapter extends Base2Adapter<BlacklistCarModel> {


    public NewBlacklistCarAdapter(ArrayList<BlacklistCarModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_blacklist_company);
    }

    @Override
    public void intiView(ViewHolder holder, BlacklistCarModel item, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvOperateTime = holder.getView(R.id.tv_operate_time);
        // The cph_company string resource is used as a format pattern and receives the plate first
        // and the company name second, so its placeholders must follow that order.
        tvCompanyName.setText(String.format(context.getString(R.string.cph_company), item.getCPH(), item.getCOMPANYNAME()));
        tvArea.setText(item.getCITYNAME());
        tvOperateTime.setText(item.getEDITTIME());
    }
}
