/*
 * Builds two fixed groups of alarm rows, wraps each in a DynamicSuperviseModel with a heading, and
 * shows both groups in one list through DynamicSuperviseConditionAdapter. The adapter reports a
 * chosen row back through onItemClicked, which pushes a CarStateConditionFragment for that row's
 * title into fl_content. The fragment also registers as the activity's return listener, so
 * onReturn can set the activity title back to this screen's heading. Every count and percentage
 * here is a fixed value, not loaded data.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DynamicSuperviseConditionAdapter;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseModel;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseModel.SuperviseContent;

import java.util.ArrayList;

public class DynamicSuperviseConditionFragment extends FunctionFragment implements DynamicSuperviseConditionAdapter.ImplSuperviseListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private ArrayList<DynamicSuperviseModel> data = new ArrayList<>();
    /**
     * Each group has its own content list, so the two models never share rows.
     */
    private ArrayList<SuperviseContent> mContents = new ArrayList<>();
    private ArrayList<SuperviseContent> mContents2 = new ArrayList<>();
    private DynamicSuperviseConditionAdapter mDynamicSuperviseConditionAdapter;

    @Override
    int getlayoutId() {
        return R.layout.fragment_dynamic_supervise_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        // Each row gets a label and then the same four fixed values; only the label differs from
        // row to row.
        mContents.add(new SuperviseContent("超速报警", 653, 451, "88.6%", 15154));
        mContents.add(new SuperviseContent("疲劳驾驶报警", 653, 451, "88.6%", 15154));
        mContents.add(new SuperviseContent("运输过程报警", 653, 451, "88.6%", 15154));
        mContents.add(new SuperviseContent("离线超3天报警", 653, 451, "88.6%", 15154));
        mContents.add(new SuperviseContent("年检/保险到期报警", 653, 451, "88.6%", 15154));

        // data keeps the group order the list shows: this group first, the second group after it.
        data.add(new DynamicSuperviseModel("车辆动态监管报警情况", mContents));

        mContents2.add(new SuperviseContent("违规启动", 653, 451, "88.6%", 15154));
        mContents2.add(new SuperviseContent("违规举升", 653, 451, "88.6%", 15154));
        mContents2.add(new SuperviseContent("未密闭行驶报警", 653, 451, "88.6%", 15154));
        mContents2.add(new SuperviseContent("疑似破坏终端", 653, 451, "88.6%", 15154));
        mContents2.add(new SuperviseContent("疑似非法弃土", 653, 451, "88.6%", 15154));

        data.add(new DynamicSuperviseModel("新型车动态监管报警情况", mContents2));


        // The adapter is created only once both groups are in data.
        mDynamicSuperviseConditionAdapter = new DynamicSuperviseConditionAdapter(data, context);

        lvCompanyCarDriver.setAdapter(mDynamicSuperviseConditionAdapter);
        // The listener is set right after the adapter is attached, so row choices go to
        // onItemClicked from the start.
        mDynamicSuperviseConditionAdapter.setListener(this);

        // Registering lets the activity call onReturn on this fragment.
        mActivity.setReturnListener(this);
    }

    @Override
    public void onReturn() {
        super.onReturn();
        // After the base return handling, the title is set to this screen's heading again.
        mActivity.setTitle("动态监管");

    }

    @Override
    public void onItemClicked(int position, String title) {
        // Only the title is passed on; position is not used, so the pushed screen depends on the
        // row's label text.
        addFragment(R.id.fl_content, new CarStateConditionFragment(title), true);
    }
}
