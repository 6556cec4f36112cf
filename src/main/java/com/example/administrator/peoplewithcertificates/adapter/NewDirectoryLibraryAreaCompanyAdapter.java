/*
 * Binds each area company record to an item_area_company_type_total row with three values copied
 * directly from the model: company name, transport type and vehicle count.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaCompanyStatisticsModel;

import java.util.ArrayList;

/**
 * Function:目录库(企业)
 */
public class NewDirectoryLibraryAreaCompanyAdapter extends Base2Adapter<AreaCompanyStatisticsModel> {

    public NewDirectoryLibraryAreaCompanyAdapter(ArrayList<AreaCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_company_type_total);

    }

    /**
     * Overrides Base2Adapter's intiView to fill one row; the views are found by id every time and
     * filled without formatting, so the text shown is exactly what the getters return.
     */
    @Override
    public void intiView(ViewHolder holder, AreaCompanyStatisticsModel companyListtrueData, int position) {
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvCompanyType = holder.getView(R.id.tv_company_type);
        TextView tvCarNum = holder.getView(R.id.tv_car_num);
        tvCompanyName.setText(companyListtrueData.getCOMPANYNAME());
        tvCompanyType.setText(companyListtrueData.getTRANSPORTTYPE());
        tvCarNum.setText(companyListtrueData.getVEHCNT());
    }
}
