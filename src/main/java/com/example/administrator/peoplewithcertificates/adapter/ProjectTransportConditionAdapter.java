/*
 * Binds ArrearInfoEntity rows into item_project_transport_condition; the city name comes from the
 * entity, while the project count, path plate count and earthwork volume are random numbers drawn
 * on every bind.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class ProjectTransportConditionAdapter extends Base2Adapter<ArrearInfoEntity> {

    public ProjectTransportConditionAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_project_transport_condition);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        TextView projectApplyNum = holder.getView(R.id.tv_project_apply_num);
        TextView pathPlate = holder.getView(R.id.tv_path_plate);
        TextView earthworkNumber = holder.getView(R.id.tv_earthwork_number);
        // Ranges are 1 to 100 for project applications and 100 to 2099 for both path and
        // earthwork, since nextInt(2000) returns 0 to 1999; the earthwork text gets the suffix
        // 万m³.
        int projectApply =  new Random().nextInt(100) + 1;
        int path = new Random().nextInt(2000) + 100;
        int earthwork = new Random().nextInt(2000) + 100;
        mArea.setText(bean.getCityName());
        projectApplyNum.setText(String.valueOf(projectApply));
        pathPlate.setText(String.valueOf(path));
        earthworkNumber.setText(String.valueOf(earthwork)+"万m³");
    }
}
