/*
 * Shows a list of per-area vehicle figures under one of five titles. A caller builds the launch
 * intent with the static getIntent, storing an int type. iniUI reads that type back, with a
 * default of 1, to choose the title, then fills the list from MyApplication.areaList through
 * ZTCAdapter. The list contents are the same whatever the type is.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ZTCAdapter;

/**
 * 车辆情况详情
 */

public class CarConditionDetailActivity extends BaseActivity {
    /**
     * The type read from the launch intent; only values 1 to 5 change the title.
     */
    private int mType;

    /**
     * Builds the launch intent; the "type" key must match the one read in iniUI.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, CarConditionDetailActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;

    @Override
    int getlayoutId() {
        return R.layout.activity_car_condition_detail;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Calls Activity's no-argument getIntent, not the static builder above; if the extra is
        // missing, type 1 and its title are used.
        mType = getIntent().getIntExtra("type", 1);
        // A type outside 1 to 5 matches no case, so the title is left unchanged.
        switch (mType) {
            case 1://各辖区管控平台车辆
                setTitle("各辖区管控平台车辆");
                break;
            case 2:
                setTitle("各辖区目录库车辆");
                break;
            case 3:
                setTitle("各辖区目录库本地车辆");
                break;
            case 4:
                setTitle("各辖区目录库外地车辆");
                break;
            case 5:
                setTitle("各辖区新型车");
                break;
        }
        // MyApplication.areaList is passed directly, so the rows reflect whatever that shared list
        // holds at this moment.
        lvCompanyCarDriver.setAdapter(new ZTCAdapter(MyApplication.areaList, context));

    }
}
