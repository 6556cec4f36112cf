/*
 * Lists the areas from MyApplication.areaList under a title passed in at construction, after
 * hiding base_re and setting the activity title. The one-argument constructor keeps the title in
 * the fragment arguments and onCreate reads it back, so a fragment rebuilt through the empty
 * constructor still gets it.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CatalogCarConditionAdapter;

/**
 * 描述：查询目录库条件
 */
public class CatalogCarConditionFragment extends FunctionFragment {

    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private String title;

    public CatalogCarConditionFragment() {
    }

    public CatalogCarConditionFragment(String title) {
        this.title = title;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_catalog_car_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        base_re.setVisibility(View.GONE);
        mActivity.setTitle(title);
        // The adapter receives the shared areaList object itself, unlike
        // CarStateConditionFragment, which builds its own row list.
        lvCompanyCarDriver.setAdapter(new CatalogCarConditionAdapter(MyApplication.areaList, activity));
    }


}
