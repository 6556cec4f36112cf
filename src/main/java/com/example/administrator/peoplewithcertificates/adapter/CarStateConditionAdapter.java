/*
 * Binds one supervision summary row per DynamicSuperviseModel.SuperviseContent item into the
 * item_car_state_condition layout. The constructor hands the list, context and layout to
 * Base2Adapter, and intiView fills five text views from the item at the given position. Each
 * counter goes into a format string from resources, so the wording comes from resources and only
 * the values come from the item.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseModel;

import java.util.ArrayList;

public class CarStateConditionAdapter extends Base2Adapter<DynamicSuperviseModel.SuperviseContent> {

    public CarStateConditionAdapter(ArrayList<DynamicSuperviseModel.SuperviseContent> datas, Context context) {
        super(datas, context, R.layout.item_car_state_condition);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DynamicSuperviseModel.SuperviseContent item, int position) {
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tv_already_supervise = (TextView) viewHolder.getView(R.id.tv_already_supervise);
        TextView tv_no = (TextView) viewHolder.getView(R.id.tv_no);
        TextView tv_supervise_rate = (TextView) viewHolder.getView(R.id.tv_supervise_rate);
        TextView tv_warn_time = (TextView) viewHolder.getView(R.id.tv_warn_time);
        tv_area.setText(item.getName());
        // Each count is turned into a String with "" + before formatting, so the resource
        // placeholder receives text; the supervise rate on the next-but-one line is passed
        // unconverted.
        tv_already_supervise.setText(String.format(context.getString(R.string.already_supervise_),"" + item.getSuperviseNum()));
        tv_no.setText(String.format(context.getString(R.string.no_supervise_),"" + item.getNoSuperviseNum()));
        tv_supervise_rate.setText(String.format(context.getString(R.string.supervise_rate),item.getSuperviseRate()));
        tv_warn_time.setText(String.format(context.getString(R.string.warn_time),"" + item.getWarnTime()));
    }
}
