/*
 * Shows the XMMC text of each ConstructionSiteItemInfo in the tv_project_name view of
 * item_construction_manage_detail. The constructor hands list, context and layout to Base2Adapter,
 * and intiView sets that one view per item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteItemInfo;

import java.util.ArrayList;

public class ConstructionManageDetailAdapter extends Base2Adapter<ConstructionSiteItemInfo> {

    public ConstructionManageDetailAdapter(ArrayList<ConstructionSiteItemInfo> datas, Context context) {
        super(datas, context, R.layout.item_construction_manage_detail);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ConstructionSiteItemInfo item, int position) {
        TextView textView = (TextView) viewHolder.getView(R.id.tv_project_name);
        textView.setText(item.getXMMC());
    }
}
