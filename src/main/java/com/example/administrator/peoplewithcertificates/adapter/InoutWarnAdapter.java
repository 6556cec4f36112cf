/*
 * Binds each ArrearInfoEntity to a row of the item_photograph_warn layout, showing the city name
 * from the item alongside a segmented SubsectionTextView and a total line whose figures are
 * constants written in intiView.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.SubsectionTextView;

import java.util.ArrayList;

/**
 *  进出口报警
 */
public class InoutWarnAdapter extends Base2Adapter<ArrearInfoEntity> {


    public InoutWarnAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_photograph_warn);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {



        TextView tvArea,tvTotal;

        SubsectionTextView tvPhotographNum;
        tvArea = holder.getView(R.id.tv_area);
        tvPhotographNum = holder.getView(R.id.tv_photograph_num);
        tvTotal = holder.getView(R.id.tv_total);

        tvArea.setText(item.getCityName());

        // Passes the three numbers 0, 658 and 361 with the pink, orange and light-green color
        // resources; the same values are drawn on every row.
        tvPhotographNum.setProgress(0,658,361, ContextCompat.getColor(context,R.color.pink),ContextCompat.getColor(context,R.color.orange),ContextCompat.getColor(context,R.color.light_green));

        // Inserts "1521" into the total_warn format string resource.
        tvTotal.setText(String.format(context.getString(R.string.total_warn),"1521"));
    }
}
