/*
 * Binds each ConstructionSiteItemInfo to the item_constructionsiteinfoitem layout by writing its
 * XMMC text into the constructionsitename view. It reads the same getter as
 * ConstructionManageDetailAdapter and differs from it only in row layout and view id.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteItemInfo;

import java.util.ArrayList;

public class ConstructionSiteItemInfoAdapter extends Base2Adapter<ConstructionSiteItemInfo> {

    public ConstructionSiteItemInfoAdapter(ArrayList<ConstructionSiteItemInfo> datas, Context context) {
        super(datas, context, R.layout.item_constructionsiteinfoitem);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ConstructionSiteItemInfo item, int position) {
        TextView constructionsitename = (TextView)viewHolder.getView(R.id.constructionsitename);
        constructionsitename.setText(item.getXMMC());
    }
}
