/*
 * Lists RouteItenEntity route entries in item_project_path with the line name, an update-time
 * label and an optional selection checkbox. setChecked toggles checkbox visibility for all rows at
 * once, and each checkbox writes its state straight back to its entity through setCheck, so
 * callers read selections from the entities.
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

public class ProjectPathAdapter extends Base2Adapter<RouteItenEntity> {

    /**
     * Controls only checkbox visibility, not any item's checked state; it starts false, so
     * checkboxes stay hidden until setChecked(true).
     */
    private boolean isChecked = false;

    public void setChecked(boolean checked) {
        isChecked = checked;
        notifyDataSetChanged();
    }

    public ProjectPathAdapter(ArrayList<RouteItenEntity> list, Context context) {
        super(list, context, R.layout.item_project_path);
    }

    @Override
    public void intiView(ViewHolder holder, RouteItenEntity item, int position) {
        TextView name = holder.getView(R.id.tv_project_name);
        TextView update = holder.getView(R.id.tv_number);
        CheckBox checkBox = holder.getView(R.id.cb_select);

        name.setText(item.getLINENAME());
        update.setText("更新时间：" + item.getUPDATETIME());

        checkBox.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        // Removing the listener before setChecked keeps the restore of item.isCheck from calling a
        // listener that was attached for a different entity.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
            }
        });


    }
}
