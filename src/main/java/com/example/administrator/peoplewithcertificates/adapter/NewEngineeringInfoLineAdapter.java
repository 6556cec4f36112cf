package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ProjectLineActivity;
import com.example.administrator.peoplewithcertificates.model.EngineeringInfoModel;
import com.example.administrator.peoplewithcertificates.utils.NumberUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MyListView;

import java.util.ArrayList;

/**
 * 工程信息-运输线路. Same row as NewLinePlateInfoLineAdapter (item_engineering_info_line), filled from
 * EngineeringInfoModel.LineBean: line name (tapping it opens the route on the map), speed limit, areas
 * passed (pidstr) and the line's transport time windows.
 */
public class NewEngineeringInfoLineAdapter extends Base2Adapter<EngineeringInfoModel.LineBean> {
    private String fileId;
    private String WLTYPENUM;
    private String type;

    /**
     * fileId is used when a line carries no fileID of its own. WLTYPENUM "4" and "10" hide the
     * speed-limit row; type goes unchanged to ProjectLineActivity.
     */
    public NewEngineeringInfoLineAdapter(ArrayList<EngineeringInfoModel.LineBean> arrayList, Context context, String fileId, String WLTYPENUM, String type) {
        super(arrayList, context, R.layout.item_engineering_info_line);
        this.fileId = fileId;
        this.WLTYPENUM = WLTYPENUM == null ? "" : WLTYPENUM;
        this.type = type;
    }

    @Override
    public void intiView(ViewHolder holder, final EngineeringInfoModel.LineBean item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPlanTransportationLine = holder.getView(R.id.tv_plan_transportation_line);
        TextView tvTransportationLimit = holder.getView(R.id.tv_transportation_limit);
        TextView tvArea = holder.getView(R.id.tv_area);
        LinearLayout llPlanDescribe = holder.getView(R.id.ll_plan_describe);
        LinearLayout llTransportationLimit = holder.getView(R.id.ll_transportation_limit);
        MyListView lvTransportationTime = holder.getView(R.id.lv_transportation_time);

        // The model has no plan description for a line.
        llPlanDescribe.setVisibility(View.GONE);
        llTransportationLimit.setVisibility(WLTYPENUM.equals("4") || WLTYPENUM.equals("10") ? View.GONE : View.VISIBLE);

        // A single line gets no ordinal; otherwise lines are numbered from 1 in Chinese.
        tvName.setText(String.format(context.getString(R.string.line),
                arrayList.size() == 1 ? "" : NumberUtils.toChinese(position + 1)));
        tvPlanTransportationLine.setText(item.getLineName());
        tvTransportationLimit.setText(item.getSpeed());
        tvArea.setText(item.getPidstr());
        ArrayList<EngineeringInfoModel.LineBean.TimeBeanX> times = item.getTime();
        lvTransportationTime.setAdapter(new TransportTimeAdapter(times == null ? new ArrayList<EngineeringInfoModel.LineBean.TimeBeanX>() : times, context));

        tvPlanTransportationLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getLineID())) {
                    return;
                }
                context.startActivity(ProjectLineActivity.getIntent(context, item.getLineID(),
                        TextUtils.isEmpty(item.getFileID()) ? fileId : item.getFileID(), type));
            }
        });
    }

    /**
     * One time window per row, start and end joined through the left_right string.
     */
    public class TransportTimeAdapter extends Base2Adapter<EngineeringInfoModel.LineBean.TimeBeanX> {
        TransportTimeAdapter(ArrayList<EngineeringInfoModel.LineBean.TimeBeanX> arrayList, Context context) {
            super(arrayList, context, R.layout.item_content);
        }

        @Override
        public void intiView(ViewHolder holder, EngineeringInfoModel.LineBean.TimeBeanX item, int position) {
            TextView tvContent = holder.getView(R.id.content);
            tvContent.setText(String.format(context.getString(R.string.left_right), item.getStartDTime(), item.getEndDTime()));
        }
    }
}
