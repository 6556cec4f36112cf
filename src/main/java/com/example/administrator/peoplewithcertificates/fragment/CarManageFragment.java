/*
 * Lists area entries for the signed-in user. iniUI hides base_re, shows the state radio group only
 * for company users, and starts an asynchronous fetch keyed by the user's id. On success,
 * refreshAreaData copies the results into the fragment's own list and then creates or refreshes
 * the CarAdapter. On failure, a toast is shown. Tapping a row pushes a new CarInfoFragment into
 * fl_content.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarAdapter;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;

import java.util.ArrayList;

/**
 * 车辆辅助管理
 */
public class CarManageFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.rb_car_manage)
    RadioButton rbCarManage;
    @BindView(R.id.rb_car_verification)
    RadioButton rbCarVerification;
    @BindView(R.id.tv_already_verification)
    RadioButton tvAlreadyVerification;
    @BindView(R.id.rg_state)
    RadioGroup rgState;

    private String type;
    /**
     * Created once and refilled in place, so the instance given to CarAdapter stays the one it was
     * built with.
     */
    private ArrayList<ArrearInfoEntity> mAreaInfoList = new ArrayList<>();
    private CarAdapter mAdapter;


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // Company users see rgState. For everyone else it is set to GONE and takes no space in the
        // layout.
        rgState.setVisibility(UserInfo.isCOMPANY(MyApplication.getUserInfo())?View.VISIBLE:View.GONE);
        getAreaData();
    }

    public void getAreaData() {
        // The result comes back through this callback, and success passes the list straight to
        // refreshAreaData.
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> data) {
                refreshAreaData(data);
            }

            @Override
            public void fail(int code, String msg) {
                showToast(TextUtils2.isEmptyreplace(msg, getString(R.string.neterror)));
            }
        }, rxFragment, MyApplication.getUserInfo().getUSERID());
    }

    private void refreshAreaData(ArrayList<ArrearInfoEntity> arearInfoEntities) {
        // The identity check skips the copy when the fragment's own list is passed in, because
        // clear would empty the source before addAll reads it.
        if (mAreaInfoList != arearInfoEntities) {
            mAreaInfoList.clear();
            mAreaInfoList.addAll(arearInfoEntities);
        }
        // The first result builds and attaches the adapter, and later results only notify it. For
        // example, a second fetch of 3 items after 5 makes the same adapter redraw 3 rows.
        if (mAdapter == null) {
            mAdapter = new CarAdapter(mAreaInfoList, context);
            lvCompanyCarDriver.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Runs on every refresh and sets the same listener each time.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is not used, so every row opens a fresh CarInfoFragment through
        // mActivity.addFragment.
        mActivity.addFragment(R.id.fl_content, new CarInfoFragment(), true);
    }

    @Override
    public void onSearch(String key) {
        super.onSearch(key);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onSure() {
        super.onSure();
    }
}
