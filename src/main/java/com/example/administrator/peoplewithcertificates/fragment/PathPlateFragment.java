/*
 * Loads ArrearInfoEntity records for the logged-in user through ArearData.attainArrearData and
 * shows them in a list. Tapping a row opens PathPlateInfoFragment for that record's ID. The
 * request starts in iniUI; its success callback copies the records into data, the one list the
 * adapter is built on. A failure leaves the list as it was.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.PathPlateAdapter;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;

import java.util.ArrayList;

public class PathPlateFragment  extends FunctionFragment implements AdapterView.OnItemClickListener {
    /**
     * The only list the adapter reads. Refreshes change it in place, so it must not be replaced by
     * a new list.
     */
    private ArrayList<ArrearInfoEntity> data = new ArrayList<>();
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private PathPlateAdapter mPathPlateAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The fetch is asynchronous, so the list stays empty until success arrives.
        getAreaData();
    }

    public void getAreaData() {
        // The fail branch does nothing: the list keeps its previous rows, and on the first load it
        // stays empty.
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> entitys) {
                refreshAreaData(entitys);
            }

            @Override
            public void fail(int status, String message) {
            }
        }, rxFragment, MyApplication.getUserInfo().getUSERID());
    }

    private void refreshAreaData(ArrayList<ArrearInfoEntity> entitys) {
        // Clearing and refilling the same ArrayList keeps the adapter pointing at current data.
        // For example, a second response of 3 rows replaces an earlier 5 rows.
        data.clear();
        data.addAll(entitys);
        // The adapter is created on the first result only; later results just notify it.
        if (mPathPlateAdapter == null) {
            mPathPlateAdapter = new PathPlateAdapter(data, context);
            lvCompanyCarDriver.setAdapter(mPathPlateAdapter);
        } else {
            mPathPlateAdapter.notifyDataSetChanged();
        }
        // Set on every refresh; each call replaces the previous listener with this fragment.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A plain ListView with no header is used here, so position indexes data directly. Row 0
        // opens the fragment for data.get(0).getID().
        mActivity.addFragment(R.id.fl_content,new PathPlateInfoFragment(data.get(position).getID()),true);
    }
    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }
}
