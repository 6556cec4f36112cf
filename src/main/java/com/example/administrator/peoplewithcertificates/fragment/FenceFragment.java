/*
 * Shows a city-wide electronic fence summary in the shared install/apply layout and lists the
 * application's area list through an ElectronicFenceAdapter.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFenceAdapter;

public class FenceFragment extends FunctionFragment {

    @BindView(R.id.tv1)
    TextView tv;
    @BindView(R.id.tv_install_num)
    TextView tvInstallNum;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.lv_install_apply)
    ListView lvInstallApply;
    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the hidden apply count still takes up its space in the
        // layout.
        tvApplyNum.setVisibility(View.INVISIBLE);
        tv.setText("全市电子围栏情况");
        // The install count is a fixed "25" put into the electronic_fence format string, not a
        // value counted from the area list.
        tvInstallNum.setText(String.format(getString(R.string.electronic_fence), "25"));
        // The adapter gets the shared MyApplication.areaList, so the list shows whatever that
        // static list holds when iniUI runs.
        ElectronicFenceAdapter electronicFenceAdapter = new ElectronicFenceAdapter(MyApplication.areaList,context);
        lvInstallApply.setAdapter(electronicFenceAdapter);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_install_apply;
    }

}
