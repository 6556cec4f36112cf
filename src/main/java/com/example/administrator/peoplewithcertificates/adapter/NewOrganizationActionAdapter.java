/*
 * Fills each item_organization_action row from an OrganizationActionModel, showing its TITLE,
 * COMPANYNAME and EDITTIME as they arrive, with no click handling.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.OrganizationActionModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 工作动态
 */
public class NewOrganizationActionAdapter extends Base2Adapter<OrganizationActionModel> {
    public NewOrganizationActionAdapter(ArrayList<OrganizationActionModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_organization_action);
    }

    @Override
    public void intiView(ViewHolder holder, OrganizationActionModel item, int position) {
        TextView tvOrganizationAction = (TextView) holder.getView(R.id.tv_organization_action);
        TextView tvDepartment = (TextView) holder.getView(R.id.tv_department);
        TextView tvDate = (TextView) holder.getView(R.id.tv_date);

        // The model supplies all three values as they are; the adapter does no formatting or date
        // parsing.
        tvOrganizationAction.setText(item.getTITLE());
        tvDepartment.setText(item.getCOMPANYNAME());
        tvDate.setText(item.getEDITTIME());
    }
}
