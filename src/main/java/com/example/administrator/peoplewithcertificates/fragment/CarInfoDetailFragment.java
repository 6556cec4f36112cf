/*
 * Fills the company car and driver list with eight empty entries through CarInfoDetailAdapter and
 * hides base_re. Search and confirm actions, which come from FunctionFragment, answer only with a
 * toast, and the return-home view finishes the host activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarInfoDetailAdapter;

import java.util.ArrayList;

public class CarInfoDetailFragment extends FunctionFragment {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_slag_car)
    TextView tvSlagCar;
    @BindView(R.id.tv_concrete_car)
    TextView tvConcreteCar;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_new_car_num)
    TextView tvNewCarNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    ArrayList<String> data = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_info_detail;
    }

    @Override
    protected void iniUI(Bundle save) {
        super.iniUI(save);
        base_re.setVisibility(View.GONE);
        // Eight empty strings give the adapter eight rows to show.
        for (int i = 0; i < 8; i++) {
            data.add("");
        }
        lvCompanyCarDriver.setAdapter(new CarInfoDetailAdapter(data, context));

    }
    @Override
    public void onSearch(String content) {
        super.onSearch(content);
        showToast("3");
    }

    /**
     * Closes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        mActivity.finish();
    }

    @Override
    public void onSure() {
        super.onSure();
        showToast("3");
    }
}
