/*
 * Shows a paged, pull-to-refresh list of entries for the parent id and title passed in the intent,
 * and opens a detail screen for a tapped row. iniUI reads the extras, puts the title into the
 * search box and loads page 1 through getXNCPidList. That method posts the user id, trimmed search
 * text, pid and page through CombinApi. On success, setAdapter appends the rows and setData fills
 * the header from the response. Pull down and search reset page to 1, pull up advances it, and a
 * failure steps it back. Tapping a row calls consumptiveinfo with that row's ID, which fetches
 * detail data and starts NewXncInfoActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaXNCAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.AreaXNCStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAreaXNCActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_xnc_num)
    TextView tvXncNum;
    @BindView(R.id.lv_area_xnc)
    PullToRefreshListView lvAreaXnc;

    private String mPid;
    private NewAreaXNCAdapter mAreaXNCAdapter;

    /**
     * The one-based page sent with each request; pull up raises it before the call and the failure
     * paths lower it again.
     */
    private int page = 1;
    /**
     * The adapter wraps this same list instance, so it is only cleared and appended in place,
     * never reassigned.
     */
    private ArrayList<AreaXNCStatisticsModel> mXNCStatisticsModels = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.activity_area_xnc_total;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.xnc));
        etSearch.setHint("请输入消纳场名称");
        mPid = getIntent().getStringExtra("pid");
        String title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        // Puts the cursor after the prefilled title.
        etSearch.setSelection(title.length());

        lvAreaXnc.setOnItemClickListener(this);
        lvAreaXnc.setOnRefreshListener(this);
        // The first load already filters by the prefilled title and the pid.
        getXNCPidList();
    }

    public static Intent getIntent(Context context, String pid, String title) {
        Intent intent = new Intent(context, NewAreaXNCActivity.class);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        return intent;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search starts again at page 1, so a successful reply replaces the old rows instead
        // of appending to them.
        page = 1;
        getXNCPidList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions count the list's header row, so the first data row arrives as 1 and maps to
        // index 0.
        consumptiveinfo(mXNCStatisticsModels.get(position - 1).getID());
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getXNCPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getXNCPidList();
    }

    /**
     * Posts the row's id with action consumptiveinfo to ConsumptiveServer.aspx under the
     * consumptive-field base URL; retCode 0 opens the detail screen with the returned data, and
     * any other code shows the server message run through TextUtils2.isEmptyreplace with the
     * attainfail string.
     */
    private void consumptiveinfo(String consumptiveId) {
        ApiPostRequest request = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resultEntityJson, String countStr) {
                BaseResultEntity<ConsumptionFieldInfoEntity> infoEntity = gson.fromJson(resultEntityJson, new TypeToken<BaseResultEntity<ConsumptionFieldInfoEntity>>() {
                }.getType());
                if (infoEntity.getRetCode() == 0) {
                    startActivity(NewXncInfoActivity.getIntent(context, infoEntity.getData()));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(infoEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        request.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        request.setSuffixUrl("ConsumptiveServer.aspx");
        request.addForm("consumptiveid", consumptiveId)
                .addForm("action", "consumptiveinfo")
                .request();
    }

    private void getXNCPidList() {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("action", "getXNCPidList");
        parms.put("userid", MyApplication.getUserInfo().getUSERID());
        parms.put("title", etSearch.getText().toString().trim());
        parms.put("pid", mPid);
        parms.put("page", String.valueOf(page));
        //开始请求
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String json, String msg) {
                BaseResultEntity<ArrayList<AreaXNCStatisticsModel>> infoEntity = gson.fromJson(json, new TypeToken<BaseResultEntity<ArrayList<AreaXNCStatisticsModel>>>() {
                }.getType());
                if (infoEntity.getRetCode() == 0) {
                    try {
                        // Only page 1 clears the list, so later pages add to what is already
                        // shown.
                        if (page == 1)
                            mXNCStatisticsModels.clear();
                        setAdapter((ArrayList<AreaXNCStatisticsModel>) infoEntity.getData());
                        // Runs after the rows are added; if the header JSON is malformed, the new
                        // rows still show, the exception is only logged and the refresh still
                        // completes below.
                        setData(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed first page empties the list already shown (there is nothing to
                    // clear before the adapter exists). A failed later page steps back, so page 3
                    // failing returns to 2 and the next pull up asks for 3 again.
                    if (page == 1 && mAreaXNCAdapter != null) {
                        mXNCStatisticsModels.clear();
                        mAreaXNCAdapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(infoEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Ends the pull-to-refresh animation on both the success and failure branches.
                lvAreaXnc.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback as a server failure, so a network error does not skip a page.
                if (page > 1)
                    page--;
                lvAreaXnc.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(parms);
    }

    private void setData(String json) throws JSONException {
        // Expects a top-level "title" array whose first object holds PID, CITYNAME and ALLCO;
        // getString throws JSONException when a key is absent.
        JSONObject object = new JSONObject(json).getJSONArray("title").getJSONObject(0);
        object.getString("PID");
        String cityName = object.getString("CITYNAME");
        String allco = object.getString("ALLCO");
        tvArea.setText(cityName);
        // ALLCO fills the placeholder in the xnc_num format string.
        tvXncNum.setText(String.format(getString(R.string.xnc_num), allco));
    }

    /**
     * Appends to the shared list. The adapter is created and attached to the list view on the
     * first call only; later calls just notify it of the change.
     */
    private void setAdapter(ArrayList<AreaXNCStatisticsModel> list) {
        mXNCStatisticsModels.addAll(list);
        if (mAreaXNCAdapter == null) {
            mAreaXNCAdapter = new NewAreaXNCAdapter(mXNCStatisticsModels, context);
            lvAreaXnc.setAdapter(mAreaXNCAdapter);
        } else
            mAreaXNCAdapter.notifyDataSetChanged();
    }

}
