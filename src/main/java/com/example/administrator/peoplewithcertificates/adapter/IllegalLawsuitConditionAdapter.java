/*
 * Adapter for ArrearInfoEntity rows inflated from item_illegal_lawsuit_condition; intiView reads
 * neither the item nor the position and sets no view, so every row shows exactly what the layout
 * defines.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

/**
 *  违规诉讼情况
 */
public class IllegalLawsuitConditionAdapter extends Base2Adapter<ArrearInfoEntity> {


    public IllegalLawsuitConditionAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_illegal_lawsuit_condition);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {



    }
}
