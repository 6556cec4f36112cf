/*
 * Binds each company deduction record to an item_law_score_info row with user name, formatted
 * score, edit date, reason and remark, then restyles part of the score text.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyDeductingRecordEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

/**
 * Function:企业扣分记录适配器
 */
public class NewCompanyRuleRecordInfoAdapter extends Base2Adapter<CompanyDeductingRecordEntity> {

    public NewCompanyRuleRecordInfoAdapter(ArrayList<CompanyDeductingRecordEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_law_score_info);
    }

    @Override
    public void intiView(ViewHolder holder, CompanyDeductingRecordEntity item, int position) {

        TextView tvRegisterCompany = holder.getView(R.id.tv_register_company);
        TextView tvLawScore = holder.getView(R.id.tv_law_score);
        TextView tvRegisterTime = holder.getView(R.id.tv_register_time);
        TextView tvRegisterReason = holder.getView(R.id.tv_register_reason);
        TextView tvRemark = holder.getView(R.id.tv_remark);

        tvRegisterCompany.setText(item.getUserName());
        tvLawScore.setText(String.format(context.getString(R.string.law_score), item.getAddScore()));
        tvRegisterTime.setText(item.getEditDate());
        tvRegisterReason.setText(item.getKFContent());
        tvRemark.setText(item.getRemark());
        // This step reads back the text set above, so it must stay after the first setText; it
        // passes the red color, 36, start 5 and the text's full length to
        // TextUtils2.setTextColorSize, so for a formatted text of 8 characters the range given is
        // 5 to 8.
        tvLawScore.setText(TextUtils2.setTextColorSize(tvLawScore.getText().toString(), ContextCompat.getColor(context, R.color.red), 36, 5, tvLawScore.getText().toString().length()));
    }
}
