/*
 * Binds ArrearInfoEntity rows into item_photograph_discern_system; each row shows the city name, a
 * slash-separated triple of counts ending in 次 and a slash-separated pair, with every count drawn
 * from Random on each bind.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;
import java.util.Random;

public class PhotographDiscernSystemAdapter extends Base2Adapter<ArrearInfoEntity> {

    public PhotographDiscernSystemAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_photograph_discern_system);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity bean, int position) {
        TextView mArea = holder.getView(R.id.tv_area);
        TextView stateTotal = holder.getView(R.id.tv_state_total);
        TextView applyInstall = holder.getView(R.id.tv_apply_install);

        // Each nextInt(n) + 1 yields 1 to n, so total is 1..1250, positive 1..1110, reverse
        // 1..1120, and remove and install 1..10; the draws are independent of each other and of
        // the bean.
        int total = new Random().nextInt(1250) + 1;
        int positive = new Random().nextInt(1110) + 1;
        int reverse = new Random().nextInt(1120) + 1;
        int remove = new Random().nextInt(10) + 1;
        int install = new Random().nextInt(10) + 1;

        mArea.setText(bean.getCityName());
        stateTotal.setText(total + "/" + positive + "/" + reverse + " 次");
        applyInstall.setText(remove + "/" + install);
    }
}
