/*
 * Binds each vehicle check record to an item_car_check_status row showing plate, svnum, vehicle
 * type description and check state description, then colors the state text by the raw check state
 * code.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewCarCheckStatusModel;

import java.util.ArrayList;

/**
 * Function:车辆检查状态
 */
public class NewCarCheckStatusAdapter extends Base2Adapter<NewCarCheckStatusModel.DetailListBean> {

    public NewCarCheckStatusAdapter(ArrayList<NewCarCheckStatusModel.DetailListBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_check_status);
    }

    @Override
    public void intiView(ViewHolder holder, NewCarCheckStatusModel.DetailListBean item, int position) {
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvQgh = holder.getView(R.id.tv_qgh);
        TextView tvCarType = holder.getView(R.id.tv_car_type);
        TextView tvStatus = holder.getView(R.id.tv_status);

        tvCph.setText(item.getCph());
        tvQgh.setText(item.getSvnum());
        tvCarType.setText(item.getVehLXDesc());
        tvStatus.setText(item.getCheckStateDesc());

        // Four codes are mapped: empty string to red, "0" to pink, "1" to green and "2" to orange;
        // any other code sets no color, so the view keeps whichever color it already had, and a
        // null code makes the String switch throw.
        switch (item.getCheckState()) {
            case "":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
                break;
            case "0":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.pink));
                break;
            case "1":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
                break;
            case "2":
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.orange));
                break;
        }
    }

}
