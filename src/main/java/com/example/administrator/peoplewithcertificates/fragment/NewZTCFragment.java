/*
 * Shows a fixed list built from MyApplication.areaList, with heading texts chosen by the type
 * stored in the arguments. Nothing is fetched from the network. iniUI hides base_re, sets the
 * texts for the first and third headings, and attaches a NewZTCAdapter over the area list.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewZTCAdapter;

public class NewZTCFragment extends FunctionFragment {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_install_new_ztc_num)
    TextView tvInstallNewZtcNum;

    private int type;

    public NewZTCFragment() {
    }

    /**
     * The type is kept in the arguments so onCreate can restore it after the system recreates the
     * fragment.
     */
    public NewZTCFragment(int type) {
        this.type=type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_new_ztc;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Only type 1 gets the first pair of texts. Every other value, including the 0 returned
        // when the argument is absent, gets the second pair.
        tv1.setText(type==1?"安装智能设备的新型渣土车":"安装智能设备的新型混凝土车");
        tv3.setText(type==1?"新型渣土车":"新型混凝土车");
        // The adapter is given the area list as it stands now and this fragment never notifies it
        // again.
        lvCompanyCarDriver.setAdapter(new NewZTCAdapter(MyApplication.areaList,context));
    }
}
