/*
 * Binds each CompanyDeductingRecordEntity to a row of company name, score and edit date in
 * item_companydeductionrecord.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyDeductingRecordEntity;

import java.util.ArrayList;

public class CompanyDeductionRecordAdapter extends Base2Adapter<CompanyDeductingRecordEntity> {

    public CompanyDeductionRecordAdapter(ArrayList<CompanyDeductingRecordEntity> datas, Context context) {
        super(datas, context, R.layout.item_companydeductionrecord);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CompanyDeductingRecordEntity item, int position) {
        TextView companynametv = (TextView)viewHolder.getView(R.id.companynametv);
        TextView fractiontv = (TextView)viewHolder.getView(R.id.fractiontv);
        TextView datetv = (TextView)viewHolder.getView(R.id.datetv);
        companynametv.setText(item.getCompanyName());
        // The unit 分 is added by string concatenation, so an AddScore of 3 is shown as 3分.
        fractiontv.setText(item.getAddScore() + "分");
        datetv.setText(item.getEditDate());
    }
}
