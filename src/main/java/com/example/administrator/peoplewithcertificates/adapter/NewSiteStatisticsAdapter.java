/*
 * Fills each item_site_statistics row from a SiteStatisticsModel with XMMC, CITYNAME, a report
 * status and a photograph status. The two status texts are colored by separate rules: one by
 * comparing the text with a literal, the other by an int COLOR code.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.SiteStatisticsModel;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 站点
 */
public class NewSiteStatisticsAdapter extends Base2Adapter<SiteStatisticsModel> {
    public NewSiteStatisticsAdapter(ArrayList<SiteStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_site_statistics);
    }

    @Override
    public void intiView(ViewHolder holder, SiteStatisticsModel item, int position) {
        TextView tvProjectName = (TextView) holder.getView(R.id.tv_project_name);
        TextView tvArea = (TextView) holder.getView(R.id.tv_area);
        TextView tvReportCodition = (TextView) holder.getView(R.id.tv_report_codition);
        TextView tvPhotographCondition = (TextView) holder.getView(R.id.tv_photograph_condition);

        tvProjectName.setText(item.getXMMC());
        tvArea.setText(item.getCITYNAME());

        // The report cell shows the CONSTRUCTION_ID value as text, and the same value decides the
        // color below.
        tvReportCodition.setText(item.getCONSTRUCTION_ID());
        tvPhotographCondition.setText(item.getENDSTATE());

        // Orange only when the value equals the literal "未报备"; any other text, including an empty
        // one, is green. The value must not be null.
        tvReportCodition.setTextColor(ContextCompat.getColor(context, item.getCONSTRUCTION_ID().equals("未报备") ? R.color.orange : R.color.green));
        // COLOR 1 is green, 2 is red and 3 is grey. Any other code leaves the photograph cell's
        // current color unchanged.
        switch (item.getCOLOR()) {
            case 1: tvPhotographCondition.setTextColor(ContextCompat.getColor(context, R.color.green)); break;
            case 2: tvPhotographCondition.setTextColor(ContextCompat.getColor(context, R.color.red)); break;
            case 3: tvPhotographCondition.setTextColor(ContextCompat.getColor(context, R.color.text_grey)); break;
        }
    }
}
