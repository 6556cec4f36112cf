/*
 * Binds temporary line search results: title, end state, and three lines for company, report time
 * and validity period, each built from a string resource format.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.TemporaryLineSearchModel;

import java.util.ArrayList;

public class TemporaryLineSearchAdapter extends Base2Adapter<TemporaryLineSearchModel> {
    public TemporaryLineSearchAdapter(ArrayList<TemporaryLineSearchModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_temporary_line_search);
    }

    @Override
    public void intiView(ViewHolder holder, TemporaryLineSearchModel item, int poistion) {
        TextView projectName=holder.getView(R.id.tv_project_name);
        TextView state=holder.getView(R.id.tv_state);
        TextView transportCompany=holder.getView(R.id.tv_transport_company);
        TextView reportTime=holder.getView(R.id.tv_report_time);
        TextView periodValidity=holder.getView(R.id.tv_period_validity);

        projectName.setText(item.getTitle());
        state.setText(item.getEnd_State());
        transportCompany.setText(String.format(context.getString(R.string.transport_company),item.getCompanyName()));
        reportTime.setText(String.format(context.getString(R.string.report_time),item.getUpdate_Time()));
        // The period joins the two dates as "start - end", so "A" and "B" give "A - B". The line
        // is hidden whenever Start_Date is empty or null, whatever End_Date holds.
        periodValidity.setText(String.format(context.getString(R.string.period_validity),item.getStart_Date()+" - "+item.getEnd_Date()));
        periodValidity.setVisibility(TextUtils.isEmpty(item.getStart_Date())?View.GONE:View.VISIBLE);
    }
}
