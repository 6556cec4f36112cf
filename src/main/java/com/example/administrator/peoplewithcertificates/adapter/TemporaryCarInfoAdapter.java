/*
 * Lists temporary vehicle entries with plate, SVNum, driver names and an optional check state,
 * plus a delete icon that removes the row from the adapter's list. isEdit, set through setIsEdit,
 * controls icon visibility for every row and refreshes the list.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.PlateInfoEntity;

import java.util.ArrayList;

public class TemporaryCarInfoAdapter extends Base2Adapter<PlateInfoEntity> {

    /**
     * "1" shows the delete icons; any other string hides them. The default shows them.
     */
    private String isEdit = "1";

    public TemporaryCarInfoAdapter(ArrayList<PlateInfoEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_plateinf);
    }

    @Override
    public void intiView(ViewHolder holder, PlateInfoEntity item, int position) {
        TextView cph = (TextView) holder.getView(R.id.cph);
        TextView zbh = (TextView) holder.getView(R.id.zbh);
        TextView driverName = (TextView) holder.getView(R.id.driver_name);
        LinearLayout llCheckState = holder.getView(R.id.ll_check_state);
        TextView tvCheckState = holder.getView(R.id.tv_check_state);
        ImageView deleteiv = holder.getView(R.id.deleteiv);

        // TextUtils.isEmpty treats null as empty, so the check-state row is hidden for both null
        // and "".
        llCheckState.setVisibility(TextUtils.isEmpty(item.getCheckState()) ? View.GONE : View.VISIBLE);
        tvCheckState.setText(item.getCheckState());

        cph.setText(item.getCph());
        zbh.setText(item.getSVNum());
        driverName.setText(item.getDriverNames());
        deleteiv.setVisibility(isEdit.equals("1") ? View.VISIBLE : View.GONE);
        deleteiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // remove(Object) deletes the first element equal to item. notifyDataSetChanged
                // then rebinds the remaining rows.
                arrayList.remove(item);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * The value must be non-null, because intiView calls equals on it; the refresh applies the new
     * icon visibility to rows already shown.
     */
    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
