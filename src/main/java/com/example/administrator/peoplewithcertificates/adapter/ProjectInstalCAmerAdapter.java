/*
 * Binds ProjectInstalInfoEntity rows into item_projetcinstalcamer, copying three entity fields
 * straight into three TextViews with no formatting.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ProjectInstalInfoEntity;

import java.util.ArrayList;

public class ProjectInstalCAmerAdapter extends Base2Adapter<ProjectInstalInfoEntity> {
    public ProjectInstalCAmerAdapter(ArrayList<ProjectInstalInfoEntity> list, Context context) {
        super(list, context, R.layout.item_projetcinstalcamer);
    }

    @Override
    public void intiView(ViewHolder holder, ProjectInstalInfoEntity bean, int position) {
        TextView name = holder.getView(R.id.projectname);
        TextView instaldw = holder.getView(R.id.instaldw);
        TextView instaldd = holder.getView(R.id.instaldd);
        // XMMC goes to the project name view, SBAZDW to instaldw and SBAZDD to instaldd; the
        // position argument is not used.
        name.setText(bean.getXMMC());
        instaldw.setText(bean.getSBAZDW());
        instaldd.setText(bean.getSBAZDD());
    }

}
