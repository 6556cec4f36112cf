/*
 * Fetches the companies for one area and the current year from the unified API and lists them;
 * tapping a row starts DirectoryLibraryCompanyInfoActivity for that company and year. The title
 * and pid come in through the constructor, are kept in the fragment arguments and are read back in
 * onCreate. iniUI fixes the year and sends the first request. A search repeats the same request
 * with the same title, pid and year, and the return-home view finishes the hosting activity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.DirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.adapter.CompanyInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCompanyIntemInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：消纳车辆某一公司
 */
public class CompanyInfoFragment extends FunctionFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_company_car_driver)
    ListView lvCompanyCarDriver;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    private CompanyInfoAdapter mCompanyInfoAdapter;
    /**
     * Filled in place by refreshView and indexed by position in onItemClick.
     */
    private ArrayList<DirectoryLibraryCompanyIntemInfo> companyInfo = new ArrayList<>();
    /**
     * Set once in iniUI from the current year and reused for every request and for the detail
     * screen, so the fragment keeps the year it was opened in.
     */
    String year;
    private String title;
    private String pid;

    public CompanyInfoFragment() {
    }

    public CompanyInfoFragment(String title, String pid) {
        this.title = title;
        this.pid = pid;
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("pid", pid);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getArguments().getString("title");
        pid = getArguments().getString("pid");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        year = String.valueOf(DateUtils.getCurrentYear());
        // Both call sites pass type "0".
        getCompanyData(title, "0", pid, year);
    }

    private void getCompanyData(String title, String type, String pid, String year) {
        // The request map carries the action getmlkemplist, the current user id and the caller's
        // filters; CombinApi.unifiedRequest sends it.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkemplist");
        map.put("title", title);
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("type", type);
        map.put("pid", pid);
        map.put("time", year);

        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulte, String error) {
                // A TypeToken gives Gson the full generic type BaseResultEntity of an ArrayList of
                // DirectoryLibraryCompanyIntemInfo, which a plain class literal cannot express.
                BaseResultEntity<ArrayList<DirectoryLibraryCompanyIntemInfo>> baseEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryCompanyIntemInfo>>>() {
                }.getType());

                // The list is refreshed only for retCode 0 with at least one item. An empty or
                // missing list shows the server message or the no-more-data string, and the rows
                // already shown stay as they were.
                if (baseEntity.getRetCode() == 0 && baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                    refreshView(baseEntity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any failure from the API layer shows the generic network-error string.
                showToast(R.string.neterror);
            }
        }), rxFragment).unifiedRequest(map);
    }

    private void refreshView(ArrayList<DirectoryLibraryCompanyIntemInfo> list) {
        // The list is cleared and refilled in place, because the adapter was constructed with this
        // same object and onItemClick indexes it.
        companyInfo.clear();
        companyInfo.addAll(list);
        if (mCompanyInfoAdapter == null) {
            mCompanyInfoAdapter = new CompanyInfoAdapter(companyInfo, context);
            lvCompanyCarDriver.setAdapter(mCompanyInfoAdapter);
        } else {
            mCompanyInfoAdapter.notifyDataSetChanged();
        }
        lvCompanyCarDriver.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into companyInfo.
        DirectoryLibraryCompanyIntemInfo item = companyInfo.get(position);
        startActivity(DirectoryLibraryCompanyInfoActivity.getIntent(context, item, year));
    }

    @OnClick(R.id.tv_return_home)
    public void onViewClicked() {
        mActivity.finish();
    }

    @Override
    public void onSearch(String content) {
        super.onSearch(content);
        // The search text is not used. The same query runs again and reloads the current data.
        getCompanyData(title, "0", pid, year);
    }
}
