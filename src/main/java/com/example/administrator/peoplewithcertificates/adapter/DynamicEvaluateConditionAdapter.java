/*
 * Fills one row per area entity with its city name and three progress bars. All three bars share
 * the maximum set through setMax, while their progress values and labels are fixed in intiView
 * rather than read from the item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

/**
 * 描述     动态评价界面的三个百分比数据的adapter
 */

public class DynamicEvaluateConditionAdapter extends Base2Adapter<ArrearInfoEntity> {
    /**
     * Upper bound shared by all three bars in every row; it stays zero until setMax is called.
     */
    private int max;

    /**
     * Only rows bound after this call use the new maximum; rows already on screen keep the old one
     * until they are bound again.
     */
    public void setMax(int max){
        this.max = max;
    }
    public DynamicEvaluateConditionAdapter(ArrayList<ArrearInfoEntity> mList, Context context) {
        super(mList, context, R.layout.item_dynamic_evaluate_condition);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int pos) {
        TextView tvArea = holder.getView(R.id.tv_area);
        ProgressTextView tvTransportationSafety = holder.getView(R.id.tv_transportation_safety);
        ProgressTextView tvEnforceAction = holder.getView(R.id.tv_enforce_action);
        ProgressTextView tvOrganizationAction = holder.getView(R.id.tv_organization_action);
        tvArea.setText(item.getCityName());
        //todo 设置max 和数值
        tvTransportationSafety.setProgress(max,63,"15",ContextCompat.getColor(context, R.color.yellow));
        tvEnforceAction.setProgress(max,93,"112",ContextCompat.getColor(context, R.color.pink));
        tvOrganizationAction.setProgress(max,100,"131",ContextCompat.getColor(context, R.color.light_green));
    }
}
