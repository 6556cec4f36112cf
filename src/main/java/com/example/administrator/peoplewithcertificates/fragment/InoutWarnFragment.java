/*
 * Fills the photograph-warn layout with a warning total and two counts, each a fixed string
 * formatted into a string resource. It hides the base header and the not-on-platform figure, and
 * lists MyApplication.areaList through InoutWarnAdapter.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.InoutWarnAdapter;

public class InoutWarnFragment extends FunctionFragment {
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
    int getlayoutId() {
        return R.layout.fragment_photograph_warn;
    }

    @Override
    protected void iniUI(Bundle saveInstanceState) {
        super.iniUI(saveInstanceState);
        base_re.setVisibility(View.GONE);
        // total_warn needs one placeholder that takes a string, such as %s. A %d would throw
        // IllegalFormatConversionException, because the argument is a String.
        tvTotal.setText(String.format(getString(R.string.total_warn), "12545"));
        // GONE removes this view from the layout, so the remaining figures close up.
        tvNoEnterPlatform.setVisibility(View.GONE);
        tvNoIntoCatalog.setText(String.format(getString(R.string.no_into_catalog), "1245"));
        tvNoReportProject.setText(String.format(getString(R.string.no_report_project), "255"));
        lvPhotographWarn.setAdapter(new InoutWarnAdapter(MyApplication.areaList,context));
    }
}
