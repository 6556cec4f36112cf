/*
 * Lists DirectoryLibraryCarIntentEntity items in item_directorylibrarycar as a plate line and a
 * second line from getTeamNo().
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCarIntentEntity;

import java.util.ArrayList;

public class DirectoryLibraryCarAdapter extends Base2Adapter<DirectoryLibraryCarIntentEntity> {

    public DirectoryLibraryCarAdapter(ArrayList<DirectoryLibraryCarIntentEntity> datas, Context context) {
        super(datas, context, R.layout.item_directorylibrarycar);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DirectoryLibraryCarIntentEntity item, int position) {
        TextView platenumbertv = (TextView) viewHolder.getView(R.id.platenumbertv);
        TextView companynametv = (TextView) viewHolder.getView(R.id.companynametv);
        StringBuffer sb = new StringBuffer();
        // Cph and SVNum are joined with a space inside both parentheses: X1 and 7 give "X1 ( 7 )",
        // unlike the driver list's "A (42 )" form.
        sb.append(item.getCph()).append(" ( ").append(item.getSVNum()).append(" )");
        platenumbertv.setText(sb.toString());
        // The companynametv view receives getTeamNo().
        companynametv.setText(item.getTeamNo());
    }
}
