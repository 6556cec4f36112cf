/*
 * Shows a list of online rates per area from the shared MyApplication.areaList and sets the
 * hosting activity's title. The title is carried in the fragment arguments so it is restored after
 * recreation. iniUI hides the base header row, applies the title and attaches the adapter.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.OnlineRateAdapter;

public class OnlineRateFragment extends FunctionFragment {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    /**
     * Filled from arguments in onCreate, so the value passed to the constructor is what iniUI
     * shows.
     */
    private String title;
    public OnlineRateFragment() {
    }

    public OnlineRateFragment(String title) {
        this.title=title;
        Bundle bundle = new Bundle();
        // Putting the title in arguments is what lets onCreate restore it when the no-arg
        // constructor is used.
        bundle.putString("title", title);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to be set. A missing "title" key gives null here.
        title = getArguments().getString("title");
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Changes the title of the hosting activity, not of a view in this fragment.
        mActivity.setTitle(title);
        lvCompanyCarDriver.setAdapter(new OnlineRateAdapter(MyApplication.areaList,activity));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_online_rate;
    }
}
