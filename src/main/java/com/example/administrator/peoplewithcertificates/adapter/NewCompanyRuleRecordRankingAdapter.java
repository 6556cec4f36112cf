/*
 * Binds each company rule record to an item_company_law_score row with company name, a count
 * suffixed 次 and a score suffixed 分.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyRuleRecordEntity;

import java.util.ArrayList;

/**
 * Function:企业扣分排名
 */
public class NewCompanyRuleRecordRankingAdapter extends Base2Adapter<CompanyRuleRecordEntity> {

    public NewCompanyRuleRecordRankingAdapter(ArrayList<CompanyRuleRecordEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_company_law_score);
    }

    @Override
    public void intiView(ViewHolder holder, CompanyRuleRecordEntity item, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvLawRegister = holder.getView(R.id.tv_law_register);
        TextView tvLawScore = holder.getView(R.id.tv_law_score);
        tvCompanyName.setText(item.getCompanyName());
        // Concatenation turns a CS of 2 into 2次 and a KFScore of 6 into 6分; whatever the getters
        // return is printed through its string form.
        tvLawRegister.setText(item.getCS() + "次");
        tvLawScore.setText(item.getKFScore() + "分");
    }
}
