/*
 * Binds rows of the item_illegal_organization layout for ArrearInfoEntity items, filling two
 * ProgressTextView bars and a formatted total line. The values written come from constants inside
 * intiView rather than from the item, so every row shows the same figures.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.view.ProgressTextView;

import java.util.ArrayList;

/**
 *  违规组织排行
 */
public class IllegalOrganizationAdapter extends Base2Adapter<ArrearInfoEntity> {


    public IllegalOrganizationAdapter(ArrayList<ArrearInfoEntity> list, Context context) {
        super(list, context, R.layout.item_illegal_organization);
    }

    @Override
    public void intiView(ViewHolder holder, ArrearInfoEntity item, int position) {


        TextView tvToday, tvTotal;

        ProgressTextView tvIllegalNum, tvIllegalCar;

        tvToday = holder.getView(R.id.tv_company);
        tvIllegalNum = holder.getView(R.id.tv_illegal_num);

        tvIllegalCar = holder.getView(R.id.tv_illegal_car);

        tvTotal = holder.getView(R.id.tv_illegal_car_num);

        int total = 100;
        int someDay2 = 88;

        // Passes 100 as the total and 88 as the value, labelled "88次" and drawn with the pink
        // color resource; context is the field inherited from Base2Adapter.
        tvIllegalNum.setProgress(total, someDay2, someDay2 + "次", ContextCompat.getColor(context, R.color.pink));

        int illdCar = 36;

        // Second bar: value 36 of the same total 100, labelled "36", in light green.
        tvIllegalCar.setProgress(total, illdCar, illdCar + "", ContextCompat.getColor(context, R.color.light_green));


        // Inserts the text "3.26" into the illegal_car_num string resource, which needs a format
        // specifier such as %s for the value to appear.
        tvTotal.setText(String.format(context.getString(R.string.illegal_car_num), "3.26"));

    }
}
