/*
 * Shows MyApplication.areaList through ZTCAdapter and labels tv1 by type: 1 gives the muck truck
 * text, any other value the concrete truck text. type is also written to the arguments bundle so
 * onCreate can read it back when the fragment is rebuilt through the empty constructor.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ZTCAdapter;

/**
 * {@link FunctionFragment} subclass.
 */
public class ZTCFragment extends FunctionFragment {    //1是渣土车  其他是混凝土车
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv_catalog_num)
    TextView tvCatalogNum;
    @BindView(R.id.tv_install_device_ztc_num)
    TextView tvInstallDeviceZtcNum;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    private int type;

    /**
     * Used when Android recreates the fragment; type then comes from the arguments.
     */
    public ZTCFragment() {
    }

    public ZTCFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when "type" is absent, which takes the non-1 branch in iniUI.
        type = getArguments().getInt("type");
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Any type other than 1 selects the concrete truck label.
        tv1.setText(type == 1 ? "安装前端设备的渣土车" : "安装前端设备的混凝土车");
        lvCompanyCarDriver.setAdapter(new ZTCAdapter(MyApplication.areaList, context));
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_ztc;
    }
}
