/*
 * Lists DirectoryLibraryDriverIntentEntity items as a driver line and a company line in
 * item_dirctorylibrarydriver.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryDriverIntentEntity;

import java.util.ArrayList;

public class DirctoryLibraryDriverItemAdapter extends Base2Adapter<DirectoryLibraryDriverIntentEntity> {

    public DirctoryLibraryDriverItemAdapter(ArrayList<DirectoryLibraryDriverIntentEntity> datas, Context context) {
        super(datas, context, R.layout.item_dirctorylibrarydriver);
    }

    @Override
    public void intiView(ViewHolder viewHolder, DirectoryLibraryDriverIntentEntity item, int position) {
        TextView drivernametv = (TextView) viewHolder.getView(R.id.drivernametv);
        TextView companynametv = (TextView) viewHolder.getView(R.id.companynametv);
        // The driver line is the name followed by the driver number in parentheses, with a space
        // only before the closing bracket: name A and number 42 give "A (42 )"; a null value is
        // appended as the text null.
        StringBuffer sb = new StringBuffer();
        sb.append(item.getDriverName()).append(" (").append(item.getDriverNum()).append(" )");
        drivernametv.setText(sb.toString());
        companynametv.setText(item.getCompanyName());
    }
}
