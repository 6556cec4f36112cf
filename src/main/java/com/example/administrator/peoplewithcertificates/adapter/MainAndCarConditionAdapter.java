/*
 * Shows per-area company counts in item_main_and_car_condition rows for ArrearInfoEntity items.
 * Only the area name comes from the item; the three counts are random numbers generated inside
 * intiView.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

/**
 * 主体和车辆情况
 */
public class MainAndCarConditionAdapter extends Base2Adapter<ArrearInfoEntity> {


    public MainAndCarConditionAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_main_and_car_condition);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {



        TextView tvArea, tvZtcCompanyNum, tvNewZtcCompanyNum, tvHntCompanyNum;

        tvArea = holder.getView(R.id.tv_area);
        tvZtcCompanyNum = holder.getView(R.id.tv_ztc_company_num);
        tvNewZtcCompanyNum = holder.getView(R.id.tv_new_ztc_company_num);
        tvHntCompanyNum = holder.getView(R.id.tv_hnt_company_num);

        // A new Random on each bind means the counts change whenever a row is rebound, for
        // instance while scrolling.
        Random random = new Random();

        // nextInt(10) gives 0 to 9, so adding 1 yields 1 to 10; each count is shown with the
        // suffix "家", as in "7家".
        int ztcCompanyNum = random.nextInt(10)+1;
        int newZtcCompanyNum = random.nextInt(10)+1;
        int hntCompanyNum = random.nextInt(10)+1;

        tvArea.setText(item.getCityName());

        tvZtcCompanyNum.setText(ztcCompanyNum + "家");
        tvNewZtcCompanyNum.setText(newZtcCompanyNum + "家");
        tvHntCompanyNum.setText(hntCompanyNum + "家");

    }
}
