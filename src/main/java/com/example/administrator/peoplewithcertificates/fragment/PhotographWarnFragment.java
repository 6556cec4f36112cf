/*
 * Shows four warning totals and a list of areas. Each total is a fixed string formatted into its
 * string resource with String.format. For example, "12545" fills the pattern in total_warn. The
 * list adapter uses the shared MyApplication.areaList. The base header row is hidden first.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.PhotographWarnAdapter;

public class PhotographWarnFragment extends FunctionFragment {
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_no_enter_platform)
    TextView tvNoEnterPlatform;
    @BindView(R.id.tv_no_into_catalog)
    TextView tvNoIntoCatalog;
    @BindView(R.id.tv_no_report_project)
    TextView tvNoReportProject;
    @BindView(R.id.lv_photograph_warn)
    ListView lvPhotographWarn;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Each resource pattern needs one string specifier such as %s. A pattern with no specifier
        // would drop the value, and one with two would throw for lack of an argument.
        tvTotal.setText(String.format(getString(R.string.total_warn), "12545"));
        tvNoEnterPlatform.setText(String.format(getString(R.string.no_enter_platform), "2545"));
        tvNoIntoCatalog.setText(String.format(getString(R.string.no_into_catalog), "1245"));
        tvNoReportProject.setText(String.format(getString(R.string.no_report_project), "255"));
        // The same shared area list used by other fragments backs this adapter; no copy is made
        // here.
        lvPhotographWarn.setAdapter(new PhotographWarnAdapter(MyApplication.areaList, context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_photograph_warn;
    }
}
