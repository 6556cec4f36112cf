/*
 * Fills each row of a per-area company count table from a CityCompanyStatisticsModel and makes the
 * count cells clickable. intiView copies the model's strings into the cells. addOnClickListener
 * then gives each count cell a listener that holds the cell, its column number and the row's
 * model. On a tap the listener reads the cell's text, not the model, so the zero check sees
 * whatever intiView last wrote.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCompanyActivity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Function: 企业(目录库) per-area totals. Columns: area, total (TYPE6), then the five company types
 * (TYPE1..TYPE5). Tapping a non-zero count opens NewDirectoryLibraryAreaCompanyActivity for that area
 * and type (0 = all, 1..5 = the type column); a tap on the area cell is left to the list's row click.
 */
public class NewDirectoryLibraryCompanyAdapter extends Base2Adapter<CityCompanyStatisticsModel> {

    public NewDirectoryLibraryCompanyAdapter(ArrayList<CityCompanyStatisticsModel> arrayList, Context context) {
        super(arrayList, context, R.layout.item_source_manage_total);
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
        // Both extra cells are hidden on every bind, so no row ever shows the layout's sixth and
        // seventh count columns.
        holder.getView(R.id.tv_f).setVisibility(View.GONE);
        holder.getView(R.id.tv_g).setVisibility(View.GONE);

        tvArea.setText(item.getCITYNAME());
        tvTotal.setText(item.getTYPE6());
        tvA.setText(item.getTYPE1());
        tvB.setText(item.getTYPE2());
        tvC.setText(item.getTYPE3());
        tvD.setText(item.getTYPE4());
        tvE.setText(item.getTYPE5());

        // setOnClickListener replaces any earlier listener on the cell, so a view bound again
        // opens the area of the row it now shows.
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
                // This uses the car adapter's parser, so text such as "", " " or "-" counts as 0
                // and only the toast is shown. For example, "12" parses to 12 and the next line
                // opens the list.
                if (NewDirectoryLibraryCarAdapter.toInt(tv.getText().toString()) == 0) {
                    ToastUtils.showShortToast(context, "暂无数据！");
                    return;
                }
                // Only the column number and the area's PID are passed; the last argument is
                // always empty here.
                context.startActivity(NewDirectoryLibraryAreaCompanyActivity.getIntent(context, type, item.getPID(), ""));
            }
        });
    }
}
