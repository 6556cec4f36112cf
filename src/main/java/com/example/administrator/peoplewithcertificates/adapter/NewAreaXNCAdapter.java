/*
 * Binds each area capacity statistics record to a row of the item_xnc_info layout, copying company
 * name, nature and three volume values into text views and tinting the nature text by its value.
 * The constructor hands the list and row layout to Base2Adapter, and intiView fills one row per
 * item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaXNCStatisticsModel;

import java.util.ArrayList;

/**
 * Function:消纳容量统计
 */
public class NewAreaXNCAdapter extends Base2Adapter<AreaXNCStatisticsModel> {

    public NewAreaXNCAdapter(ArrayList<AreaXNCStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xnc_info);
    }

    @Override
    public void intiView(ViewHolder holder, AreaXNCStatisticsModel item, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvXncType = holder.getView(R.id.tv_xnc_type);
        TextView tvXncTotal = holder.getView(R.id.tv_xnc_total);
        TextView tvXncAlreadyXn = holder.getView(R.id.tv_xnc_already_xn);
        TextView tvUseXnNum = holder.getView(R.id.tv_use_xn_num);

        tvCompanyName.setText(item.getCNAME());
        tvXncType.setText(item.getNATURE());
        tvXncTotal.setText(item.getTOTALVO());
        tvXncAlreadyXn.setText(item.getUSEDVO());
        tvUseXnNum.setText(item.getCURVO());

        // Only the exact nature string 可利用处理 gets the first color; every other value, including an
        // empty string, gets the second, and a null nature would make this String switch throw a
        // NullPointerException.
        switch (item.getNATURE()) {
            case "可利用处理":
                tvXncType.setTextColor(Color.parseColor("#B8741A"));
                break;
            default:
                tvXncType.setTextColor(Color.parseColor("#7B4D12"));
                break;
        }
    }
}
