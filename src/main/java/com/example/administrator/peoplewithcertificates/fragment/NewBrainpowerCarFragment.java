/*
 * Shows a titled list of the entries in MyApplication.areaList through NewBrainpowerCarAdapter.
 * The title comes from name, which the one-argument constructor stores in the arguments Bundle so
 * onCreate can restore it when the fragment is rebuilt through the no-argument constructor.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewBrainpowerCarAdapter;

public class NewBrainpowerCarFragment extends FunctionFragment {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private String name;

    public NewBrainpowerCarFragment() {
    }

    public NewBrainpowerCarFragment(String name) {
        this.name = name;
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments; a fragment made with the no-argument constructor has none, and this
        // line throws.
        name = getArguments().getString("name");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        setTitle(name);
        // The adapter takes the application-wide area list directly, so it shows whatever that
        // list holds when the view is built.
        NewBrainpowerCarAdapter companyCarDriverAdapter = new NewBrainpowerCarAdapter(MyApplication.areaList, context);
        lvCompanyCarDriver.setAdapter(companyCarDriverAdapter);
    }
}
