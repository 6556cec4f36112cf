/*
 * Draws three ProgressTextView bars for each CompanyConditionInfo area in the
 * item_company_condition layout, each fed from one field of the item's getAreaCompanyNums()
 * result. Every bar gets the same first argument, 30. It also gets its count both as the value and
 * as the label text, a fill colour of its own and black text.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyConditionInfo;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

public class CompanyConditionAdapter extends Base2Adapter<CompanyConditionInfo> {

    public CompanyConditionAdapter(ArrayList<CompanyConditionInfo> datas, Context context) {
        super(datas, context, R.layout.item_company_condition);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CompanyConditionInfo item, int position) {
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        ProgressTextView tv_hnt = (ProgressTextView) viewHolder.getView(R.id.tv_hnt);
        ProgressTextView tv_ztc_new = (ProgressTextView) viewHolder.getView(R.id.tv_ztc_new);
        ProgressTextView tv_ztc = (ProgressTextView) viewHolder.getView(R.id.tv_ztc);
        // getAreaCompanyNums() is dereferenced for every bar, so each item needs a non-null value
        // there; the bars read getHntNum, getZtcNewNum and getZtcNewThirtyNum in that order.
        tv_area.setText(item.getArea());
        tv_hnt.setProgress(30,item.getAreaCompanyNums().getHntNum(), String.valueOf(item.getAreaCompanyNums().getHntNum()), ContextCompat.getColor(context,R.color.light_green),ContextCompat.getColor(context,R.color.black));
        tv_ztc_new.setProgress(30,item.getAreaCompanyNums().getZtcNewNum(), String.valueOf(item.getAreaCompanyNums().getZtcNewNum()), ContextCompat.getColor(context,R.color.yellow),ContextCompat.getColor(context,R.color.black));
        tv_ztc.setProgress(30,item.getAreaCompanyNums().getZtcNewThirtyNum(), String.valueOf(item.getAreaCompanyNums().getZtcNewThirtyNum()), ContextCompat.getColor(context,R.color.orange),ContextCompat.getColor(context,R.color.black));
    }
}
