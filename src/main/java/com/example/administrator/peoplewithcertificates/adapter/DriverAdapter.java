/*
 * Fills the item_company_car_driver row, the same layout CompanyAdapter uses, with a city name
 * from ArrearInfoEntity and counts labelled for enterprises and drivers.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class DriverAdapter extends Base2Adapter<ArrearInfoEntity> {

    public DriverAdapter(ArrayList<ArrearInfoEntity> datas, Context context) {
        super(datas, context, R.layout.item_company_car_driver);
    }

    @Override
    public void intiView(ViewHolder viewHolder, ArrearInfoEntity item, int position) {
        TextView tv_area = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tv_company_num = (TextView) viewHolder.getView(R.id.tv_company_num);
        TextView tv_number = (TextView) viewHolder.getView(R.id.tv_number);
        // Counts are drawn again on each bind from the first Random: nextInt(10) plus 1 gives 1 to
        // 10 enterprises and nextInt(100) plus 1 gives 1 to 100 drivers, so a row can show
        // different numbers after scrolling back to it.
        Random random = new Random();
        int i = random.nextInt(10);
        Random random2 = new Random();
        int j = random.nextInt(100);

        tv_area.setText(item.getCityName());
        tv_company_num.setText("企业 " + (i+1) + "家");
        tv_number.setText("驾驶员 " + (j+1));
    }
}
