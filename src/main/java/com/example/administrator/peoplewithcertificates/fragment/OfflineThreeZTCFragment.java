/*
 * Shows a heading and a list of areas for vehicles that have been offline for more than three
 * days. The int type chooses the heading. The int constructor saves type in the fragment
 * arguments, and onCreate reads it back, so the value also survives recreation through the no-arg
 * constructor. iniUI then hides the base header row, sets tv1 and fills the list from the shared
 * MyApplication.areaList.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.OfflineThreeZTCAdapter;

public class OfflineThreeZTCFragment  extends FunctionFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_install_new_ztc_num)
    TextView tvInstallNewZtcNum;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private int type;//1目录库渣土车  其他目录库混凝土车
    /**
     * The framework uses this constructor when it recreates the fragment; type then comes only
     * from the saved arguments.
     */
    public OfflineThreeZTCFragment() {
    }

    public OfflineThreeZTCFragment(int type) {
        this.type=type;
        // The value is stored in arguments as well as the field, because only arguments are kept
        // when the fragment is rebuilt.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to have been set, as the int constructor does. A missing "type" key
        // reads as 0, which selects the concrete-truck heading.
        type = getArguments().getInt("type");
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Only 1 selects the muck-truck text; any other value, for example 0 or 2, gives the
        // concrete-truck text.
        tv1.setText(type==1? "目录库渣土车离线超3天车辆":"目录库混凝土车离线超3天车辆");
        // The adapter gets the shared application-wide area list, not a copy made here.
        lvCompanyCarDriver.setAdapter(new OfflineThreeZTCAdapter(MyApplication.areaList,context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_offline_three_ztc;
    }
}
