/*
 * Shows an install-application screen: after the layout is bound, iniUI hides base_re, fills two
 * count labels and lists the entries of the app-wide MyApplication.areaList.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.InstallApplyAdapter;

/**
 * 安装申请
 */
public class InstallApplyFragment extends FunctionFragment {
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
        // Each label's text comes from a format string resource with a fixed literal filled in
        // through String.format, so no count is read from a server response here.
        tvApplyNum.setText(String.format(getString(R.string.apply_num),"351"));
        tvInstallNum.setText(String.format(getString(R.string.install_num),"125"));

        // The adapter is built from the shared static areaList, so this screen shows whatever that
        // list holds when iniUI runs.
        lvInstallApply.setAdapter(new InstallApplyAdapter(MyApplication.areaList,context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_install_apply;
    }
}
