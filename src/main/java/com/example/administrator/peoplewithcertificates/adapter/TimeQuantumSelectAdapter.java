/*
 * Binds a list of TimeQuantum start and end times to rows of R.layout.item_timeselect, each with a
 * start text, an end text and a delete icon. When isSelectTiem is set, tapping either text opens a
 * time-only dialog through showTimeSelectDialog, and its callback writes the chosen time both to
 * the tapped view and to the row's item. When isShowDelete is set, the icon removes the item from
 * the list passed to the constructor and then refreshes the list.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.TimeQuantum;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.ArrayList;
import java.util.Date;

public class TimeQuantumSelectAdapter extends Base2Adapter<TimeQuantum> {

    /**
     * The list passed to the constructor, kept here so the delete click can remove entries from
     * it.
     */
    ArrayList<TimeQuantum> arrayList;
    Context context;

    /**
     * Both flags are read only when a row is bound, and their setters do not refresh the list. A
     * caller that changes either flag must call notifyDataSetChanged so rows already on screen
     * follow it.
     */
    boolean isShowDelete = true;
    boolean isSelectTiem = true;

    public TimeQuantumSelectAdapter(ArrayList<TimeQuantum> arrayList, Context context) {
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
    public void intiView(ViewHolder holder, final TimeQuantum item, int position) {
        TextView startTv = (TextView) holder.getView(R.id.starttv);
        TextView endTv = (TextView) holder.getView(R.id.endtv);
        ImageView deleteTv = (ImageView) holder.getView(R.id.deletetv);

        startTv.setText(item.getStartTime());
        endTv.setText(item.getEndTime());

        // The boolean passed to showTimeSelectDialog picks the field that is updated: true for the
        // start time, false for the end time.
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
                    // Removal goes by object rather than by position, taking out the first entry
                    // equal to item. It still hits the right entry if positions shifted after this
                    // row was bound, and notifyDataSetChanged then redraws.
                    arrayList.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void showTimeSelectDialog(TimeQuantum item, TextView v, boolean isStart) {
        DateTimeDialogOnlyTime t = new DateTimeDialogOnlyTime(context, new DateTimeDialogOnlyTime.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                //设置时间
                date.setSeconds(0);
                // Seconds are zeroed just before formatting with HH:mm:ss, so a pick of 8:30
                // becomes 08:30:00 rather than keeping leftover seconds.
                String time = DateUtils.getSpecifyDate(date, "HH:mm:ss");
                // Updating both the tapped TextView and the item keeps screen and model in step
                // without a full redraw.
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
