/*
 * Shows per-area route-plate totals plus running and completed counts. Tapping any count opens
 * NewAreaLinePlateActivity filtered by that column. The date filter is read from the shared
 * DateConstraintLayout at tap time, so the range used is the one on screen when the user taps, not
 * when the row was drawn.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaLinePlateActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

public class NewLinePlateAdapter extends Base2Adapter<CityCompanyStatisticsModel> {

    private DateConstraintLayout dclDate;
    /**
     * Shared by all rows and rewritten on each tap just before the activity is started.
     */
    private String type;

    public NewLinePlateAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context, DateConstraintLayout dclDate) {

        super(arrayList, context, R.layout.item_line_plate_statistics);
        this.dclDate = dclDate;
    }

    @Override
    public void intiView(ViewHolder viewHolder, final CityCompanyStatisticsModel model, final int position) {

        TextView tvArea = (TextView) viewHolder.getView(R.id.tv_area);
        TextView tvTotal = (TextView) viewHolder.getView(R.id.tv_total);
        TextView tvRunning = (TextView) viewHolder.getView(R.id.tv_running);
        TextView tvAlreadyComplete = (TextView) viewHolder.getView(R.id.tv_already_complete);

        tvArea.setText(model.getCITYNAME());
        tvTotal.setText(model.getTYPE1());
        tvRunning.setText(model.getTYPE2());
        tvAlreadyComplete.setText(model.getTYPE3());

        // All three counts get the same kind of listener; the tapped view's id picks the filter.
        addOnClickListener(tvTotal, position);
        addOnClickListener(tvRunning, position);
        addOnClickListener(tvAlreadyComplete, position);
    }

    private void addOnClickListener(final TextView tv, final int position) {

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label's own text is parsed as an integer, so a zero count shows a toast and
                // opens nothing. For example, a running count showing "0" stops here.
                if (Integer.parseInt(tv.getText().toString()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }

                // Total passes an empty type, running passes "1" and completed passes "2".
                switch (v.getId()) {
                    case R.id.tv_total:
                        type = "";
                        break;
                    case R.id.tv_running:
                        type = "1";
                        break;
                    case R.id.tv_already_complete:
                        type = "2";
                        break;

                }
                // The area PID is taken from the list at the captured position. The two empty
                // strings fill the argument slots between the PID and the year.
                context.startActivity(NewAreaLinePlateActivity.getIntent(context, type, arrayList.get(position).getPID(),
                        "", "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
            }
        });
    }
}
