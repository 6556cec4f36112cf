/*
 * Shows each VehicleRuleRecordEntity in a row of R.layout.item_vehickerulerecord with three texts.
 * The first is the plate number with the getSVNum value in brackets, the second is the getKFScore
 * value followed by 分, and the third is the company name.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.VehicleRuleRecordEntity;

import java.util.ArrayList;

public class VehicleRuleRecordAdapter extends Base2Adapter<VehicleRuleRecordEntity> {
    public VehicleRuleRecordAdapter(ArrayList<VehicleRuleRecordEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_vehickerulerecord);
    }

    @Override
    public void intiView(ViewHolder holder, VehicleRuleRecordEntity item, int position) {
        TextView plateNumTv = (TextView) holder.getView(R.id.platenumber);
        TextView scoreTv = (TextView) holder.getView(R.id.scoretv);
        TextView companyTv = (TextView) holder.getView(R.id.companynametv);

        // Text is plate, then " ( ", the getSVNum value and " )". A plate X1 with value 3 reads
        // "X1 ( 3 )".
        plateNumTv.setText(new StringBuffer().append(item.getCph()).append(" ( ").append(item.getSVNum()).append(" )"));
        // String concatenation, so a score of 6 shows as "6分".
        scoreTv.setText(item.getKFScore() + "分");
        companyTv.setText(item.getCompanyName());
    }
}
