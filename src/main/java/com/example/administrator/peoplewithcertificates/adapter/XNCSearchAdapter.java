/*
 * Lists XNCSearchEntity results in rows of R.layout.item_xncsearch, each showing the item's name,
 * address and record time as given.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.XNCSearchEntity;

import java.util.ArrayList;

public class XNCSearchAdapter extends Base2Adapter<XNCSearchEntity> {

    public XNCSearchAdapter(ArrayList<XNCSearchEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xncsearch);
    }

    @Override
    public void intiView(ViewHolder holder, XNCSearchEntity item, int position) {
        TextView nameTv = holder.getView(R.id.name);
        TextView adressTv = holder.getView(R.id.address);
        TextView timeTv = holder.getView(R.id.time);

        nameTv.setText(item.getCName());
        adressTv.setText(item.getAddress());
        // Values are set as returned, with no labels or formatting added here.
        timeTv.setText(item.getRecordTime());
    }
}
