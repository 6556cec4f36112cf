/*
 * Lists areas as name rows, each with an optional delete control, and reports a tapped name to a
 * registered callback together with the tapped view. Deleting removes the entry from the shared
 * backing list and redraws the list. The first row never offers deletion, so a non-empty list
 * can't be emptied through the delete control. When isShowDelete is false, every delete control is
 * hidden.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AreaEntity;

import java.util.ArrayList;

public class ArrearAdapter extends Base2Adapter<AreaEntity> {
    /**
     * Defaults to true; a change only shows on screen after the list is redrawn, since the setter
     * does not call notifyDataSetChanged.
     */
    boolean isShowDelete = true;
    SelsetArrearCanback selsetArrearCanback;

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public ArrearAdapter(ArrayList<AreaEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_arrear);
    }

    public SelsetArrearCanback getSelsetArrearCanback() {
        return selsetArrearCanback;
    }

    public void setSelsetArrearCanback(SelsetArrearCanback selsetArrearCanback) {
        this.selsetArrearCanback = selsetArrearCanback;
    }

    @Override
    public void intiView(ViewHolder viewHolder, final AreaEntity data, final int position) {
        final TextView arrertv = (TextView) viewHolder.getView(R.id.arrertv);
        final View deleteTv = viewHolder.getView(R.id.deletetv);
        // Null data or an empty name shows blank text, so a recycled row doesn't keep the previous
        // area's name.
        if (data!=null&&!TextUtils.isEmpty(data.getNAME())) {
            arrertv.setText(data.getNAME());
        }else{
            arrertv.setText("");
        }
        arrertv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selsetArrearCanback != null) {
                    selsetArrearCanback.attainArrear(arrertv, data);
                }
            }
        });
        // Returning here skips the delete setup entirely; the control is GONE, so any listener it
        // still holds can't be tapped.
        if (!isShowDelete) {
            deleteTv.setVisibility(View.GONE);
            return;
        }
        // position is captured per bind; after a removal, notifyDataSetChanged rebinds every row,
        // so each delete listener points at its current index again, e.g. removing index 2 of 4
        // makes the old index 3 rebind as 2.
        if (position != 0) {
            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    arrayList.remove(position);
                    notifyDataSetChanged();
                }
            });
            deleteTv.setVisibility(View.VISIBLE);
        } else {
            // Clears a listener a recycled row may carry from when it showed a later position.
            deleteTv.setOnClickListener(null);
            deleteTv.setVisibility(View.GONE);
        }
    }

    public interface SelsetArrearCanback {
        void attainArrear(TextView view,AreaEntity data);
    }
}
