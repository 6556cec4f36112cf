/*
 * Shows online rates for three vehicle groups from a fixed list of CarOnlineRateModel rows.
 * Tapping a row opens an OnlineRateFragment for that row's name. The fragment registers itself
 * with the activity as the return listener, and its onReturn override restores the title.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarOnlineAdapter;
import com.example.administrator.peoplewithcertificates.model.CarOnlineRateModel;

import java.util.ArrayList;

public class CarOnlineFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    /**
     * Filled in iniUI and read by position in onItemClick, so list positions map directly onto
     * these entries.
     */
    private ArrayList<CarOnlineRateModel> data = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);

        // Rows keep the order they are added, which both the adapter and onItemClick depend on.
        data.add(new CarOnlineRateModel("目录库车在线率", "88.12%", "90.23", "3654", "目录库车\n5415部", "521"));
        data.add(new CarOnlineRateModel("本地车在线率", "80.82%", "96.12", "4222", "本地车\n8543部", "564"));
        data.add(new CarOnlineRateModel("外地车在线率", "89.52%", "91.83", "5344", "外地车\n7423部", "232"));

        lvCompanyCarDriver.setAdapter(new CarOnlineAdapter(data, context));
        lvCompanyCarDriver.setOnItemClickListener(this);
        // Hands this fragment to the activity as its return listener. onReturn below is the
        // override that resets the title.
        mActivity.setReturnListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's name goes into the new fragment. For example, position 1 passes
        // "本地车在线率".
        addFragment(R.id.fl_content, new OnlineRateFragment(data.get(position).getName()), true);
    }

    @Override
    public void onReturn() {
        super.onReturn();
        // Runs after the parent's handling and sets the title back to "在线率".
        mActivity.setTitle("在线率");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_online;
    }
}
