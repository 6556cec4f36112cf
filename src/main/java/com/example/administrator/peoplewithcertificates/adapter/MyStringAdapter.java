/*
 * Shows a MyFileInfo list with one TextView per row in R.layout.item_string, filled with the file
 * name only; the id and unread count are not displayed.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.MyFileInfo;

import java.util.ArrayList;

public class MyStringAdapter extends Base2Adapter<MyFileInfo> {

    public MyStringAdapter(ArrayList<MyFileInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_string);
    }

    @Override
    public void intiView(ViewHolder viewHolder, MyFileInfo myFileInfo, int position) {
        TextView text = (TextView) viewHolder.getView(R.id.text);
        text.setText(myFileInfo.getFILENAME());
    }
}
