/*
 * Binds ProjectInfoEntity rows into item_projectinfo, showing the project name and state text and
 * colouring the state by its numeric STATETYPE.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ProjectInfoEntity;

import java.util.ArrayList;

public class ProjectInfoAdapter extends Base2Adapter<ProjectInfoEntity> {

    public ProjectInfoAdapter(ArrayList<ProjectInfoEntity> list, Context context) {
        super(list, context, R.layout.item_projectinfo);
    }

    @Override
    public void intiView(ViewHolder holder, ProjectInfoEntity bean, int position) {
        TextView projectnameTV = holder.getView(R.id.tv_project_name);
        TextView projectstate = holder.getView(R.id.tv_project_state);
        projectnameTV.setText(bean.getXMMC());
        projectstate.setText(bean.getSTATE());
        // STATETYPE 1 to 5 map to blue, dark grey, green, red and light grey hex colours; any
        // other value leaves the text colour unchanged, so the TextView keeps whatever colour it
        // already had.
        switch (bean.getSTATETYPE()) {
            case 1:
                projectstate.setTextColor(Color.parseColor("#02A7F0"));
                break;
            case 2:
                projectstate.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                projectstate.setTextColor(Color.parseColor("#4B7902"));
                break;
            case 4:
                projectstate.setTextColor(Color.parseColor("#D9001B"));
                break;
            case 5:
                projectstate.setTextColor(Color.parseColor("#AAAAAA"));
                break;
            default:
                break;

        }
    }
}
