/*
 * Shows the segments of a LineInfoEntity route in item_road_info, where each RoadInfo row lists
 * its index range, speed and time windows next to a delete action that the isEdit string shows or
 * hides. A delete is confirmed in an AlertDialog and then handed to ImplDeleteListener by
 * position; the adapter does not remove the row itself, so the listener's owner must change the
 * list and refresh. setIsEdit must run before rows are bound, since intiView calls isEdit.equals.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class RoadInfoAdapter extends Base2Adapter<LineInfoEntity.RoadInfo> {

    /**
     * The value "0" hides every delete button, and any other non-null value shows them.
     */
    private String isEdit;

    public interface ImplDeleteListener {
        void onDelete(int position);
    }

    private ImplDeleteListener mListener;

    public RoadInfoAdapter(ArrayList<LineInfoEntity.RoadInfo> list, Context context) {
        super(list, context, R.layout.item_road_info);
    }

    @Override
    public void intiView(ViewHolder holder, LineInfoEntity.RoadInfo rinfo, final int position) {
        TextView mNum = holder.getView(R.id.tv_num);
        TextView mSpeed = holder.getView(R.id.tv_speed);
        TextView mTime = holder.getView(R.id.tv_time);
        TextView mDelete = holder.getView(R.id.tv_delete);

        // The index range prints as start-end, e.g. 3-7.
        mNum.setText(rinfo.getStartIndex() + "-" + rinfo.getEndIndex());
        mSpeed.setText(rinfo.getSpeed());
        List<LineInfoEntity.PlantTime> timeList = rinfo.getPlantTimeList();
        StringBuilder timestr = new StringBuilder();
        // Each window becomes start-end followed by a semicolon, and windows are separated by line
        // breaks, so the last one has none; two windows give 08:00-10:00; then a line break, then
        // 14:00-16:00;. An empty list gives empty text.
        for (int i = 0; i < timeList.size(); i++) {
            timestr.append(timeList.get(i).getStartTime());
            timestr.append("-");
            timestr.append(timeList.get(i).getEndTime());
            timestr.append(";");
            if (i != timeList.size() - 1) {
                timestr.append("\n");
            }
        }
        mTime.setText(timestr.toString());


        mDelete.setVisibility(isEdit.equals("0") ? View.GONE : View.VISIBLE);


        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, so the listener receives
                // the index the item had at that bind.
                new AlertDialog.Builder(context)
                        .setMessage("是否删除该序号段？")
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mListener != null) {
                                    mListener.onDelete(position);
                                }
                            }
                        })
                        .setNegativeButton(R.string.cancel, null)
                        .show();
            }
        });
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    public void setListener(ImplDeleteListener listener) {
        this.mListener = listener;
    }

}
