/*
 * Shows route-plate statistics as a list filtered by exactly one of a year, a year plus quarter,
 * or a start/end date range. dclDate holds the current filter. Each callback from the time
 * selector (onYear, onQuarter, onDate) blanks the fields the other modes use, updates the title,
 * and reloads through getRouteCardList. Tapping a row or searching opens NewAreaLinePlateActivity
 * with the same filter fields, so the detail screen sees the same period.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewLinePlateAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 路线牌
 */
public class NewLinePlateActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener {
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_line_plate)
    ListView lvLinePlate;
    @BindView(R.id.et_search)
    EditText etSearch;
    private NewLinePlateAdapter mLinePlateAdapter;
    private ArrayList<CityCompanyStatisticsModel> mLinePlateModels;

    @Override
    int getlayoutId() {
        return R.layout.activity_line_plate_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("路线牌");
        etSearch.setHint("请输入车牌号/工程名称/企业名称");
        // The default filter is the current year, with quarter and dates left unset.
        setDateTitle(DateUtils.getCurrentYear() + "");
        // Registers this activity as the listener, so selections arrive in onYear, onQuarter and
        // onDate.
        dclDate.registerTimeSelector(this, this);
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        mLinePlateModels = new ArrayList<>();
        mLinePlateAdapter = new NewLinePlateAdapter(mLinePlateModels, context, dclDate);
        lvLinePlate.setAdapter(mLinePlateAdapter);
        lvLinePlate.setOnItemClickListener(this);
        getRouteCardList();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TYPE1 is parsed as an int and a zero count shows a toast instead of opening an empty
        // screen; a null or non-numeric TYPE1 throws here.
        if (Integer.parseInt(mLinePlateModels.get(position).getTYPE1()) == 0) {
            toasMessage("暂无数据！");
        } else {
            startActivity(NewAreaLinePlateActivity.getIntent(context, "", mLinePlateModels.get(position).getPID(), "", "", dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // The search opens the detail screen for the user's own PID with the typed keyword, rather
        // than filtering this list.
        startActivity(NewAreaLinePlateActivity.getIntent(context, "", MyApplication.getUserInfo().getPID(), "", etSearch.getText().toString(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        // Picking a year clears the quarter and range, so the request carries only the year.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getRouteCardList();
    }

    @Override
    public void onQuarter(int quarter) {
        //设置季度，年份为空时取当前年
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        getRouteCardList();
    }

    @Override
    public void onDate(String startDate, String endtDate) {
        // A date range blanks the year and quarter, so only the start and end dates filter the
        // request; the title puts the two dates on separate lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endtDate);
        setDateTitle(startDate + "\n" + endtDate);
        getRouteCardList();
    }

    private void getRouteCardList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getRouteCardList");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        // All four filter fields are always sent, with the unused ones as empty strings.
        params.put("year", dclDate.getYear());
        params.put("quarter", dclDate.getQuarter());
        params.put("startdate", dclDate.getStartDate());
        params.put("enddate", dclDate.getEndDate());
        params.put("title", "");
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulet, String method) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> baseResultEntity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // 每次查询都整体替换列表，成功和失败都通知适配器刷新。
                mLinePlateModels.clear();
                if (baseResultEntity.getRetCode() == 0) {
                    mLinePlateModels.addAll(baseResultEntity.getData());
                    if (mLinePlateAdapter != null) {
                        mLinePlateAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mLinePlateAdapter != null) {
                        mLinePlateAdapter.notifyDataSetChanged();
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            // A network error leaves the previous list on screen; only a parsed response replaces
            // it.
            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }
}
