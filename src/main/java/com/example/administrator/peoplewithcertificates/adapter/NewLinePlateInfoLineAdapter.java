/*
 * Fills one item_engineering_info_line row for each TIMESBeanX transport line. A row shows the
 * area, remark, line name, limit and a numbered heading. Each row nests a TransportTimeAdapter
 * that lists that line's time ranges. The constructor values fileId, WLTYPENUM and type stay fixed
 * for the adapter's life: WLTYPENUM controls whether the limit row is shown, and fileId and type
 * go to ProjectLineActivity when a line name is tapped.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectLineActivity;
import com.example.administrator.peoplewithcertificates.model.LinePlateInfoModel;
import com.example.administrator.peoplewithcertificates.utils.NumberUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 运输线路适配器
 */
public class NewLinePlateInfoLineAdapter extends Base2Adapter<LinePlateInfoModel.TIMESBeanX>{
    /**
     * Not read during binding. It is only passed to ProjectLineActivity.getIntent, together with
     * type, inside the click listener.
     */
    private String fileId;
    private String WLTYPENUM;
    private String type;

    public NewLinePlateInfoLineAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX> arrayList, Context context, String fileId, String WLTYPENUM, String type) {
        super(arrayList, context, R.layout.item_engineering_info_line);
        this.fileId = fileId;
        this.WLTYPENUM = WLTYPENUM;
        this.type = type;
    }

    @Override
    public void intiView(ViewHolder holder, LinePlateInfoModel.TIMESBeanX item, int position) {
        TextView tvName = (TextView)holder.getView(R.id.tv_name);
        TextView tvPlanTransportationLine = (TextView)holder.getView(R.id.tv_plan_transportation_line);
        TextView tvTransportationLimit = (TextView)holder.getView(R.id.tv_transportation_limit);
        TextView tvArea = (TextView)holder.getView(R.id.tv_area);
        TextView tvPlanDescribe = (TextView)holder.getView(R.id.tv_plan_describe);
        LinearLayout llPlanDescribe = (LinearLayout)holder.getView(R.id.ll_plan_describe);
        LinearLayout llTransportationLimit = (LinearLayout)holder.getView(R.id.ll_transportation_limit);
        MyListView lvTransportationTime = (MyListView)holder.getView(R.id.lv_transportation_time);

        llPlanDescribe.setVisibility(View.VISIBLE);
        // The limit row is hidden only for WLTYPENUM "4" or "10". Calling equals on WLTYPENUM
        // means it must not be null.
        llTransportationLimit.setVisibility(WLTYPENUM.equals("4") || WLTYPENUM.equals("10") ? View.GONE : View.VISIBLE);

        tvArea.setText(item.getPIDSTR());
        tvPlanDescribe.setText(item.getLREMARK());
        // With a single line the heading gets an empty argument, so no number appears. Otherwise
        // the 1-based position goes through NumberUtils.toChinese; for example, position 2 passes
        // toChinese(3).
        tvName.setText(String.format(context.getString(R.string.line),
                arrayList.size() == 1 ? "" : NumberUtils.toChinese(position + 1)));
        tvPlanTransportationLine.setText(item.getLNAME());
        tvTransportationLimit.setText(item.getSPEEND());
        // A new nested adapter is built on every bind, so the time list always matches the line
        // bound to this row.
        lvTransportationTime.setAdapter(new TransportTimeAdapter(item.getTIMES(), context));

        tvPlanTransportationLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ProjectLineActivity for the tapped line's LINEID, together with the
                // adapter-wide fileId and type.
                context.startActivity(ProjectLineActivity.getIntent(context, item.getLINEID(), fileId, type));
            }
        });
    }

    /**
     * Inner adapter that renders a line's time windows, one item_content row for each TIMESBean.
     */
    public class TransportTimeAdapter extends Base2Adapter<LinePlateInfoModel.TIMESBeanX.TIMESBean>{
        TransportTimeAdapter(ArrayList<LinePlateInfoModel.TIMESBeanX.TIMESBean> arrayList, Context context) {
            super(arrayList, context, R.layout.item_content);
        }

        @Override
        public void intiView(ViewHolder holder, LinePlateInfoModel.TIMESBeanX.TIMESBean item, int position) {
            TextView tvContent =(TextView)holder.getView(R.id.content);
            // Each window is shown by passing STARTDTIME and ENDDTIME to the left_right format
            // resource.
            tvContent.setText(String.format(context.getString(R.string.left_right),
                    item.getSTARTDTIME(),
                    item.getENDDTIME()));
        }
    }
}
