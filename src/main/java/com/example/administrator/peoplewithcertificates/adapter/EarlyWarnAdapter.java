/*
 * Binds early-warning records to rows with plate number, pass time, alarm type and title. It can
 * recolor the alarm-type text and its tip label with a single color resource set on the adapter.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EarlyItemEntity;

import java.util.ArrayList;

public class EarlyWarnAdapter extends Base2Adapter<EarlyItemEntity> {

    public EarlyWarnAdapter(ArrayList<EarlyItemEntity> mList, Context context) {
        super(mList, context, R.layout.item_earlywarn);
        this.context = context;
    }
    Context context;
    /**
     * Color resource id for the alarm-type text and its tip; -1 means the layout's own colors are
     * kept.
     */
    public int colorId = -1;

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    @Override
    public void intiView(ViewHolder holder, EarlyItemEntity item, int pos) {
        TextView cph = holder.getView(R.id.cph);
        TextView erarlytime = holder.getView(R.id.erarlytime);
        TextView erarlycontent = holder.getView(R.id.erarlycontent);
        TextView gdname = holder.getView(R.id.gdname);
        cph.setText(item.getCPHM());
        erarlytime.setText(item.getPassTime());
        erarlycontent.setText(item.getALARM_TYPE());
        gdname.setText(item.getTITLE());
        // Rows change color only once an id has been set. Resources.getColor throws if the id does
        // not name a color resource.
        if(colorId != -1){
            TextView typetip = holder.getView(R.id.erarlycontenttip);
            typetip.setTextColor(context.getResources().getColor(colorId));
            erarlycontent.setTextColor(context.getResources().getColor(colorId));
        }

    }
}
