/*
 * Shows a project's transport vehicles read-only in the item_plateinf row, one CarBean per row.
 * intiView copies the plate, VM and driver names straight into their cells. It then shows the
 * check-state line only for rows that have one and hides the editing controls on every bind, so no
 * row keeps state from an earlier bind.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EngineeringInfoModel;

import java.util.ArrayList;

/**
 * 工程信息-运输车辆: plate, self-number (VM), driver names and, when present, the check state. Reuses
 * item_plateinf read-only: the delete icon, checkbox and status row are hidden.
 */
public class NewEngineeringInfoCarAdapter extends Base2Adapter<EngineeringInfoModel.CarBean> {

    public NewEngineeringInfoCarAdapter(ArrayList<EngineeringInfoModel.CarBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_plateinf);
    }

    @Override
    public void intiView(ViewHolder holder, EngineeringInfoModel.CarBean item, int position) {
        TextView cph = holder.getView(R.id.cph);
        TextView zbh = holder.getView(R.id.zbh);
        TextView driverName = holder.getView(R.id.driver_name);
        TextView tvCheckState = holder.getView(R.id.tv_check_state);

        cph.setText(item.getCph());
        zbh.setText(item.getVM());
        driverName.setText(item.getDrivername());
        tvCheckState.setText(item.getCheckState());
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole check-state
        // line, label included.
        holder.getView(R.id.ll_check_state).setVisibility(TextUtils.isEmpty(item.getCheckState()) ? View.GONE : View.VISIBLE);
        // The delete icon, checkbox and status row are hidden on every bind, which keeps each row
        // read-only.
        holder.getView(R.id.deleteiv).setVisibility(View.GONE);
        holder.getView(R.id.cb_select).setVisibility(View.GONE);
        holder.getView(R.id.ll_state).setVisibility(View.GONE);
    }
}
