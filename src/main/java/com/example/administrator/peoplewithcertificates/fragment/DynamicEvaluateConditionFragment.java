/*
 * Shows an evaluation summary: three text views filled from format string resources with fixed
 * counts, and a list of areas drawn by DynamicEvaluateConditionAdapter. iniUI hides the base
 * header, sets the texts, builds the adapter from MyApplication.areaList, then sets its max to
 * 100. The fragment registers itself as the list's item click listener.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DynamicEvaluateConditionAdapter;

public class DynamicEvaluateConditionFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_transportation_safety)
    TextView tvTransportationSafety;
    @BindView(R.id.tv_enforce_action)
    TextView tvEnforceAction;
    @BindView(R.id.tv_organization_action)
    TextView tvOrganizationAction;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // String.format puts the fixed count into the resource's pattern; a pattern with no
        // placeholder shows its text without the number.
        tvTransportationSafety.setText(String.format(getString(R.string.transportation_safety),"3263"));
        tvEnforceAction.setText(String.format(getString(R.string.enforce_action),"1624"));
        tvOrganizationAction.setText(String.format(getString(R.string.organization_action),"1251"));

        // The rows come from MyApplication.areaList, a static list on the application class, so
        // every screen reading it sees the same entries.
        DynamicEvaluateConditionAdapter adapter = new DynamicEvaluateConditionAdapter(MyApplication.areaList, context);
        lvCompanyCarDriver.setAdapter(adapter);
        // setMax is called after the adapter is already attached to the list.
        adapter.setMax(100);
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_dynamic_evaluate_condition;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
