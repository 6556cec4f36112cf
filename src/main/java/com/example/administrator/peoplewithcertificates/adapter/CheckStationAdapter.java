/*
 * Lists FiledInfoEntity stations, each with a checkbox whose state is written back into the item,
 * so the list items themselves hold the selection. A single isShowCheck flag hides or shows the
 * checkbox on every row.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.FiledInfoEntity;

import java.util.ArrayList;

public class CheckStationAdapter extends Base2Adapter<FiledInfoEntity> {
    /**
     * Shared by all rows; setShowCheck only stores it, so rows already on screen change only when
     * they are bound again, for example after notifyDataSetChanged.
     */
    boolean isShowCheck = true;

    public CheckStationAdapter(ArrayList<FiledInfoEntity> datas, Context context) {
        super(datas, context, R.layout.item_addordeletestation);
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    @Override
    public void intiView(ViewHolder viewHolder, final FiledInfoEntity item, int position) {
        TextView tv_stationname = (TextView) viewHolder.getView(R.id.stationname);
        CheckBox checkBox = (CheckBox) viewHolder.getView(R.id.check);
        // Clearing the listener first stops setChecked on a recycled checkbox from firing the
        // previous row's listener, which would write this row's state into another item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        tv_stationname.setText(item.getFILENAME());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                item.setCheck(b);
            }
        });

        if (isShowCheck == false) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }

    }
}
