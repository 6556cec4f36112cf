/*
 * Shows a list over MyApplication.areaList through IllegalCarRankAdapter, reusing the
 * install-apply layout. The base header is hidden, the apply-count label is made invisible, and
 * the heading and count label get fixed text.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.IllegalCarRankAdapter;

public class IllegalCarRankFragment extends FunctionFragment {
    @BindView(R.id.tv1)
    TextView tv;
    @BindView(R.id.tv_install_num)
    TextView tvInstallNum;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.lv_install_apply)
    ListView lvInstallApply;
    @Override
    int getlayoutId() {
        return R.layout.fragment_install_apply;
    }

    @Override
    protected void iniUI(Bundle saveInstanceState) {
        super.iniUI(saveInstanceState);
        base_re.setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the space the label takes up in the layout.
        tvApplyNum.setVisibility(View.INVISIBLE);
        tv.setText("全市交通违法违规车辆排名");
        // The label takes the resource string as it is, with no formatting.
        tvInstallNum.setText(getString(R.string.illegal_num));
        lvInstallApply.setAdapter(new IllegalCarRankAdapter(MyApplication.areaList,context));
    }
}
