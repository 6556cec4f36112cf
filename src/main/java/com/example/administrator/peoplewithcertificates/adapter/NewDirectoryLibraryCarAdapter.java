package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCarActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;

import java.util.ArrayList;

/**
 * Function: 车辆(目录库) per-area totals. Columns: area, total (TYPE6), then 渣土车/砂石车/建筑垃圾车/混凝土车/泥浆车
 * (TYPE1..TYPE5). Tapping a non-zero count opens NewDirectoryLibraryAreaCarActivity for that area and
 * vehicle class (0 = all, 1..5 = the class column).
 */
public class NewDirectoryLibraryCarAdapter extends Base2Adapter<CityCompanyStatisticsModel> {
    /**
     * "" all, "1" new, "2" old vehicles; passed on as vehtype in vehicle-info mode.
     */
    private String carType = "";
    /**
     * 1 = verification mode (dates from dclDate are passed on), anything else = vehicle info.
     */
    private int mType;
    private DateConstraintLayout dclDate;

    public NewDirectoryLibraryCarAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage_total);
    }

    /**
     * Stores the screen's current filters and redraws, which is also the screen's only refresh
     * after it has refilled the list.
     */
    public void setVehtype(String carType, int mType, DateConstraintLayout dclDate) {
        this.carType = carType == null ? "" : carType;
        this.mType = mType;
        this.dclDate = dclDate;
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, CityCompanyStatisticsModel item, int position) {
        TextView tvArea = holder.getView(R.id.tv_area);
        TextView tvTotal = holder.getView(R.id.tv_total);
        TextView tvA = holder.getView(R.id.tv_a);
        TextView tvB = holder.getView(R.id.tv_b);
        TextView tvC = holder.getView(R.id.tv_c);
        TextView tvD = holder.getView(R.id.tv_d);
        TextView tvE = holder.getView(R.id.tv_e);
        // The shared row has two more columns than this screen's header.
        holder.getView(R.id.tv_f).setVisibility(View.GONE);
        holder.getView(R.id.tv_g).setVisibility(View.GONE);

        tvArea.setText(item.getCITYNAME());
        tvTotal.setText(item.getTYPE6());
        tvA.setText(item.getTYPE1());
        tvB.setText(item.getTYPE2());
        tvC.setText(item.getTYPE3());
        tvD.setText(item.getTYPE4());
        tvE.setText(item.getTYPE5());

        addOnClickListener(tvTotal, 0, item);
        addOnClickListener(tvA, 1, item);
        addOnClickListener(tvB, 2, item);
        addOnClickListener(tvC, 3, item);
        addOnClickListener(tvD, 4, item);
        addOnClickListener(tvE, 5, item);
    }

    private void addOnClickListener(final TextView tv, final int type, final CityCompanyStatisticsModel item) {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toInt(tv.getText().toString()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }
                if (mType == 1 && dclDate != null) {
                    context.startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, type, 1,
                            dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate(),
                            item.getPID(), "", ""));
                } else {
                    context.startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, type, item.getPID(), carType, ""));
                }
            }
        });
    }

    /**
     * Counts arrive as strings; anything that is not a number counts as 0.
     */
    static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
