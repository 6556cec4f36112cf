/*
 * Fills an area row of violation-handling figures from CityCompanyStatisticsModel: area name,
 * total violations, handled count and handling rate.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;

import java.util.ArrayList;

public class NewIllegalSettleConditionAdapter extends Base2Adapter<CityCompanyStatisticsModel> {


    public NewIllegalSettleConditionAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_illegal_settle_condition);
    }

    @Override
    public void intiView(ViewHolder viewHolder, CityCompanyStatisticsModel model, int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvIllegalNum = (TextView) viewHolder.getView(R.id.tv_illegal_num);
        TextView tvAlreadyDispose = (TextView) viewHolder.getView(R.id.tv_already_dispose);
        TextView tvDisposeRate = (TextView) viewHolder.getView(R.id.tv_dispose_rate);

        tvArea.setText(model.getCITYNAME());
        // Both counts get the 次 suffix, so a TYPE1 of 12 and a TYPE2 of 9 show as "12次" and "9次".
        // TYPE3, the rate, is displayed exactly as the model returns it, since nothing is
        // appended.
        tvIllegalNum.setText(model.getTYPE1() + "次");
        tvAlreadyDispose.setText(model.getTYPE2() + "次");
        tvDisposeRate.setText(model.getTYPE3());
    }
}
