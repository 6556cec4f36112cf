/*
 * Binds each vehicle rule record to an item_car_law_score row with plate, SVNum, a count and a
 * score.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.VehicleRuleRecordEntity;

import java.util.ArrayList;

/**
 * Function:车辆记分排名适配器
 */
public class NewCarRuleRecordRankingAdapter extends Base2Adapter<VehicleRuleRecordEntity> {

    public NewCarRuleRecordRankingAdapter(ArrayList<VehicleRuleRecordEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_law_score);
    }

    @Override
    public void intiView(ViewHolder holder, VehicleRuleRecordEntity item, int position) {
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvZBH = holder.getView(R.id.tv_zbh);
        TextView tvLaw = holder.getView(R.id.tv_law_register);
        TextView tvLawScore = holder.getView(R.id.tv_law_score);
        tvCph.setText(item.getCph());
        tvZBH.setText(item.getSVNum());
        // The count and score are shown by string concatenation with the suffixes 次 and 分, so a
        // count of 3 and a score of 12 read 3次 and 12分.
        tvLaw.setText(item.getCS() + "次");
        tvLawScore.setText(item.getKFScore() + "分");
    }
}
