/*
 * Shows ArrearInfoEntity items in rows of R.layout.item_ztc with the city name from the item. Both
 * vehicle counts beside it are random numbers drawn anew on every bind.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class ZTCAdapter extends Base2Adapter<ArrearInfoEntity> {

    public ZTCAdapter(ArrayList<ArrearInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_ztc);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {
        TextView areaTv = holder.getView(R.id.tv_area);
        TextView installNumTv = holder.getView(R.id.tv_install_car_num);
        TextView catalogNumTv = holder.getView(R.id.tv_catalog_num);

        Random random = new Random();
        // nextInt(400)+100 gives 100 to 499, and nextInt(100)+1 on the next line gives 1 to 100.
        // Both are redrawn whenever the row is bound again.
        int installNum = random.nextInt(400) + 100;
        int catalogNum = new Random().nextInt(100) + 1;

        areaTv.setText(item.getCityName());
        installNumTv.setText(installNum + "辆");
        catalogNumTv.setText(catalogNum + "辆");
    }
}
