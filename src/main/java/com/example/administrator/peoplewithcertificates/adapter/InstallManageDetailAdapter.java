/*
 * Adapter over a list of strings using the item_install_manage_detail layout; intiView writes
 * nothing into the row, so each row shows the layout's own content.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

/**
 *  安装管理详情
 */
public class InstallManageDetailAdapter extends Base2Adapter<String> {
    public InstallManageDetailAdapter(ArrayList<String> list, Context context) {
        super(list, context, R.layout.item_install_manage_detail);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int position) {


    }
}
