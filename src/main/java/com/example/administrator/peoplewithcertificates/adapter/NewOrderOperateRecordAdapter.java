/*
 * Fills each item_order_operate_record row from an OrderOperateRecordModel with CITYNAME, CPH,
 * TEAMNO, a start–end time pair and the VALUE text, with no click handling.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.OrderOperateRecordModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 运单操作记录
 */
public class NewOrderOperateRecordAdapter extends Base2Adapter<OrderOperateRecordModel> {
    public NewOrderOperateRecordAdapter(ArrayList<OrderOperateRecordModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_order_operate_record);
    }

    @Override
    public void intiView(ViewHolder holder, OrderOperateRecordModel item, int position) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvCph = (TextView) holder.getView(R.id.tv_cph);
        TextView tvCompany = (TextView) holder.getView(R.id.tv_company);
        TextView tvStartEndTime = (TextView) holder.getView(R.id.tv_start_end_time);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);

        tvArea.setText(item.getCITYNAME());
        tvCph.setText(item.getCPH());
        // The TEAMNO field is shown in the tv_company view.
        tvCompany.setText(item.getTEAMNO());
        // START_TIME and END_TIME are passed in that order to the two-argument start_end_time
        // format resource.
        tvStartEndTime.setText(String.format(context.getString(R.string.start_end_time),
                item.getSTART_TIME(), item.getEND_TIME()));
        // VALUE goes into the state cell as it arrives, with no color or other handling based on
        // it.
        tvState.setText(item.getVALUE());
    }
}
