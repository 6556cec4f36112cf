/*
 * Binds AreaSourceManageModel rows into R.layout.item_area_source_manage. Each row shows the
 * project name and the ENDSTATE text, colored by the model's COLOR code; unlike
 * NewAreaSourceManageAdapter, this does no role check.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;

import java.util.ArrayList;

public class NewAreaInstallManageAdapter extends Base2Adapter<AreaSourceManageModel>{


    public NewAreaInstallManageAdapter(ArrayList<AreaSourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_source_manage);
    }

    @Override
    public void intiView(ViewHolder viewHolder, AreaSourceManageModel areaSourceManageModel, int position) {
        TextView tvProjectName = (TextView) viewHolder.getView(R.id.tv_project_name);
        TextView tvSiteType = (TextView) viewHolder.getView(R.id.tv_site_type);

        tvProjectName.setText(areaSourceManageModel.getXMMC());
        tvSiteType.setText(areaSourceManageModel.getENDSTATE());
        // COLOR 1 gives green, 2 red and 3 grey. Any other value sets no color, so the view keeps
        // the color it already had, e.g. a recycled row bound with 2 and then rebound with 0 stays
        // red.
        switch (areaSourceManageModel.getCOLOR()){
            case 1:
                tvSiteType.setTextColor(ContextCompat.getColor(context,R.color.green));
                break;
            case 2:
                tvSiteType.setTextColor(ContextCompat.getColor(context,R.color.red));
                break;
            case 3:
                tvSiteType.setTextColor(ContextCompat.getColor(context,R.color.text_grey));
                break;
        }

    }
}
