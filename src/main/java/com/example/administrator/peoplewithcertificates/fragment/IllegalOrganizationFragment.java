/*
 * Reuses the car-photograph layout. It hides the base header, sets the heading and two column
 * labels from fixed text and string resources, and lists MyApplication.areaList through
 * IllegalOrganizationAdapter.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.IllegalOrganizationAdapter;

public class IllegalOrganizationFragment extends FunctionFragment {
    @BindView(R.id.tv1)
    TextView tv;
    @BindView(R.id.tv_photograph_num)
    TextView tvPhotographNum;
    @BindView(R.id.tv_photograph_warn_num)
    TextView tvPhotographWarnNum;
    @BindView(R.id.lv_car_photograph)
    ListView lvCarPhotograph;
    @Override
    int getlayoutId() {
        return R.layout.fragment_car_photograph;
    }
    @Override
    protected void iniUI(Bundle saveInstanceState) {
        super.iniUI(saveInstanceState);
        base_re.setVisibility(View.GONE);
        tv.setText("全市交通违法责任单位排名");
        // Both labels take plain resource strings with no formatting, unlike the count figures in
        // IllegalLawsuitFragment and InoutWarnFragment.
        tvPhotographNum.setText(getString(R.string.illegal_num));
        tvPhotographWarnNum.setText(getString(R.string.illegal_car));
        lvCarPhotograph.setAdapter(new IllegalOrganizationAdapter(MyApplication.areaList,context));
    }
}
