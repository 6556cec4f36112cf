/*
 * Shows each alarm record's driver as a name and a phone number, and tapping the number passes it
 * to MobileInfoUtil.callPhone with the adapter's context.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AlarmInfoModel;
import com.example.administrator.peoplewithcertificates.utils.MobileInfoUtil;

import java.util.ArrayList;

public class AlarmInfoDriverListAdapter extends Base2Adapter<AlarmInfoModel.DriversBean> {
    public AlarmInfoDriverListAdapter(ArrayList<AlarmInfoModel.DriversBean> arrayList, Context context) {
        super(arrayList, context, R.layout.item_driver);
    }

    @Override
    public void intiView(ViewHolder holder, AlarmInfoModel.DriversBean data, int i) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
        tvName.setText(data.getDRIVERNAME());
        tvPhone.setText(data.getPHONENUM());

        // The listener is replaced on every bind, so a recycled row dials the number of the driver
        // it currently shows rather than one from an earlier position.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobileInfoUtil.callPhone(context, data.getPHONENUM());
            }
        });
    }
}
