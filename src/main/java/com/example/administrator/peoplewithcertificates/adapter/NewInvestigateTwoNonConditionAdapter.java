/*
 * Shows area statistics from SuperviseAreaStatisticsModel in the settle-condition row layout,
 * mapping TYPE1 to TYPE3 onto the same four labels.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SuperviseAreaStatisticsModel;

import java.util.ArrayList;

public class NewInvestigateTwoNonConditionAdapter extends Base2Adapter<SuperviseAreaStatisticsModel> {

    public NewInvestigateTwoNonConditionAdapter(ArrayList<SuperviseAreaStatisticsModel> arrayList, Context context) {
        // Shares item_illegal_settle_condition with NewIllegalSettleConditionAdapter, so changing
        // that layout's view ids affects both adapters.
        super(arrayList, context, R.layout.item_illegal_settle_condition);
    }

    @Override
    public void intiView(ViewHolder viewHolder, SuperviseAreaStatisticsModel model, int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvIllegalNum = (TextView) viewHolder.getView(R.id.tv_illegal_num);
        TextView tvAlreadyDispose = (TextView) viewHolder.getView(R.id.tv_already_dispose);
        TextView tvDisposeRate = (TextView) viewHolder.getView(R.id.tv_dispose_rate);

        tvArea.setText(model.getCITYNAME());
        // Unlike the settle-condition rows, no 次 suffix is added here, so the counts appear as
        // bare values.
        tvIllegalNum.setText(model.getTYPE1());
        tvAlreadyDispose.setText(model.getTYPE2());
        tvDisposeRate.setText(model.getTYPE3());
    }
}
