/*
 * Binds AreaSourceManageModel rows into R.layout.item_area_source_manage and lets the logged-in
 * user's role decide what the second cell shows. Users accepted by UserInfo.isGTJ, isCOUNTY_S or
 * isCITY_S see ENDSTATE colored by the COLOR code; every other user sees CONT_TYPE.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

import java.util.ArrayList;

public class NewAreaSourceManageAdapter extends Base2Adapter<AreaSourceManageModel> {

    public NewAreaSourceManageAdapter(ArrayList<AreaSourceManageModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_area_source_manage);
    }

    @Override
    public void intiView(ViewHolder viewHolder, AreaSourceManageModel areaSourceManageModel, int position) {

        TextView tvProjectName = (TextView) viewHolder.getView(R.id.tv_project_name);
        TextView tvSiteType = (TextView) viewHolder.getView(R.id.tv_site_type);

        tvProjectName.setText(areaSourceManageModel.getXMMC());
        // MyApplication.getUserInfo is called once for each role check, up to three times per
        // bind. The first check that returns true skips the rest.
        if (UserInfo.isGTJ(MyApplication.getUserInfo()) || UserInfo.isCOUNTY_S(MyApplication.getUserInfo()) || UserInfo.isCITY_S(MyApplication.getUserInfo())){
            // COLOR 1 gives green, 2 red and 3 grey; any other value leaves the view's current
            // text color.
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
            tvSiteType.setText(areaSourceManageModel.getENDSTATE());
        }else {
            // This branch sets no color, so the text shows in whatever color the view already has.
            tvSiteType.setText(areaSourceManageModel.getCONT_TYPE());
        }
    }
}
