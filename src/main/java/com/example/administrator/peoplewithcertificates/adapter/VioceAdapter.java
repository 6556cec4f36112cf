/*
 * Binds VehicleRealTimeVioceInfo items to rows of R.layout.item_voice. Binding puts no item data
 * on the row and only logs whether its video_lin layout sits directly inside a GridView.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.VehicleRealTimeVioceInfo;

import java.util.ArrayList;

public class VioceAdapter extends Base2Adapter<VehicleRealTimeVioceInfo>{

    public VioceAdapter(ArrayList<VehicleRealTimeVioceInfo> arrayList, Context context){
        super(arrayList,context, R.layout.item_voice);
    }

    @Override
    public void intiView(ViewHolder holder, VehicleRealTimeVioceInfo item, int position) {
        LinearLayout videoLinear = (LinearLayout) holder.getView(R.id.video_lin);
        // getParent gives only the immediate parent, so a GridView higher up the tree still yields
        // false.
        boolean is =  videoLinear.getParent() instanceof GridView;
        Log.i("aaaaaa","is==="+is);
    }
}
