/*
 * Fills each item_project_info row from a NewAreaEngineeringStatisticModel with title, company
 * name, a start–end date range, the XLP value and a run-state label whose color depends on its
 * value. Tapping the XLP cell opens NewAreaLinePlateActivity for that row's FILEID. The list-wide
 * pid and the period from the shared DateConstraintLayout, read at tap time, go along with it.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaLinePlateActivity;
import com.example.administrator.peoplewithcertificates.model.NewAreaEngineeringStatisticModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 工程项目
 */
public class NewProjectInfoAdapter extends Base2Adapter<NewAreaEngineeringStatisticModel> {
    /**
     * Set once in the constructor and sent unchanged with every row's tap, so all rows pass the
     * same pid.
     */
    private String pid;
    private DateConstraintLayout dclDate;

    public NewProjectInfoAdapter(ArrayList<NewAreaEngineeringStatisticModel> arrayList, Context context, DateConstraintLayout dclDate, String pid) {
        super(arrayList, context, R.layout.item_project_info);
        this.dclDate = dclDate;
        this.pid = pid;
    }

    @Override
    public void intiView(ViewHolder holder, final NewAreaEngineeringStatisticModel item, int position) {
        TextView tvProjectName = (TextView) holder.getView(R.id.tv_project_name);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
        LinearLayout llCompany = (LinearLayout) holder.getView(R.id.ll_company);
        TextView tvProjectDate = (TextView) holder.getView(R.id.tv_project_date);
        TextView tvLinePlate = (TextView) holder.getView(R.id.tv_line_plate);

        tvProjectName.setText(item.getTITLE());
        tvCompanyName.setText(item.getCOMPANYNAME());
        tvProjectDate.setText(String.format(context.getString(R.string.left_right), item.getSTARTDATE(), item.getENDDATE()));
        tvLinePlate.setText(item.getXLP());

        // Like the company row in the other adapters, this row is only ever set to GONE here and
        // never restored.
        if (UserInfo.isCOMPANY(MyApplication.getUserInfo())) {
            llCompany.setVisibility(View.GONE);
        }

        tvState.setText(item.getRUNSTATE());

        // Only "运输中" and "已完成" set a color; any other RUNSTATE keeps the view's current color.
        switch (item.getRUNSTATE()){
            case "运输中": tvState.setTextColor(ContextCompat.getColor(context, R.color.text_color)); break;
            case "已完成": tvState.setTextColor(ContextCompat.getColor(context, R.color.text_grey)); break;
        }

        tvLinePlate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments in order: an empty string, the adapter's pid, this row's FILEID,
                // another empty string, then the year, quarter, start date and end date read from
                // dclDate.
                context.startActivity(NewAreaLinePlateActivity.getIntent(context, "", pid, item.getFILEID(), "",
                        dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
            }
        });
    }
}
