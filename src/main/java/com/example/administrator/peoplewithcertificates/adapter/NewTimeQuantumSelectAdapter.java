/*
 * Lists time ranges as start and end cells with a delete icon. Two flags decide whether tapping a
 * cell opens a time picker and whether the delete icon is shown. A picked time is written both to
 * the cell and to the PlantTime item, and deleting removes the item from the backing list. The
 * setters do not rebind, so a flag change shows up only when rows are next bound.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.PlantTime;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.ArrayList;

public class NewTimeQuantumSelectAdapter extends Base2Adapter<PlantTime> {
    boolean isShowDelete = true;
    boolean isSelectTiem = true;

    public NewTimeQuantumSelectAdapter(ArrayList<PlantTime> arrayList, Context context) {
        super(arrayList, context, R.layout.item_timeselect);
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
    public void intiView(ViewHolder holder, PlantTime item, int position) {
        TextView startTv = holder.getView(R.id.starttv);
        TextView endTv = holder.getView(R.id.endtv);
        ImageView deleteIv = holder.getView(R.id.deletetv);
        startTv.setText(item.getStartTime());
        endTv.setText(item.getEndTime());
        if (isSelectTiem) {
            // Each cell's listener captures the item and the flag that says whether this is the
            // start or the end time.
            startTv.setOnClickListener(view -> showTimeSelectDialog(item, (TextView) view, true));
            endTv.setOnClickListener(view -> showTimeSelectDialog(item, (TextView) view, false));
        } else {
            // Listeners are cleared because reused views could still hold listeners set up for an
            // earlier item.
            startTv.setOnClickListener(null);
            endTv.setOnClickListener(null);
        }
        if (!isShowDelete) {
            // INVISIBLE keeps the icon's space, so rows keep the same layout whether or not
            // deletion is allowed.
            deleteIv.setVisibility(View.INVISIBLE);
        } else {
            deleteIv.setVisibility(View.VISIBLE);
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the first element equal to item from the shared list, then rebinds
                    // all rows so the positions close up.
                    arrayList.remove(item);
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void showTimeSelectDialog(PlantTime item, TextView tv, boolean isStart) {

        new DateTimeDialogOnlyTime(context, (date) -> {
            // Seconds are zeroed, so a time picked as 8:30 is stored and shown as "08:30:00".
            date.setSeconds(0);
            String timeData = DateUtils.getSpecifyDate(date, "HH:mm:ss");
            tv.setText(timeData);
            if (isStart) {
                // Writing to the item as well as the view keeps the picked time after the row is
                // rebound.
                item.setStartTime(timeData);
            } else {
                item.setEndTime(timeData);
            }
        }, true, true, true).hideOrShow();
    }
}
