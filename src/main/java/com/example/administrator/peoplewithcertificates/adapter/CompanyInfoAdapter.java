/*
 * Shows only the company name of each DirectoryLibraryCompanyIntemInfo in the
 * item_company_car_driver_list row. The constructor passes list, context and layout to
 * Base2Adapter, and intiView sets that single text view for the item at each position.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCompanyIntemInfo;

import java.util.ArrayList;

public class CompanyInfoAdapter extends Base2Adapter<DirectoryLibraryCompanyIntemInfo> {

    public CompanyInfoAdapter(ArrayList<DirectoryLibraryCompanyIntemInfo> datas, Context context) {
        super(datas, context, R.layout.item_company_car_driver_list);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DirectoryLibraryCompanyIntemInfo item, int position) {
        TextView tv_company_name = (TextView) viewHolder.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getCompanyName());
    }
}
