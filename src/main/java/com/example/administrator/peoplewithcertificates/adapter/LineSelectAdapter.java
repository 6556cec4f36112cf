/*
 * Lists selected BToEInfo lines, each with its name, its area text and a nested list of time
 * periods. The isShow flag switches rows between a view mode and an editable mode with a delete
 * button and black title text. Deleting notifies the delete listener with the row position and
 * removes the item; tapping the title reports the position to the click listener.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.RoadInfoAdapter.ImplDeleteListener;
import com.example.administrator.peoplewithcertificates.listener.ImplOnClickedListener;
import com.example.administrator.peoplewithcertificates.model.BToEInfo;
import com.example.administrator.peoplewithcertificates.utils.view.MyListViewTwo;

import java.util.ArrayList;

public class LineSelectAdapter extends Base2Adapter<BToEInfo> {

    /**
     * Delete callback type borrowed from RoadInfoAdapter; here it receives row positions.
     */
    private ImplDeleteListener mListener;

    private ImplOnClickedListener mOnClickedListener;

    /**
     * False by default, so delete buttons stay hidden until setShow(true).
     */
    private boolean isShow;

    public void setOnClickedListener(ImplOnClickedListener mOnClickedListener) {
        this.mOnClickedListener = mOnClickedListener;
    }

    public void setListener(ImplDeleteListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Does not refresh the list; call notifyDataSetChanged afterwards so bound rows pick up the
     * change.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public LineSelectAdapter(ArrayList<BToEInfo> list, Context context) {
        super(list, context, R.layout.item_multiple_line);
    }

    @Override
    public void intiView(ViewHolder holder, BToEInfo item, int position) {

        TextView tvDelete = holder.getView(R.id.tv_delete);

        TextView tvSelectLine = holder.getView(R.id.tv_select_line);

        TextView tvArea = holder.getView(R.id.tv_area);

        MyListViewTwo lvTime = holder.getView(R.id.lv_time);

        tvSelectLine.setText(item.getLineNAME());

        tvArea.setText(item.getLinePIDSTR());


        // A fresh nested adapter is built on every bind from the item's time list, with its own
        // delete buttons and time selection turned off.
        NewTimeQuantumSelectAdapter adapter = new NewTimeQuantumSelectAdapter(item.getPlantTimeList(), context);
        lvTime.setAdapter(adapter);

        adapter.setShowDelete(false);
        adapter.setSelectTiem(false);

        tvDelete.setVisibility(isShow ? View.VISIBLE : View.GONE);

        tvSelectLine.setTextColor(ContextCompat.getColor(context,isShow ? R.color.black : R.color.text_color));

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mListener != null) {
                    // position is the one captured at bind time; the listener is told before the
                    // item leaves the list.
                    mListener.onDelete(position);
                }
                arrayList.remove(item);
                notifyDataSetChanged();

            }
        });

        tvSelectLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickedListener!= null){
                    mOnClickedListener.OnItemChildClicked(position);
                }
            }
        });

    }
}
