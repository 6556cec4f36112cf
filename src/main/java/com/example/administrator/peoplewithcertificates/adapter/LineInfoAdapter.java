/*
 * Lists TemporaryLineInfo routes by name, each with a delete icon. Tapping the icon opens an
 * AlertDialog; confirming reports the line ID to the registered ImplDeleteListener, then removes
 * that item from the inherited arrayList and refreshes. isEdit decides whether the delete icons
 * appear.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineInfo;

import java.util.ArrayList;

public class LineInfoAdapter extends Base2Adapter<TemporaryLineInfo> {

    private ImplDeleteListener mListener;

    /**
     * Only the exact string "0" hides the delete icons; "1", the default, and any other value show
     * them.
     */
    private String isEdit = "1";

    public LineInfoAdapter(ArrayList<TemporaryLineInfo> list, Context context) {
        super(list, context, R.layout.item_line_info);
    }

    @Override
    public void intiView(ViewHolder holder, TemporaryLineInfo item, int position) {

        TextView tvLineName = holder.getView(R.id.tv_line_name);

        ImageView ivDelete = holder.getView(R.id.iv_delete);

        ivDelete.setVisibility(isEdit.equals("0") ? View.GONE : View.VISIBLE);

        tvLineName.setText(item.getLineName());

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(context)
                        .setMessage("是否删除该路线？")
                        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The listener is optional; it is told the line ID before the
                                // local removal, while the item is still in the list.
                                if(mListener != null){
                                    mListener.onDelete(item.getLineID());
                                }
                                // Removes the first element equal to item rather than going by
                                // position, so positions shifted by earlier removals do not
                                // matter.
                                arrayList.remove(item);
                                notifyDataSetChanged();
                            }
                        })
                        .setNegativeButton(R.string.cancel,null)
                        .show();
            }
        });

    }

    /**
     * Changing the mode rebinds every row, so icon visibility updates at once.
     */
    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }


    /**
     * Callback that receives the ID of a line the user confirmed for deletion.
     */
    public interface ImplDeleteListener {
        void onDelete(String lineId);
    }

    public void setListener(ImplDeleteListener mListener) {
        this.mListener = mListener;
        notifyDataSetChanged();
    }
}
