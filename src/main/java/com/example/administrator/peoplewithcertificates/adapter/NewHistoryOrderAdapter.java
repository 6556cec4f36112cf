/*
 * Fills each history-order row with five text fields from its HistoryOrderModel: plate, command
 * content, operator, record time and result. Each is shown exactly as the model returns it, with
 * no formatting or units added.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.HistoryOrderModel;

import java.util.ArrayList;

public class NewHistoryOrderAdapter extends Base2Adapter<HistoryOrderModel> {

    public NewHistoryOrderAdapter(ArrayList<HistoryOrderModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_history_order);
    }

    @Override
    public void intiView(ViewHolder viewHolder, HistoryOrderModel model, int position) {

        TextView tvCph = (TextView) viewHolder.getView(R.id.tv_cph);
        TextView tvOrder = (TextView) viewHolder.getView(R.id.tv_order);
        TextView tvOperatePerson = (TextView) viewHolder.getView(R.id.tv_operate_person);
        TextView tvOperateTime = (TextView) viewHolder.getView(R.id.tv_operate_time);
        TextView tvResult = (TextView) viewHolder.getView(R.id.tv_result);

        // Values pass straight to setText, so an empty or missing field leaves its label blank
        // rather than hiding the view.
        tvCph.setText(model.getCPH());
        tvOrder.setText(model.getORDER_CONTENT());
        tvOperatePerson.setText(model.getOPTIONNAME());
        tvOperateTime.setText(model.getRECORDTIME());
        tvResult.setText(model.getRESULT());
    }
}
