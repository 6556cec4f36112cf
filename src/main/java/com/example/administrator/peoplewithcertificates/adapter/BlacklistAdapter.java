/*
 * Shows each area's city name alongside three counts, for company, car and person blacklist
 * entries.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class BlacklistAdapter extends Base2Adapter<ArrearInfoEntity> {
    public BlacklistAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_blacklist);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity data, int i) {
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvCompany = (TextView) holder.getView(R.id.tv_company_blacklist);
        TextView tvCar = (TextView) holder.getView(R.id.tv_car_blacklist);
        TextView tvPerson = (TextView) holder.getView(R.id.tv_person_blacklist);

        // A new Random is created on every bind and the +1 shifts each range to start at one,
        // giving 1–10, 1–300 and 1–100, so a row shows different numbers each time it is redrawn
        // or scrolled back into view.
        Random random = new Random();
        int companyBlacklistNum = random.nextInt(10) + 1;
        int carBlacklistNum = random.nextInt(300) + 1;
        int personBlacklistNum = random.nextInt(100) + 1;


        tvArea.setText(data.getCityName());
        tvCompany.setText("" + companyBlacklistNum);
        tvCar.setText("" + carBlacklistNum);
        tvPerson.setText("" + personBlacklistNum);

    }
}
