/*
 * Binds plate-to-route rows in item_routeplate. Each RoutePlateItemEntity's CPH goes to the
 * plate-number view and its LNAME to the route-line-name view, with no state or listeners.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RoutePlateItemEntity;

import java.util.ArrayList;

public class RoutePlateAdapter extends Base2Adapter<RoutePlateItemEntity> {
    public RoutePlateAdapter(ArrayList<RoutePlateItemEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_routeplate);
    }

    @Override
    public void intiView(ViewHolder holder, RoutePlateItemEntity item, int poistion) {
        TextView platenumber = (TextView) holder.getView(R.id.platenumber);
        TextView routelinename = (TextView) holder.getView(R.id.routelinename);
        platenumber.setText(item.getCPH());
        routelinename.setText(item.getLNAME());
    }
}
