/*
 * Shows a paged, pull-to-refresh list of sources for one pid and contype. The list is filtered by
 * a usage state chosen from five radio buttons and by the search text. Checking a button, pulling
 * down or pulling up each resets or moves the shared page counter and then calls
 * getCameraUsingPidAndTypeList. That call's callback fills mSourceManageModels and refreshes the
 * adapter, and setData writes the title and the per-state counts from the same response. Tapping a
 * row opens a detail screen, and when the site name is "矿山" it first fetches the construction
 * info.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaInstallManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewGTJAreaInstallConditionActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_using)
    RadioButton rbUsing;
    @BindView(R.id.rb_not_use)
    RadioButton rbNotUse;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rb_applying)
    RadioButton rbApplying;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.lv_install_condition)
    PullToRefreshListView lvInstallCondition;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Taken from the "type" extra; a value of 0 makes the contype parameter go out as an empty
     * string.
     */
    private int contype;
    /**
     * Usage filter from 0 to 4, set by the radio listener in the order total, using, not used,
     * completed, applying; 0 is sent as an empty usingtype.
     */
    private int usingtype;
    private String mPid;
    /**
     * 行政区域
     */
    private String area;
    /**
     * 1-based page shared by every load: a filter change or a pull-down resets it to 1, a pull-up
     * raises it, and a failed request steps it back.
     */
    private int page = 1;
    private ArrayList<AreaSourceManageModel> mSourceManageModels;
    private NewAreaInstallManageAdapter mInstallManageAdapter;
    private String mSiteName;

    /**
     * Builds the launch intent; iniUI reads the "type", "pid" and "siteName" extras back, and a
     * missing type becomes 0.
     */
    public static Intent getIntent(Context context, int contypr, String pid,String siteName) {
        Intent intent = new Intent(context, NewGTJAreaInstallConditionActivity.class);
        intent.putExtra("type", contypr);
        intent.putExtra("pid", pid);
        intent.putExtra("siteName", siteName);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        contype = intent.getIntExtra("type", 0);
        mPid = intent.getStringExtra("pid");
        mSiteName = intent.getStringExtra("siteName");
        mSourceManageModels = new ArrayList<>();
        // The applying filter is shown on this screen, and setData fills its text from CNT5.
        rbApplying.setVisibility(View.VISIBLE);
        // Checking the first button inside this call fires the first request; its callback runs
        // later and checks for a null adapter before notifying it.
        setRgState();
        mInstallManageAdapter = new NewAreaInstallManageAdapter(mSourceManageModels, context);
        lvInstallCondition.setAdapter(mInstallManageAdapter);
        lvInstallCondition.setOnItemClickListener(this);
        lvInstallCondition.setOnRefreshListener(this);
    }

    private void setRgState() {
        // The listener is attached before a button is checked, so that check triggers the first
        // load. Every change resets page to 1 so the new filter starts from the first page.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                page = 1;
                switch (i) {
                    case R.id.rb_total:
                        usingtype = 0;
                        break;
                    case R.id.rb_using:
                        usingtype = 1;
                        break;
                    case R.id.rb_not_use:
                        usingtype = 2;
                        break;
                    case R.id.rb_already_complete:
                        usingtype = 3;
                        break;
                    case R.id.rb_applying:
                        usingtype = 4;
                        break;
                }
                getCameraUsingPidAndTypeList();
            }
        });

        ((RadioButton) rgType.getChildAt(usingtype)).setChecked(true);
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_install_condition_total;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down reloads page 1, and the list is cleared when that response arrives.
        page = 1;
        getCameraUsingPidAndTypeList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page; onError steps page back so a failed page is asked for
        // again next time.
        page++;
        getCameraUsingPidAndTypeList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The pull-to-refresh list puts a header row at position 0, so row i maps to model i-1.
        // For example, tapping the first item gives i = 1 and model 0.
        if (mSiteName.equals("矿山"))
            getConstructionInfo(mSourceManageModels.get(i-1).getID());
        else {
            startActivity(ConstructionSiteInfoDetailActivity.getIntent(context,mSourceManageModels.get(i-1).getID()));
        }
    }

    /**
     * Requests the construction details for the tapped id. When retCode is 0 it opens the mine
     * detail screen with the first returned record; any other code shows the server message, or a
     * fallback string when that message is empty.
     */
    private void getConstructionInfo(String id) {
        String action = "constructionInfo";
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("id", id);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> siteInfoEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType());
                if (siteInfoEntity.getRetCode() == 0) {
                    startActivity(NewMineInfoDetailActivity.getIntent(context, siteInfoEntity.getData().get(0)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(siteInfoEntity.getRetMsg(), getString(R.string.dataatainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * 网络请求资源管理
     */
    public void getCameraUsingPidAndTypeList() {
        String action = "getCameraUsingPidAndTypeList";
        HashMap<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("pid", mPid);
        // A contype or usingtype of zero goes out as an empty string rather than "0". For example,
        // usingtype 3 is sent as "3", while the total filter sends "".
        params.put("contype", contype == 0 ? "" : String.valueOf(contype));
        params.put("title", etSearch.getText().toString());
        params.put("page", String.valueOf(page));
        params.put("usingtype", usingtype == 0 ? "" : String.valueOf(usingtype));
        params.put("installationtype", String.valueOf(1));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<AreaSourceManageModel>> statisticsEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<AreaSourceManageModel>>>() {
                }.getType());
                // Page 1 clears the list before retCode is checked, so a failed first page leaves
                // the list empty.
                if (page == 1) {
                    mSourceManageModels.clear();
                }
                if (statisticsEntity.getRetCode() == 0) {
                    try {
                        // New rows are added before setData parses the raw result again for the
                        // header block. A JSONException thrown there is only printed, so the added
                        // rows still appear.
                        mSourceManageModels.addAll(statisticsEntity.getData());
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    toasMessage(TextUtils2.isEmptyreplace(statisticsEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // The adapter is notified and the pull indicator is stopped on both the success
                // and the failure branch.
                if (mInstallManageAdapter != null) {
                    mInstallManageAdapter.notifyDataSetChanged();
                }
                lvInstallCondition.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A failed request steps page back by one. For example, a pull-up to page 3 that
                // fails leaves page at 2, and the next pull-up asks for 3 again.
                if (page > 1) {
                    page--;
                }
                lvInstallCondition.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * 获取title 标题
     */
    private void setData(String result) throws JSONException {
        // Reads the first entry of the "title" array in the response. An empty array leaves the
        // title and button texts unchanged, and a missing key throws JSONException to the caller,
        // which stops the remaining updates.
        JSONArray titleArray = new JSONObject(result).getJSONArray("title");
        if (titleArray.length() > 0) {
            JSONObject jsonObject = titleArray.getJSONObject(0);
            jsonObject.getString("TYPE");
            String typeof = jsonObject.getString("TYPENAME");
            String city_name = jsonObject.getString("CITYNAME");
            String cnt1 = jsonObject.getString("CNT1");
            String cnt2 = jsonObject.getString("CNT2");
            String cnt3 = jsonObject.getString("CNT3");
            String cnt4 = jsonObject.getString("CNT4");
            String cnt5 = jsonObject.getString("CNT5");
            // The title uses area plus a dot when area is non-empty, otherwise CITYNAME plus a
            // dot. It then uses the siteName extra when that is set, otherwise TYPENAME.
            setTitle(String.format(getString(R.string.source_manage), !TextUtils.isEmpty(area) ? area + "." : city_name + ".", !TextUtils.isEmpty(mSiteName) ? mSiteName : typeof));
            // CNT1 to CNT5 fill the five filter buttons in the same order as usingtype 0 to 4.
            rbTotal.setText(String.format(getString(R.string.total_), cnt1));
            rbUsing.setText(String.format(getString(R.string.using), cnt2));
            rbNotUse.setText(String.format(getString(R.string.not_use), cnt3));
            rbAlreadyComplete.setText(String.format(getString(R.string.already_completion), cnt4));
            rbApplying.setText(String.format(getString(R.string.applying), cnt5));
        }
    }

}
