/*
 * Renders one ranking row per CompanyRuleRecordEntity: company name, KF score with the 分 unit, and
 * city name.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CompanyRuleRecordEntity;

import java.util.ArrayList;

public class CompanyRuleRankingAdapter extends Base2Adapter<CompanyRuleRecordEntity> {

    public CompanyRuleRankingAdapter(ArrayList<CompanyRuleRecordEntity> datas, Context context) {
        super(datas, context, R.layout.item_companyruleranking);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CompanyRuleRecordEntity item, int position) {
        TextView companynametv = (TextView)viewHolder.getView(R.id.companynametv);
        TextView scoretv = (TextView)viewHolder.getView(R.id.scoretv);
        TextView arreartv = (TextView)viewHolder.getView(R.id.arreartv);
        companynametv.setText(item.getCompanyName());
        // A KFScore of 12 appears as 12分; the city name is written into the view with id arreartv.
        scoretv.setText(item.getKFScore() + "分");
        arreartv.setText(item.getCityName());
    }
}
