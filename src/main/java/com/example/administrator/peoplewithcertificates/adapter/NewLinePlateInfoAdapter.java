/*
 * Fills each row of the item_line_plate_info layout from a NewAreaLinePlateStatisticModel. A row
 * shows the CPH value, with SVNUM when it has one, plus the project title, the company name, a
 * start-to-end date range and a run-state label. The label's color follows its value, and the
 * company row is hidden when UserInfo.isCOMPANY accepts the current user info.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewAreaLinePlateStatisticModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 */
public class NewLinePlateInfoAdapter extends Base2Adapter<NewAreaLinePlateStatisticModel> {

    /**
     * Only the list and context vary between instances; the row layout is always
     * item_line_plate_info, and both arguments are passed to Base2Adapter.
     */
    public NewLinePlateInfoAdapter(ArrayList<NewAreaLinePlateStatisticModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_line_plate_info);
    }

    /**
     * On every bind, sets the tv2 caption to a fixed literal and then fills the other views from
     * item. Nothing is kept between calls except what Base2Adapter holds.
     */
    @Override
    public void intiView(ViewHolder holder, NewAreaLinePlateStatisticModel item, int position) {
        ((TextView)holder.getView(R.id.tv2)).setText("所属企业：");
        TextView tvCph = (TextView) holder.getView(R.id.tv_cph);
        TextView tvState = (TextView) holder.getView(R.id.tv_state);
        TextView tvProjectName = (TextView) holder.getView(R.id.tv_project_name);
        TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
        LinearLayout llCompany = (LinearLayout) holder.getView(R.id.ll_company);
        TextView tvRunningTime = (TextView) holder.getView(R.id.tv_running_time);

        // TextUtils.isEmpty treats null and "" alike. When SVNUM is empty, CPH itself is the
        // format string, so the extra arguments are ignored and only CPH is shown. Otherwise the
        // cph_zbh_driver resource gets three arguments: CPH, SVNUM and an empty string.
        tvCph.setText(String.format(TextUtils.isEmpty(item.getSVNUM()) ? item.getCPH() : context.getString(R.string.cph_zbh_driver), item.getCPH(), item.getSVNUM(),""));
        tvProjectName.setText(item.getTITLE());
        tvCompanyName.setText(item.getCOMPANYNAME());
        // Both dates are passed as they are to the two-argument left_right format resource.
        tvRunningTime.setText(String.format(context.getString(R.string.left_right), item.getSTARTDATE(), item.getENDDATE()));

        // The company row is only ever hidden here and never made visible again, so its starting
        // visibility comes from the layout.
        if (UserInfo.isCOMPANY(MyApplication.getUserInfo())) {
            llCompany.setVisibility(View.GONE);
        }

        tvState.setVisibility(View.VISIBLE);
        tvState.setText(item.getRUNSTATE());

        // Only the literals "运输中" and "已完成" change the label color. Any other state text leaves
        // the color the view already had.
        switch (item.getRUNSTATE()) {
            case "运输中":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                break;
            case "已完成":
                tvState.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
                break;
        }
    }
}
