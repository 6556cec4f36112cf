/*
 * Shows each string in the list unchanged as one row in adapter_string's text view.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;

import java.util.ArrayList;

public class StringAdapter extends Base2Adapter<String> {


    public StringAdapter(ArrayList<String> arrayList, Context context) {
        super(arrayList, context, R.layout.adapter_string);
    }

    @Override
    public void intiView(ViewHolder holder, String item, int poistion) {
        TextView text = (TextView) holder.getView(R.id.text);
        text.setText(item);
    }
}
