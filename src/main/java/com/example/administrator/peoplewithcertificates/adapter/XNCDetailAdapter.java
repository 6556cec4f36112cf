/*
 * Lists XNCSearchEntity items in rows of R.layout.item_xnc_detail. Each row shows only the item's
 * getCName value in the project-name text view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.XNCSearchEntity;

import java.util.ArrayList;

public class XNCDetailAdapter extends Base2Adapter<XNCSearchEntity> {

    public XNCDetailAdapter(ArrayList<XNCSearchEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xnc_detail);
    }

    @Override
    public void intiView(ViewHolder holder, XNCSearchEntity item, int position) {
        TextView proNameTv = holder.getView(R.id.tv_project_name);

        proNameTv.setText(item.getCName());
    }
}
