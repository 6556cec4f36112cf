/*
 * Uses the item_projectinfo row layout for ProjectInfoModel items, hiding the state view and
 * filling only the name view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ProjectInfoModel;

import java.util.ArrayList;

public class ProjectInformationAdapter extends Base2Adapter<ProjectInfoModel> {

    public ProjectInformationAdapter(ArrayList<ProjectInfoModel> list, Context context) {
        super(list, context, R.layout.item_projectinfo);
    }

    @Override
    public void intiView(ViewHolder holder, ProjectInfoModel bean, int position) {
        TextView mName = holder.getView(R.id.tv_project_name);
        TextView mState = holder.getView(R.id.tv_project_state);
        mState.setVisibility(View.GONE);
        // project_name is a format resource with the model's TITLE as its argument, so the name
        // line carries whatever label that resource wraps around the title.
        mName.setText(String.format(context.getString(R.string.project_name), bean.getTITLE()));
    }
}
