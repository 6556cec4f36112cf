/*
 * Shows a list of eight empty rows through CarInfoAdapter and opens a CarInfoDetailFragment in the
 * host's fl_content container when any row is tapped. Search and confirm actions from
 * FunctionFragment answer only with a toast, and return-home finishes the host activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarInfoAdapter;

import java.util.ArrayList;

/**
 * 车辆信息
 */
public class CarInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private String type;
    private ArrayList<String> list = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void iniUI(Bundle save) {
        super.iniUI(save);
        base_re.setVisibility(View.GONE);
        // Eight empty strings give the adapter eight rows to show.
        for (int i = 0; i < 8; i++) {
            list.add("");
        }
        CarInfoAdapter carInfoAdapter = new CarInfoAdapter(list, context);

        lvCompanyCarDriver.setAdapter(carInfoAdapter);
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is not used, so every row opens the same detail screen.
        mActivity.addFragment(R.id.fl_content, new CarInfoDetailFragment(), true);
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        // Closes the whole host activity, not just this fragment.
        mActivity.finish();
    }

    @Override
    public void onSearch(String content) {
        super.onSearch(content);
        showToast("2");
    }

    @Override
    public void onSure() {
        super.onSure();
        showToast("22");
    }
}
