/*
 * Binds earthwork posts to rows with record time, contact and title. It adds a supply or demand
 * label chosen by release type, and shows a marker image when the end state is "1".
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EarthworkItemInfo;
import com.example.administrator.peoplewithcertificates.utils.view.LabelView;

import java.util.ArrayList;

public class EarthWorkInfoAdapter extends Base2Adapter<EarthworkItemInfo> {
    public EarthWorkInfoAdapter(ArrayList<EarthworkItemInfo> mList, Context context) {
        super(mList, context, R.layout.item_earthwork);
    }

    @Override
    public void intiView(ViewHolder holder, final EarthworkItemInfo item, int pos) {
        LabelView labelView = holder.getView(R.id.lab);
        TextView releasetime = holder.getView(R.id.releasetime);
        TextView projectname = holder.getView(R.id.projectname);
        TextView linkman = holder.getView(R.id.linkman);
        ImageView failediv = holder.getView(R.id.failediv);
        releasetime.setText(item.getRECORDTIME());
        // trim() is called directly, so CONTACT and TITLE must not be null.
        linkman.setText(item.getCONTACT().trim());
        projectname.setText(item.getTITLE().trim());

        //设置标签
        labelView.setVisibility(View.VISIBLE);
        // These are one-element arrays because setLabelData takes parallel color and text arrays;
        // here they hold a single label.
        int[] color = new int[1];
        String[] text = new String[1];
        if (TextUtils.equals(item.getRELEASE_TYPE(), "1")) {
            text[0] = "供给";
            color[0] = Color.parseColor("#00B936");
        }else if (TextUtils.equals(item.getRELEASE_TYPE(), "2")) {
            text[0] = "需求";
            color[0] = Color.parseColor("#FF8B00");
        }else{
            // Any release type other than "1" or "2", including null, hides the label and leaves
            // text[0] null.
            labelView.setVisibility(View.GONE);
        }
        // Skips setLabelData when no label was chosen, since text[0] stays null in that case.
        if (!TextUtils.isEmpty(text[0])) {
            labelView.setLabelData(color, text);
        }
        if (TextUtils.equals("1", item.getENDSTATE())) {
            failediv.setVisibility(View.VISIBLE);
        } else {
            failediv.setVisibility(View.GONE);
        }
    }
}
