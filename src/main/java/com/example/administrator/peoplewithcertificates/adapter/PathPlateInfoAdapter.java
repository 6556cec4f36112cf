/*
 * Binds RoutePlateItemEntity rows into item_path_plate_info, writing the entity's LNAME value into
 * the project name view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RoutePlateItemEntity;

import java.util.ArrayList;

public class PathPlateInfoAdapter extends Base2Adapter<RoutePlateItemEntity> {

    public PathPlateInfoAdapter(ArrayList<RoutePlateItemEntity> list, Context context) {
        super(list, context, R.layout.item_path_plate_info);
    }

    @Override
    public void intiView(ViewHolder holder, RoutePlateItemEntity bean, int position) {
        // Four views are looked up, but only the project name receives text in this method; the
        // car number, number and date views are left with whatever text they already hold.
        TextView mProjectName = holder.getView(R.id.tv_project_name);
        TextView mCarNumber = holder.getView(R.id.tv_car_number);
        TextView mNumber = holder.getView(R.id.tv_number);
        TextView mProjectDate = holder.getView(R.id.tv_project_date);

        mProjectName.setText(bean.getLNAME());

    }

}
