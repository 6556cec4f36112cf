/*
 * Binds ConstructionSiteInfo rows into item_project_manage_info, writing each entry's TITLE into
 * the project name view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteInfo;

import java.util.ArrayList;

/**
 * description: 项目管理
 */
public class ProjectManageInfoAdapter extends Base2Adapter<ConstructionSiteInfo> {

    public ProjectManageInfoAdapter(ArrayList<ConstructionSiteInfo> list, Context context) {
        super(list, context, R.layout.item_project_manage_info);
    }

    @Override
    public void intiView(ViewHolder holder, ConstructionSiteInfo bean, int position) {
        // The state, number and date views are looked up but receive no text in this method, so
        // they keep whatever they already contain.
        TextView mProjectName = holder.getView(R.id.tv_project_name);
        TextView mState = holder.getView(R.id.tv_state);
        TextView mNumber = holder.getView(R.id.tv_number);
        TextView mProjectDate = holder.getView(R.id.tv_project_date);


        mProjectName.setText(bean.getTITLE());


    }
}
