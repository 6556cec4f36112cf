/*
 * Shows XNCStatisticalEntity rows in R.layout.item_xncstatictial, three columns each. Row 0 acts
 * as a header of fixed string resources, and every later row shows the city name, getAllCo and
 * getTotalVo of its item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticalEntity;

import java.util.ArrayList;

public class XNCStatisticalAdapter extends Base2Adapter<XNCStatisticalEntity> {
    public XNCStatisticalAdapter(ArrayList<XNCStatisticalEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_xncstatictial);
    }

    @Override
    public void intiView(ViewHolder holder, XNCStatisticalEntity item, int position) {
        TextView arrearTv = holder.getView(R.id.arreartv);
        TextView totalTv = holder.getView(R.id.xnctotaltv);
        TextView totalamountTv = holder.getView(R.id.totalamounttv);

        // At position 0 the item is not shown. Callers must therefore put a placeholder entry
        // first, or the first real entry is hidden behind the header.
        if (position == 0){
            arrearTv.setText(R.string.xncarrear);
            totalTv.setText(R.string.xnctotal);
            totalamountTv.setText(R.string.xncfl);
        }else {
            arrearTv.setText(item.getCityName());
            totalTv.setText(item.getAllCo());
            totalamountTv.setText(item.getTotalVo());
        }
    }
}
