/*
 * Shows a paged, pull-to-refresh list of camera usage records for one pid. The list is filtered by
 * contype, by the host activity's search text and by a usage state chosen with four radio buttons.
 * A radio change, a pull down or a pull up each adjusts page and then calls
 * getCameraUsingPidAndTypeList, which posts all the filters through CombinApi. Its callback clears
 * the shared list on page 1, appends the parsed rows and refreshes the adapter, and setData reads
 * the response's "title" array to set the page title and the four radio labels with their counts.
 * The fragment must be attached to NewAreaSourceManageInstallConditionActivity, whose search field
 * is read on every request.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaInstallManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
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

public class NewAreaInstallConditionFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_using)
    RadioButton rbUsing;
    @BindView(R.id.rb_not_use)
    RadioButton rbNotUse;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.lv_install_condition)
    PullToRefreshListView lvInstallCondition;

    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;

    /**
     * Usage filter set by the radio listener: 0 for rb_total, 1 for rb_using, 2 for rb_not_use, 3
     * for rb_already_complete; 0 is sent as an empty string, and it is also the child index
     * checked during setup.
     */
    private int usingtype;
    /**
     * One-based page sent with each request: reset to 1 by a filter change or pull down, raised by
     * pull up, and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Same list instance the adapter was built with; the callback changes it in place and then
     * notifies the adapter, so it is never replaced.
     */
    private ArrayList<AreaSourceManageModel> mSourceManageModels;
    private NewAreaInstallManageAdapter mInstallManageAdapter;
    private String mPid, area;
    private int contype;
    private NewAreaSourceManageInstallConditionActivity mActivity;
    private String mSiteName;

    /**
     * Empty constructor for system recreation; onCreate then restores every field from the
     * arguments bundle.
     */
    public NewAreaInstallConditionFragment() {
    }

    /**
     * These arguments survive recreation. A contype of 0 means no type filter. An empty area
     * or siteName makes the page title fall back to the server's city and type names.
     */
    public NewAreaInstallConditionFragment(int contype, String pid, String area,String siteName) {
        this.contype = contype;
        this.mPid = pid;
        this.area = area;
        this.mSiteName=siteName;
        Bundle bundle = new Bundle();
        bundle.putInt("contype", contype);
        bundle.putString("mPid", pid);
        bundle.putString("area", area);
        bundle.putString("mSiteName", siteName);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads what the four-argument constructor stored, so a recreated instance gets the same
        // pid, type, area and site name.
        contype = getArguments().getInt("contype");
        mPid = getArguments().getString("mPid");
        area = getArguments().getString("area");
        mSiteName = getArguments().getString("mSiteName");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host activity makes this cast throw ClassCastException; the reference is later
        // used to read the search text.
        mActivity = (NewAreaSourceManageInstallConditionActivity) context;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // The layout's own search bar is hidden because the query text comes from the host
        // activity's etSearch.
        clSearch.setVisibility(View.GONE);
        // Created before setRgState because the radio listener can start a request whose callback
        // clears and fills this list.
        mSourceManageModels = new ArrayList<>();
        setRgState();
        mInstallManageAdapter = new NewAreaInstallManageAdapter(mSourceManageModels, context);
        lvInstallCondition.setAdapter(mInstallManageAdapter);
        lvInstallCondition.setOnItemClickListener(this);
        lvInstallCondition.setOnRefreshListener(this);
    }

    private void setRgState() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to the usingtype code; an id not listed leaves
                // usingtype unchanged.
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
                }
                // A new filter starts a fresh result set, so the next callback clears the old
                // rows.
                page = 1;
                getCameraUsingPidAndTypeList();
            }
        });
        ((RadioButton) (rgType.getChildAt(usingtype))).setChecked(true);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCameraUsingPidAndTypeList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raised before the request; onError lowers it again so the same page is retried on the
        // next pull.
        page++;
        getCameraUsingPidAndTypeList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Subtracts one because the pull-to-refresh list counts a header row, so tapping the first
        // record gives position 1 and reads index 0.
        startActivity(ConstructionSiteInfoDetailActivity.getIntent(context, mSourceManageModels.get(position - 1).getID()));
    }


    @Override
    int getlayoutId() {
        return R.layout.activity_install_condition_total;
    }

    public void getCameraUsingPidAndTypeList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraUsingPidAndTypeList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", mPid);
        // Zero means no filter and is sent as an empty string; for example contype 3 is sent as
        // "3".
        map.put("contype", contype == 0 ? "" : String.valueOf(contype));
        // Read at request time, so every page and filter change uses the host's current search
        // text.
        map.put("title", mActivity.etSearch.getText().toString());
        map.put("page", String.valueOf(page));
        map.put("usingtype", usingtype == 0 ? "" : String.valueOf(usingtype));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String method) {
                BaseResultEntity<ArrayList<AreaSourceManageModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<AreaSourceManageModel>>>() {
                }.getType());
                // Cleared before retCode is checked, so a failed first page leaves the list empty,
                // while later pages append.
                if (page == 1) {
                    mSourceManageModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        mSourceManageModels.addAll(baseResultEntity.getData());
                        // Parses the same raw string again with org.json to read the "title"
                        // counts that drive the labels.
                        setData(resulte);
                    } catch (JSONException e) {
                        // A JSONException here keeps the rows already added, which are still shown
                        // after the notify below.
                        e.printStackTrace();
                    }
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (null != mInstallManageAdapter) {
                    mInstallManageAdapter.notifyDataSetChanged();
                }
                // Runs on success and on a server error so the refresh indicator always stops.
                lvInstallCondition.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Only pages above 1 are stepped back, so page never drops below 1.
                if (page > 1) {
                    page--;
                }
                lvInstallCondition.onRefreshComplete();
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment).unifiedRequest(map);
    }

    /**
     * Uses only the first element of "title"; an empty array leaves the title and labels
     * unchanged, and a missing key throws JSONException to the caller.
     */
    private void setData(String resulte) throws JSONException {
        JSONObject jsonObject1 = new JSONObject(resulte);
        JSONArray jsonArray = jsonObject1.getJSONArray("title");
        if (jsonArray.length() > 0) {
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            String type = jsonObject.getString("TYPE");
            String typeName = jsonObject.getString("TYPENAME");
            String cityName = jsonObject.getString("CITYNAME");
            String cnt1 = jsonObject.getString("CNT1");
            String cnt2 = jsonObject.getString("CNT2");
            String cnt3 = jsonObject.getString("CNT3");
            String cnt4 = jsonObject.getString("CNT4");
            // A non-empty area replaces CITYNAME and a non-empty site name replaces TYPENAME, and
            // a dot is appended after whichever place name is used.
            setTitle(String.format(getString(R.string.source_manage),!TextUtils.isEmpty(area)?area+".":cityName+".",!TextUtils.isEmpty(mSiteName)?mSiteName:typeName));
            // Each label takes its count from one field, CNT1 to CNT4 in radio order, so a CNT2 of
            // "5" goes into the rb_using text.
            rbTotal.setText(String.format(getString(R.string.total_), cnt1));
            rbUsing.setText(String.format(getString(R.string.using), cnt2));
            rbNotUse.setText(String.format(getString(R.string.not_use), cnt3));
            rbAlreadyComplete.setText(String.format(getString(R.string.already_completion), cnt4));
        }
    }
}
