/*
 * Shows route lines as rows with their name and update time, and optionally a checkbox whose state
 * is written back into each RouteItenEntity, so callers read the selection from the list items.
 * isShowSelectCheck decides checkbox visibility each time a row is bound; the setter does not
 * refresh the list itself.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;

import java.util.ArrayList;

public class RouteAadpter extends Base2Adapter<RouteItenEntity> {

    /**
     * Read by intiView for every row: true shows the checkbox, false (the default) removes it from
     * layout.
     */
    boolean isShowSelectCheck=false;

    public boolean isShowSelectCheck() {
        return isShowSelectCheck;
    }

    public void setShowSelectCheck(boolean showSelectCheck) {
        isShowSelectCheck = showSelectCheck;
    }

    public RouteAadpter(ArrayList<RouteItenEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_route);
    }

    @Override
    public void intiView(final ViewHolder holder, final RouteItenEntity item, int poistion) {
        TextView routename= (TextView) holder.getView(R.id.routename);
        TextView updatetime= (TextView) holder.getView(R.id.updatetime);
        CheckBox check= (CheckBox) holder.getView(R.id.check);
        if(isShowSelectCheck){
            check.setVisibility(View.VISIBLE);
        }else {
            check.setVisibility(View.GONE);
        }
        // The listener is detached before setChecked so that a recycled view's old listener does
        // not copy this item's state into the item it was bound to before.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isCheck());
        // The new listener captures this item, so a toggle updates only the entity now bound to
        // the row.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });
        routename.setText(item.getLINENAME());
        updatetime.setText(item.getUPDATETIME());
    }


}
