/*
 * Shows offline-running statistics for a year, a quarter or a date range chosen in the
 * DateConstraintLayout, and opens detail screens from the list or from a plate-number search.
 * iniUI sets the current year, attaches an adapter over the shared list mOfflineOperationModels
 * and makes the first request. Each date callback rewrites the filter fields held by dclDate and
 * then fetches again. getCameraVehOffLine reads those same fields into the request and refills the
 * list in place, and the search and item clicks pass them on to the next screen.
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
import com.example.administrator.peoplewithcertificates.adapter.NewOfflineOperationAdapter;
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

public class NewOfflineOperationActivity extends BaseActivity implements AdapterView.OnItemClickListener, SelectTimeUtils.ImplDateListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_offline)
    ListView lvOffline;
    private NewOfflineOperationAdapter mOfflineOperationAdapter;
    /**
     * The adapter is given this exact list instance, so it must be changed in place (clear/addAll)
     * rather than reassigned, or the adapter would keep showing the old rows.
     */
    private ArrayList<CityCompanyStatisticsModel> mOfflineOperationModels;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("不在线运行");
        etSearch.setHint("请输入车牌号");
        setDateTitle(DateUtils.getCurrentYear() + "");
        // Registers this activity as the date listener, so selections come back through onYear,
        // onQuarter and onDate.
        dclDate.registerTimeSelector(this,this);
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        mOfflineOperationModels = new ArrayList<>();
        mOfflineOperationAdapter = new NewOfflineOperationAdapter(mOfflineOperationModels, context,dclDate);
        lvOffline.setAdapter(mOfflineOperationAdapter);
        lvOffline.setOnItemClickListener(this);
        // Initial fetch, filtered by the current year set just above.
        getCameraVehOffLine();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_offline_operation;
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // Sends the typed plate text (which may be empty), an empty second argument and the date
        // filter currently held by dclDate.
        startActivity(NewOfflineCarStatisticsActivity.getIntent(context,etSearch.getText().toString(),"",dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose TYPE1 and TYPE2 are both "0" has nothing to show, so it only gets a toast
        // and no screen is opened.
        if(mOfflineOperationModels.get(position).getTYPE1().equals("0")&&mOfflineOperationModels.get(position).getTYPE2().equals("0")){
            toasMessage("暂无数据！");
        }else {
            startActivity(NewOfflineCompanyActivity.getIntent(context,mOfflineOperationModels.get(position).getPID(),dclDate.getYear(),dclDate.getQuarter(),dclDate.getStartDate(),dclDate.getEndDate()));
        }

    }

    @Override
    public void onYear(String year) {
        // Choosing a year clears the quarter and the date range. For example, picking a year sends
        // that year with an empty quarter, startdate and enddate.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getCameraVehOffLine();
    }

    @Override
    public void onQuarter(int quarter) {
        // Keeps the year already selected, or falls back to the current year if a date range
        // cleared it. For example, picking quarter 2 after onDate gives the current year, quarter
        // "2" and a title like "<year>第2季度".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(),String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear()+"第"+dclDate.getQuarter()+"季度");
        getCameraVehOffLine();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range replaces the year and quarter filters completely; the title shows the start
        // and end dates on two lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate+"\n"+endDate);
        getCameraVehOffLine();
    }

    /**
     * 不在线运行的统计信息
     */
    private void getCameraVehOffLine() {
        // The four filter parameters mirror dclDate, and whichever filters the last callback
        // cleared are sent as empty strings.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraVehOffLine");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        CombinApi request = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String result) {
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> entity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                }.getType());
                // The list is cleared before retCode is checked, so a failed reply empties the
                // screen instead of leaving stale rows; both branches then refresh the adapter.
                mOfflineOperationModels.clear();
                if (entity.getRetCode() == 0) {
                    mOfflineOperationModels.addAll(entity.getData());
                    if (mOfflineOperationAdapter != null) {
                        mOfflineOperationAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mOfflineOperationAdapter != null) {
                        mOfflineOperationAdapter.notifyDataSetChanged();
                    }
                    // Shows the server's message, or the generic attainfail text when that message
                    // is empty.
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getResources().getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error the list keeps whatever rows it had before.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        request.unifiedRequest(map);
    }
}
