/*
 * Shows one WeighBridgeInformationModel per row of R.layout.item_gtj_information. The row holds
 * car number, team number and record time, plus a status text whose content and colour depend on
 * the IS_ALARM flag.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.WeighBridgeInformationModel;

import java.util.ArrayList;

public class WeighBridgeInformationAdapter extends Base2Adapter<WeighBridgeInformationModel> {

    public WeighBridgeInformationAdapter(ArrayList<WeighBridgeInformationModel> arrayList, Context context) {
        super(arrayList ,context, R.layout.item_gtj_information);
    }

    @Override
    public void intiView(ViewHolder holder, WeighBridgeInformationModel item, int position) {

        TextView item_cph = holder.getView(R.id.tv_cph);
        TextView tv_tate = holder.getView(R.id.tv_state);
        TextView tv_company = holder.getView(R.id.tv_company);
        TextView tv_update_time = holder.getView(R.id.tv_date);

        item_cph.setText(item.getCARNUMBER());
        tv_company.setText(item.getTEAMNO());
        tv_update_time.setText(item.getRECORDTIME());
        // Only an IS_ALARM value of exactly 1 shows "已报警". Any other value, for example 0 or 2,
        // leaves the status blank.
        tv_tate.setText(item.getIS_ALARM()==1 ? "已报警" : "");
        // The colour follows the same test: red for 1, green otherwise. context is the one held by
        // the base adapter.
        tv_tate.setTextColor(ContextCompat.getColor(context, item.getIS_ALARM()==1 ? R.color.red : R.color.green));


    }
}
