/*
 * Lists saved routes with their name, update time and area, and shows a delete checkbox on each
 * row only while delete mode is on. The checked state lives on each RouteItenEntity. Every
 * checkbox change updates that entity and then reports the row position to the RoadInfoAdapter
 * delete listener.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.RoadInfoAdapter.ImplDeleteListener;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;

import java.util.ArrayList;

public class NewLineManageAdapter extends Base2Adapter<RouteItenEntity>{

    private ImplDeleteListener mListener;
    private boolean isShow;

    public NewLineManageAdapter(ArrayList<RouteItenEntity> arrayList, Context context, ImplDeleteListener mListener) {

        super(arrayList, context, R.layout.item_new_line_manage);
        this.mListener = mListener;
    }

    /**
     * Switching delete mode triggers a redraw of all rows, since the checkbox visibility is
     * applied in intiView.
     */
    public void setShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder viewHolder, final RouteItenEntity item, final int position) {

        TextView tvLineName = (TextView) viewHolder.getView(R.id.tv_line_name);
        TextView tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        CheckBox cbDelete = (CheckBox) viewHolder.getView(R.id.cb_delete);

        tvLineName.setText(item.getLINENAME());
        tvDate.setText(item.getUPDATETIME());
        // PIDStr is treated as comma-separated, so "A,B,C" is shown as "A-B-C".
        tvArea.setText(item.getPIDStr().replace(",", "-"));
        cbDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);

        // The old listener is removed before the saved check state is restored. Otherwise
        // setChecked on a reused row would fire the listener captured for the previous item,
        // changing that item's flag and reporting a wrong position.
        cbDelete.setOnCheckedChangeListener(null);
        cbDelete.setChecked(item.isCheck());
        cbDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                item.setCheck(isChecked);

                if (mListener != null) {
                    mListener.onDelete(position);
                }
            }
        });
    }
}
