/*
 * Shows one ranking row per vehicle, with its plate, SVNUM and team in one label and its violation
 * count in another.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.IllegalCarRankModel;

import java.util.ArrayList;

public class NewIllegalCarRankAdapter extends Base2Adapter<IllegalCarRankModel> {


    public NewIllegalCarRankAdapter(ArrayList<IllegalCarRankModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_illegal_car_rank);
    }

    @Override
    public void intiView(ViewHolder viewHolder, IllegalCarRankModel model, int position) {

        TextView tvCphCompany  = (TextView) viewHolder.getView(R.id.tv_cph_company);
        TextView tvIllegalNum = (TextView) viewHolder.getView(R.id.tv_illegal_num);

        tvCphCompany.setText(model.getCPH() + "　" + model.getSVNUM() + "\n" +model.getTEAMNO());
        // The count gets the 次 suffix, so a CNT of 3 shows as "3次".
        tvIllegalNum.setText(model.getCNT() + "次");
    }
}
