/*
 * Binds a list of LineInfoEntity.PlantTime start and end times to rows of R.layout.item_timeselect
 * with start, end and delete views. When isSelectTiem is true, a tap on either time opens a
 * time-only dialog via showTimeSelectDialog, and the picked value goes both into the tapped
 * TextView and into the matching field of the item. When isShowDelete is true, the delete view
 * takes the item out of the list given to the constructor and refreshes the adapter.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.ArrayList;
import java.util.Date;

public class TimeSelectAdapter extends Base2Adapter<LineInfoEntity.PlantTime> {

    /**
     * Held alongside the base adapter so the delete listener has a list to remove the item from.
     */
    ArrayList<LineInfoEntity.PlantTime> arrayList;
    Context context;

    /**
     * These flags take effect only when rows are bound. Their setters trigger no refresh, so after
     * changing one the caller needs notifyDataSetChanged for visible rows to match.
     */
    boolean isShowDelete = true;
    boolean isSelectTiem = true;

    public TimeSelectAdapter(ArrayList<LineInfoEntity.PlantTime> arrayList, Context context) {
        super(arrayList, context, R.layout.item_timeselect);
        this.arrayList = arrayList;
        this.context = context;
    }

    public boolean isSelectTiem() {
        return isSelectTiem;
    }

    public void setSelectTiem(boolean selectTiem) {
        isSelectTiem = selectTiem;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    public void intiView(ViewHolder holder, final LineInfoEntity.PlantTime item, int position) {
        TextView startTv = (TextView) holder.getView(R.id.starttv);
        TextView endTv = (TextView) holder.getView(R.id.endtv);
        View deleteTv = holder.getView(R.id.deletetv);

        startTv.setText(item.getStartTime());
        endTv.setText(item.getEndTime());

        // isStart in showTimeSelectDialog decides which field is written: true for the start time,
        // false for the end time.
        if (isSelectTiem) {
            startTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimeSelectDialog(item, (TextView) v, true);
                }
            });
            endTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimeSelectDialog(item, (TextView) v, false);
                }
            });
        }
        if (!isShowDelete) {
            deleteTv.setVisibility(View.GONE);
        } else {
            deleteTv.setVisibility(View.VISIBLE);
            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) drops the first element equal to item, so the right entry is
                    // removed even if positions changed since this row was bound. The list is then
                    // redrawn.
                    arrayList.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void showTimeSelectDialog(LineInfoEntity.PlantTime item, TextView v, boolean isStart) {
        DateTimeDialogOnlyTime t = new DateTimeDialogOnlyTime(context, new DateTimeDialogOnlyTime.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                //设置时间
                date.setSeconds(0);
                // Zeroing seconds first means the HH:mm:ss text always ends in :00, for example
                // 17:05:00 for a pick of 17:05.
                String time = DateUtils.getSpecifyDate(date, "HH:mm:ss");
                // The new time is written to the view and to the item together, so no redraw is
                // needed for the row to show it.
                v.setText(time);
                if (isStart){
                    item.setStartTime(time);
                }else{
                    item.setEndTime(time);
                }
            }
        }, true, true, true);
        t.hideOrShow();
    }
}
