/*
 * Lists in-and-out records, binding each InAndOutDetailEntity to an adapter_inandoutseach row: the
 * plate number from getCPHM, the project name from getTITLE and the pass time from getPASSTIME,
 * each copied straight into its TextView without any formatting.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.InAndOutDetailEntity;

import java.util.ArrayList;

public class InAndOutSeachAdapter extends Base2Adapter<InAndOutDetailEntity> {


    public InAndOutSeachAdapter(ArrayList<InAndOutDetailEntity> list, Context context) {
        super(list, context, R.layout.adapter_inandoutseach);
    }

    @Override
    public void intiView(ViewHolder holder, InAndOutDetailEntity item, int position) {
        TextView platenumber=holder.getView(R.id.platenumber);
        TextView projectname=holder.getView(R.id.projectname);
        TextView registtime=holder.getView(R.id.registtime);
        platenumber.setText(item.getCPHM());
        projectname.setText(item.getTITLE());
        registtime.setText(item.getPASSTIME());
    }
}
