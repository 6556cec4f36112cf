/*
 * Lists a plate's routes, each with a numbered tag and one of three contents chosen by mTag: a
 * tappable route name, the SPEEND value, or a transport-time label with a nested list of time
 * ranges. The nested list uses the inner TransportTimeAdapter, built for each row from that item's
 * TIMES. Only the five-argument constructor sets fileId and type, which are passed on when a route
 * is opened or shown in mode 3.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectLineActivity;
import com.example.administrator.peoplewithcertificates.model.LinePlateInfoModel;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;

public class NewLineNameAdapter extends Base2Adapter<LinePlateInfoModel.TIMESBeanX>{

    //1路线名称，2 SPEEND，3运输时段
    private int mTag;
    /**
     * Set only by the longer constructor; with the three-argument constructor it stays null, as
     * does type.
     */
    private String fileId;
    private String type;

    public NewLineNameAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX> arrayList, Context context, int tag, String fileId, String type) {

        super(arrayList, context, R.layout.item_line_name);
        this.mTag = tag;
        this.fileId = fileId;
        this.type = type;
    }

    public NewLineNameAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX> arrayList, Context context, int tag) {

        super(arrayList, context, R.layout.item_line_name);
        this.mTag = tag;
    }

    @Override
    public void intiView(ViewHolder viewHolder, final LinePlateInfoModel.TIMESBeanX item, final int position) {

        TextView tvTag = (TextView) viewHolder.getView(R.id.tv_tag);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        MyListView lvTime = (MyListView) viewHolder.getView(R.id.lv_time);

        // Tag numbers are 1-based, so position 0 shows "1" in the line_name_ format.
        tvTag.setText(String.format(context.getString(R.string.line_name_), String.valueOf(position + 1)));

        // Any tag other than 1, 2 or 3 leaves the name text and the time list untouched.
        switch (mTag) {
            case 1:
                tvName.setText(item.getLNAME());
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Opens ProjectLineActivity for this route's LINEID, together with the
                        // adapter-wide fileId and type.
                        context.startActivity(ProjectLineActivity.getIntent(context, item.getLINEID(), fileId, type));
                    }
                });
                break;
            case 2:
                tvName.setText(item.getSPEEND());
                break;
            case 3:
                // In mode 3 the name label shows fileId and type through left_right rather than
                // any data from the item.
                tvName.setText(String.format(context.getString(R.string.left_right), fileId, type));
                // A new inner adapter is created on every binding, so the nested time list always
                // reflects the current item's TIMES.
                lvTime.setAdapter(new TransportTimeAdapter(item.getTIMES(), context));
                break;

        }
    }

    /**
     * Renders each time range of one route as a start and end pair, formatted through left_right
     * into a single text row.
     */
    public class TransportTimeAdapter extends Base2Adapter<LinePlateInfoModel.TIMESBeanX.TIMESBean> {

        TransportTimeAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX.TIMESBean> arrayList, Context context) {

            super(arrayList, context, R.layout.item_content);
        }

        @Override
        public void intiView(ViewHolder viewHolder, LinePlateInfoModel.TIMESBeanX.TIMESBean item, int position) {

            TextView tvTime = (TextView) viewHolder.getView(R.id.content);

            tvTime.setText(String.format(context.getString(R.string.left_right), item.getSTARTDTIME(), item.getENDDTIME()));
        }
    }
}
