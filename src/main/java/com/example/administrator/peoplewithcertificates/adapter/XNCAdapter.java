/*
 * Shows XNCStatisticalEntity area summaries in rows of R.layout.item_xnc. Each row has the city
 * name, the site count from getAllCo and a capacity line built from getTotalVo.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticalEntity;

import java.util.ArrayList;

public class XNCAdapter extends Base2Adapter<XNCStatisticalEntity> {

    public XNCAdapter(ArrayList<XNCStatisticalEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xnc);
    }

    @Override
    public void intiView(ViewHolder holder, XNCStatisticalEntity item, int position) {
        TextView areaTv = holder.getView(R.id.tv_area);
        TextView xncNumTv = holder.getView(R.id.tv_xnc_num);
        TextView useXNTv = holder.getView(R.id.tv_use_xn);
        TextView alreadyXNTv = holder.getView(R.id.tv_already_xn);

        areaTv.setText(item.getCityName());
        // A getAllCo value of 4 renders as "消纳场 4 座".
        xncNumTv.setText("消纳场 " +item.getAllCo() +" 座");
        // The first figure is the fixed text 0, so a getTotalVo of 1200 renders as "可消纳 0 /1200
        // m³".
        useXNTv.setText("可消纳 0 /"  + item.getTotalVo()+" m³");
    }
}
