/*
 * Binds ArrearEngineeringStatistics rows into item_project_manage, the same layout
 * PathPlateAdapter uses, showing the city name, a company count from the entity and a random
 * vehicle count.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearEngineeringStatistics;

import java.util.ArrayList;
import java.util.Random;

/**
 * description: 项目管理
 */
public class ProjectManageAdapter extends Base2Adapter<ArrearEngineeringStatistics> {

    public ProjectManageAdapter(ArrayList<ArrearEngineeringStatistics> list, Context context) {
        super(list, context, R.layout.item_project_manage);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearEngineeringStatistics bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        TextView mArrear = holder.getView(R.id.tv_project_num);
        TextView mCarNumber = holder.getView(R.id.tv_car_number);
        // nextInt(300) + 100 gives 100 to 399 and is drawn again on each bind; tv_project_num
        // shows 企业, then getFilecnt, then 家, so a count of 12 gives 企业12家.
        int carNum = new Random().nextInt(300) + 100;
        mCarNumber.setText("运输车辆\n" + carNum + "辆");
        mArea.setText(bean.getCityName());
        mArrear.setText("企业" + bean.getFilecnt() + "家");
    }
}
