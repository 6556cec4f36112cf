/*
 * Supplies one row per string from the equipment install condition layout; intiView binds nothing,
 * so every row shows the layout exactly as inflated.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 * 描述     动态评价界面：安装情况监管的ListAdapter
 */

public class EquipmentInstallConditionAdapter extends Base2Adapter<String> {
    public EquipmentInstallConditionAdapter(ArrayList<String> mList, Context context) {
        super(mList, context, R.layout.item_equipment_install_condition);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int pos) {

    }
}
