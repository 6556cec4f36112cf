/*
 * Binds each vehicle status record to the item_car_check_status layout shared with
 * NewCarCheckStatusAdapter, filling plate, svnum, vehicle type and state text.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewCarStatusModel;

import java.util.ArrayList;

/**
 * Function:车辆状态
 */
public class NewCarStatusAdapter extends Base2Adapter<NewCarStatusModel.DetailListBean> {

    public NewCarStatusAdapter(ArrayList<NewCarStatusModel.DetailListBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_car_check_status);
    }

    @Override
    public void intiView(ViewHolder holder, NewCarStatusModel.DetailListBean item, int position) {
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvQgh = holder.getView(R.id.tv_qgh);
        TextView tvCarType = holder.getView(R.id.tv_car_type);
        TextView tvStatus = holder.getView(R.id.tv_status);

        tvCph.setText(item.getCph());
        tvQgh.setText(item.getSvnum());
        tvCarType.setText(item.getVehLXDesc());
        tvStatus.setText(item.getState());
        // The color depends on AllowReport rather than on the state text: 0 gives red, and any
        // other value, such as 1 or -1, gives green; both branches set a color, so a reused row
        // never keeps an earlier one.
        tvStatus.setTextColor(ContextCompat.getColor(context, item.getAllowReport() == 0 ? R.color.red : R.color.green));
    }
}
