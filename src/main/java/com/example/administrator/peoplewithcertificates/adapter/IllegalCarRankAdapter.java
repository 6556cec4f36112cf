/*
 * Adapter for a ranking list of ArrearInfoEntity rows inflated from item_illegal_car_rank;
 * intiView reads neither the item nor the position and touches no view, so each row shows only
 * what that layout itself defines.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

/**
 * 车辆违规排行
 */
public class IllegalCarRankAdapter extends Base2Adapter<ArrearInfoEntity> {


    public IllegalCarRankAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_illegal_car_rank);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {

    }
}
