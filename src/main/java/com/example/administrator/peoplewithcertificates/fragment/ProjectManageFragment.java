/*
 * Loads a single list of arrears project statistics with the bbgccount action and shows it through
 * ProjectManageAdapter. The request starts in iniUI and is repeated by onSearch, and each
 * successful response replaces the list contents in refreshAdapter. Tapping a row opens
 * ProjectManageInfoFragment for that entry in fl_content, unless the row's file count is "0".
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ProjectManageAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.ArrearEngineeringStatistics;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description 拖欠工程数
 */

public class ProjectManageFragment extends FunctionFragment implements AdapterView.OnItemClickListener {


    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    private ProjectManageAdapter mProjectManageAdapter;

    /**
     * Backing list shared with the adapter; refreshAdapter changes it in place so
     * notifyDataSetChanged sees the new rows.
     */
    private ArrayList<ArrearEngineeringStatistics> arrearEngineeringStatisticses = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_car_driver;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The data is requested as soon as the views exist, with no paging.
        getEngineeringStaticsInfo();
    }

    //拖欠工程统计信息
    public void getEngineeringStaticsInfo() {
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                BaseResultEntity<ArrayList<ArrearEngineeringStatistics>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<ArrearEngineeringStatistics>>>() {
                }.getType());

                // Any other retCode shows the server message, falling back to the load-failed
                // string when that message is empty, and keeps the current rows.
                if (entity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    refreshAdapter(entity.getData());
                } else {
                    ToastUtils.showShortToast(context, TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.dataattainfail)));
                }
            }

            @Override
            public void onError(ApiException errorbean) {
                showToast(R.string.neterror);

            }
        }), rxFragment);
        HashMap<String, String> map = new HashMap<>();
        // Only the action is sent, so the search content passed to onSearch does not filter this
        // request.
        map.put("action", "bbgccount");

        api.unifiedRequest(map);
    }

    private void refreshAdapter(ArrayList<ArrearEngineeringStatistics> data) {
        arrearEngineeringStatisticses.clear();
        // Rows are replaced, not appended, so repeated loads do not duplicate entries.
        arrearEngineeringStatisticses.addAll(data);
        if (mProjectManageAdapter == null) {
            mProjectManageAdapter = new ProjectManageAdapter(arrearEngineeringStatisticses, context);
            lvCompanyCarDriver.setAdapter(mProjectManageAdapter);
        } else {
            mProjectManageAdapter.notifyDataSetChanged();
        }
        // Set on every refresh; setting the same listener again just replaces it.
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose file count equals the string "0" ignore the click; any other value, including
        // "00", opens the detail fragment.
        if (!arrearEngineeringStatisticses.get(position).getFilecnt().equals("0")) {
            mActivity.addFragment(R.id.fl_content, new ProjectManageInfoFragment(arrearEngineeringStatisticses.get(position)), true);
        }
    }

    @Override
    public void onSearch(String content) {
        // The base handling runs first, then the whole list is reloaded.
        super.onSearch(content);
        //刷新请求
        getEngineeringStaticsInfo();
    }
}
