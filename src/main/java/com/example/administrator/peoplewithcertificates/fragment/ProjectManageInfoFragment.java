/*
 * Shows the construction sites of one area. When the fragment is built with an area record, the
 * search bar, state radio group and base_re are hidden, and the bottom bar shows the area's name
 * and site count. The site list for that area is then requested right away. A successful reply
 * refills data, which the adapter holds directly, and tapping a row opens the project screen for
 * that site's FILEID. Without an area record, the search bar, radio group and base_re stay visible
 * and iniUI makes no request. The report and return buttons open the route submit screen or close
 * the host activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.LineRoutSubmitActivity;
import com.example.administrator.peoplewithcertificates.activity.ProjectActivity;
import com.example.administrator.peoplewithcertificates.adapter.ProjectManageInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.ArrearEngineeringStatistics;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class ProjectManageInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.rb_pass)
    RadioButton rbPass;
    @BindView(R.id.rb_no_audit)
    RadioButton rbNoAudit;
    @BindView(R.id.tv_already_back)
    RadioButton tvAlreadyBack;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_project_num)
    TextView tvProjectNum;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    /**
     * Area the list is scoped to. Its PID goes into every site request, and null marks the
     * no-argument construction.
     */
    ArrearEngineeringStatistics areaData;
    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged sees the new rows.
     */
    ArrayList<ConstructionSiteInfo> data=new ArrayList<>();
    private ProjectManageInfoAdapter mProjectManageInfoAdapter;


    public ProjectManageInfoFragment(ArrearEngineeringStatistics areaData) {
        this.areaData=areaData;
    }

    /**
     * Used by the framework when it recreates this fragment.
     */
    public ProjectManageInfoFragment() {
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // All three visibility checks use the same test, so the search controls and the area
        // bottom bar are shown in opposite cases.
        base_re.setVisibility(areaData==null?View.VISIBLE:View.GONE);
        clSearch.setVisibility(areaData==null?View.VISIBLE:View.GONE);
        rgState.setVisibility(areaData==null?View.VISIBLE:View.GONE);
        if (areaData!=null){
            clBottom.setVisibility(View.VISIBLE);
            tvArea.setText(areaData.getCityName());
            // With a file count of 12 this reads 当前工程12座.
            tvProjectNum.setText("当前工程"+areaData.getFilecnt()+"座");
            // Loads the list once, with an empty title, as soon as the view is ready.
            searchConstructionSite("");
        }
    }

    /**
     * Posts the bbgclist action with the title filter, the current user id and the area PID.
     * areaData must be non-null here because its PID is read. A zero retCode hands the list to
     * refreshData. Any other code shows a toast that TextUtils2.isEmptyreplace builds from the
     * server message and the no-more-data text, and a network error shows the net-error toast.
     */
    public void searchConstructionSite(String title){
        HashMap<String, String> map = new HashMap<>();
        map.put("action","bbgclist");
        map.put("title",title);
        map.put("userid",MyApplication.getUserInfo().getUSERID());
        map.put("pid",areaData.getPID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<ConstructionSiteInfo>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ConstructionSiteInfo>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<ConstructionSiteInfo> companyCarEntities=baseResultEntity.getData();
                    refreshData(companyCarEntities);
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(),getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(R.string.neterror);
            }
        }), rxFragment).unifiedRequest(map);
    }


    /**
     * Replaces the rows rather than appending, so each search shows only its own results. The
     * adapter is created on the first reply only; later replies just notify it. The item listener
     * is set again on every refresh, each time to this same fragment.
     */
    public void refreshData(ArrayList<ConstructionSiteInfo> companyCarEntities){
        data.clear();
        data.addAll(companyCarEntities);
        if (mProjectManageInfoAdapter==null){
            mProjectManageInfoAdapter = new ProjectManageInfoAdapter(data, context);
            lvCompanyCarDriver.setAdapter(mProjectManageInfoAdapter);
        }else {
            mProjectManageInfoAdapter.notifyDataSetChanged();
        }
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onSearch(String key) {
        super.onSearch(key);
        searchConstructionSite(key);
    }


    @Override
    int getlayoutId() {
        return R.layout.fragment_project_manage_detail;
    }

    @OnClick({R.id.tv_search, R.id.tv_report, R.id.tv_return_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                startActivity(LineRoutSubmitActivity.class,null);
                break;
            case R.id.tv_return_home:
                mActivity.finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes data directly, so list rows and entries line up one to one.
        ConstructionSiteInfo data1 = data.get(position);
        startActivity(ProjectActivity.getProjectActivityIntent( data1.getFILEID(),context));
    }
}
