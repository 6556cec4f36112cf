/*
 * Fills item_offline_operation rows from CityCompanyStatisticsModel entries with CITYNAME and the
 * TYPE1 and TYPE2 counts. Only the TYPE2 cell responds to taps: a zero count shows a toast, and
 * any other count opens NewOfflineCarStatisticsActivity for that row's PID. The period sent along
 * is read from the shared DateConstraintLayout at tap time.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarStatisticsActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 离线企业
 */
public class NewOfflineCompanyAdapter extends Base2Adapter<CityCompanyStatisticsModel> {
    private int type;
    /**
     * Kept as a reference, not a copy of its values, so each tap sends whatever year, quarter and
     * dates the widget holds at that moment.
     */
    private DateConstraintLayout dclDate;
    public NewOfflineCompanyAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context, DateConstraintLayout dclDate) {
        super(arrayList, context, R.layout.item_offline_operation);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder holder, CityCompanyStatisticsModel item, int position) {
        TextView tvArea = (TextView)holder.getView(R.id.tv_area);
        TextView tvOfflineNum = (TextView)holder.getView(R.id.tv_offline_num);
        TextView tvOfflineCar = (TextView)holder.getView(R.id.tv_offline_car);

        tvArea.setText(item.getCITYNAME());
        tvOfflineNum.setText(item.getTYPE1());
        tvOfflineCar.setText(item.getTYPE2());

        // The listener is attached again on each bind, replacing the one set for the view's
        // earlier row and position.
        addOnClickListener(tvOfflineCar, position);
    }

    private void addOnClickListener(final TextView textView, final int position) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check reads the cell's displayed text. A count of "0" stops at the toast, so
                // no empty list is opened, and the text must parse as an int.
                if (Integer.parseInt(textView.getText().toString()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }
                // The row is fetched again by position when the tap happens, and only its PID goes
                // into the intent, with an empty first argument.
                context.startActivity(NewOfflineCarStatisticsActivity.getIntent(context, "", arrayList.get(position).getPID(),
                        dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
            }
        });
    }
}
