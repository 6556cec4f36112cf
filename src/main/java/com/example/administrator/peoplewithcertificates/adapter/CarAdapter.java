/*
 * Shows each area's city name with a company count and a vehicle count, each wrapped in fixed
 * label text.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class CarAdapter extends Base2Adapter<ArrearInfoEntity> {
    public CarAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_company_car_driver);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity data, int i) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvCompanyNum = (TextView) holder.getView(R.id.tv_company_num);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_number);

        // The counts are drawn on each bind, and the +1 gives ranges of 1–10 companies and 1–100
        // vehicles, so they change whenever the row is rebound.
        Random random = new Random();
        int companyNum = random.nextInt(10) + 1;
        Random random2 = new Random();
        int carNum = random.nextInt(100) + 1;

        tvCompanyNum.setText("企业 " + companyNum + "家");
        tvNumber.setText("车辆 " + carNum);
        tvArea.setText(data.getCityName());
    }
}
