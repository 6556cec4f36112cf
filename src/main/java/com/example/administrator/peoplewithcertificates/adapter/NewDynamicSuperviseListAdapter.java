package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewDynamicSuperviseModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

/**
 * 动态监管报警列表. Reuses item_line_plate_info: the plate line (plate, self-number, driver) with the
 * supervise state on the right, then three labelled lines: alarm time, company, and the alarm type, or
 * the project name for type 9 (未报备工程), which has no supervise state.
 */
public class NewDynamicSuperviseListAdapter extends Base2Adapter<NewDynamicSuperviseModel> {
    /**
     * Alarm type the screen was opened with: 1 超速, 2 疲劳驾驶, 3 偏移路线, 4 限速, 5 限时, 6/7 超3天不在线,
     * 8 安全到期, 9 未报备工程.
     */
    private int type;

    public NewDynamicSuperviseListAdapter(ArrayList<NewDynamicSuperviseModel> arrayList, Context context, int type) {
        super(arrayList, context, R.layout.item_line_plate_info);
        this.type = type;
    }

    @Override
    public void intiView(ViewHolder holder, NewDynamicSuperviseModel item, int position) {
        TextView tvCph = holder.getView(R.id.tv_cph);
        TextView tvState = holder.getView(R.id.tv_state);
        TextView tv1 = holder.getView(R.id.tv1);
        TextView tv2 = holder.getView(R.id.tv2);
        TextView tv3 = holder.getView(R.id.tv3);
        TextView tvAlarmTime = holder.getView(R.id.tv_project_name);
        TextView tvCompanyName = holder.getView(R.id.tv_company_name);
        TextView tvThird = holder.getView(R.id.tv_running_time);

        String driver = TextUtils2.isEmptyreplace(item.getDRIVERNAME(), "");
        tvCph.setText(TextUtils.isEmpty(item.getSVNUM())
                ? TextUtils2.isEmptyreplace(item.getCPH(), "") + (driver.isEmpty() ? "" : "  " + driver)
                : String.format(context.getString(R.string.cph_zbh_driver), item.getCPH(), item.getSVNUM(), driver));

        tv1.setText("报警时间：");
        tvAlarmTime.setText(TextUtils.isEmpty(item.getSTARTALARMTIME()) ? item.getRECORDTIME() : item.getSTARTALARMTIME());
        tv2.setText("所属企业：");
        tvCompanyName.setText(item.getCOMPANYNAME());

        if (type == 9) {
            tv3.setText("工程名称：");
            tvThird.setText(item.getXMMC());
            tvState.setVisibility(View.GONE);
        } else {
            tv3.setText("报警类型：");
            tvThird.setText(TextUtils2.setTextColorSize(TextUtils2.isEmptyreplace(item.getALARMTYPE(), ""),
                    ContextCompat.getColor(context, R.color.red), 0));
            tvState.setVisibility(View.VISIBLE);
            tvState.setText(item.getDEALTYPESTR());
            // DEALTYPE 0 = 未督办 (red); anything else has been supervised (green).
            tvState.setTextColor(ContextCompat.getColor(context, item.getDEALTYPE() == 0 ? R.color.red : R.color.green));
        }
    }
}
