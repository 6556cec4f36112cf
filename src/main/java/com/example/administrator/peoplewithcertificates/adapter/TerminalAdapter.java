/*
 * Lists terminals in item_terminal rows, showing the plate from getCph and the IMEI from getImei,
 * with no listeners or state.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.TerminalEntity;

import java.util.ArrayList;

public class TerminalAdapter extends Base2Adapter<TerminalEntity> {
    public TerminalAdapter(ArrayList<TerminalEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_terminal);
    }

    @Override
    public void intiView(ViewHolder holder, TerminalEntity item, int poistion) {
        TextView platenumbertv = (TextView) holder.getView(R.id.platenumbertv);
        TextView terminalbnumber = (TextView) holder.getView(R.id.terminalbnumber);
        platenumbertv.setText(item.getCph());
        terminalbnumber.setText(item.getImei());
    }
}
