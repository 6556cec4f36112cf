/*
 * Fills item_offline_operation rows from CityCompanyStatisticsModel entries with CITYNAME, TYPE1
 * and TYPE2. Both count cells share one click helper, which blocks zero counts with a toast and
 * sends taps to different screens depending on the view id. The year, quarter and date range sent
 * with either screen are read from the shared DateConstraintLayout when the tap happens.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarStatisticsActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

/**
 * packageName: com.example.administrator.peoplewithcertificates.adapter
 * describe: 离线运营
 */
public class NewOfflineOperationAdapter extends Base2Adapter<CityCompanyStatisticsModel> {
    private DateConstraintLayout dclDate;
    public NewOfflineOperationAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context, DateConstraintLayout dclDate) {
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

        // Both cells get the same listener logic. The listener tells them apart by the tapped
        // view's id, not by which call registered it.
        addOnClickListener(tvOfflineNum, position);
        addOnClickListener(tvOfflineCar, position);
    }

    private void addOnClickListener(final TextView textView, final int position) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A cell showing "0" only produces a toast. Any other value must parse as an int
                // before the tap can navigate.
                if (Integer.parseInt(textView.getText().toString()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }
                // Only the tv_offline_num and tv_offline_car ids lead anywhere; a view with any
                // other id does nothing after the zero check.
                switch (view.getId()){
                    case R.id.tv_offline_num:
                        // The TYPE1 cell opens NewOfflineCarActivity with two zero flags, the
                        // tapped row's PID, two empty strings and the current period from dclDate.
                        context.startActivity(NewOfflineCarActivity.getIntent(context, 0, 0, arrayList.get(position).getPID(),
                                "", "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
                        break;

                    case R.id.tv_offline_car: //离线车辆
                        // The TYPE2 cell opens NewOfflineCarStatisticsActivity with empty strings
                        // in both leading arguments, so no row PID is passed, together with the
                        // current period.
                        context.startActivity(NewOfflineCarStatisticsActivity.getIntent(context, "", "",
                                dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
                        break;
                }
            }
        });
    }
}
