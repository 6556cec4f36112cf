/*
 * Fills a company ranking row from CityCompanyStatisticsModel, whose generic TYPE1 to TYPE3 fields
 * carry three different figures here.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;

import java.util.ArrayList;

public class NewIllegalCompanyRankAdapter extends Base2Adapter<CityCompanyStatisticsModel>{

    public NewIllegalCompanyRankAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_illegal_company_rank);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel model, int position) {

        TextView tvCompany = (TextView) viewHolder.getView(R.id.tv_company);
        TextView tvIllegalNum = (TextView) viewHolder.getView(R.id.tv_illegal_num);
        TextView tvIllegalCarNum = (TextView) viewHolder.getView(R.id.tv_illegal_car_num);
        TextView tvMeanValue = (TextView) viewHolder.getView(R.id.tv_mean_value);

        // TYPE1 goes to the violation count, TYPE2 to the count of vehicles with violations and
        // TYPE3 to the mean value, all shown without units. Other adapters read the same model
        // class differently, so this field-to-column mapping exists only in this method.
        tvCompany.setText(model.getCOMPANYNAME());
        tvIllegalNum.setText(model.getTYPE1());
        tvIllegalCarNum.setText(model.getTYPE2());
        tvMeanValue.setText(model.getTYPE3());
    }
}
