/*
 * Binds early-warning records to rows showing plate number, time, alarm type and title, plus an
 * optional handling-status area. setShowHandleState decides whether intiView hides that area or
 * fills in its status text. The time column prefers the pass time and falls back to the record
 * time when the pass time is empty.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EarlyItem2Entity;

import java.util.ArrayList;

public class EarlyWarn2Adapter extends Base2Adapter<EarlyItem2Entity> {

    public EarlyWarn2Adapter(ArrayList<EarlyItem2Entity> mList, Context context) {
        super(mList, context, R.layout.item_earlywarn2);
        this.context = context;
    }
    Context context;
    /**
     * Defaults to showing the status area; set it before rows are bound so the setting reaches
     * every row.
     */
    boolean isShowHandleState = true;
    public void setShowHandleState(boolean isShow){
        this.isShowHandleState = isShow;
    }
    @Override
    public void intiView(ViewHolder holder, EarlyItem2Entity item, int pos) {
        TextView cph = holder.getView(R.id.cph);
        TextView erarlytime = holder.getView(R.id.erarlytime);
        TextView erarlycontent = holder.getView(R.id.erarlycontent);
        TextView gdname = holder.getView(R.id.gdname);
        TextView status = holder.getView(R.id.status);
        LinearLayout cllin = holder.getView(R.id.cllin);
        // A null status becomes an empty string, so the switch, which would throw on a null
        // String, falls through to the default case instead.
        String statuss = item.getSTATUS()==null?"":item.getSTATUS();
        if(!isShowHandleState){
            cllin.setVisibility(View.GONE);
        }else{
            // Only "0" and "1" set text. Any other value clears the status view's text.
            switch (statuss){
                case "0":
                    status.setText(R.string.np);
                    break;
                case "1":
                    status.setText(R.string.process);
                    break;
                default:
                    status.setText("");
                    break;
            }

        }
        cph.setText(item.getCPHM());
        // TextUtils.isEmpty treats null and "" alike, so either one uses RECORDTIME. For example,
        // a null pass time with a record time set shows the record time.
        if(TextUtils.isEmpty(item.getPassTime())){
            erarlytime.setText(item.getRECORDTIME());
        }else{
            erarlytime.setText(item.getPassTime());
        }

        erarlycontent.setText(item.getALARM_TYPE());
        gdname.setText(item.getTITLE());

    }
}
