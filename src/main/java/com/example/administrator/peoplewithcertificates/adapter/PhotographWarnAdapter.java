/*
 * Binds ArrearInfoEntity rows into item_photograph_warn; only the city name comes from the entity,
 * while the segmented count view and the total line use the same fixed numbers for every row.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.SubsectionTextView;

import java.util.ArrayList;

public class PhotographWarnAdapter extends Base2Adapter<ArrearInfoEntity> {

    public PhotographWarnAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_photograph_warn);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        SubsectionTextView mPhotographNum = holder.getView(R.id.tv_photograph_num);
        TextView mTotal = holder.getView(R.id.tv_total);

        mArea.setText(bean.getCityName());

        // The three level counts go to SubsectionTextView.setProgress in the order level 3, level
        // 2, level 1, and each is paired by position with pink, orange and light green.
        int totalLeve3 = 125;
        int totalLeve2 = 658;
        int totalLeve1 = 361;
        mPhotographNum.setProgress(totalLeve3, totalLeve2, totalLeve1,
                ContextCompat.getColor(context, R.color.pink),
                ContextCompat.getColor(context, R.color.orange),
                ContextCompat.getColor(context, R.color.light_green));

        // The total_warn string resource is used as a format pattern with the fixed text 1521 as
        // its argument, which equals 125 + 658 + 361.
        mTotal.setText(String.format(context.getString(R.string.total_warn), "1521"));
    }
}
