/*
 * Shows a paged, pull-to-refresh list of source sites under one pid, filtered by a site type
 * picked from two radio groups, and labels each type button with a count from the server. Every
 * filter change, pull gesture or return to view goes through getSourceManagementRunPidList, which
 * sends the current page, type, pid and search text and fills the shared list that backs the
 * adapter. The two group listeners share the type, siteType and page fields and clear each other's
 * selection so only one type is checked. The host must be
 * NewAreaSourceManageInstallConditionActivity, because onAttach casts to it and each request reads
 * its search box.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaSourceManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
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

/**
 * 新的源头管理
 */

public class NewAreaSourceManageFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rb_e)
    RadioButton rbE;
    @BindView(R.id.rb_f)
    RadioButton rbF;
    @BindView(R.id.rb_g)
    RadioButton rbG;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rg_type_1)
    RadioGroup rgType1;
    @BindView(R.id.lv_area_company_type_total)
    PullToRefreshListView lvAreaCompanyTypeTotal;
    /**
     * One-based page sent with each request: filter changes and pull-down reset it to 1, pull-up
     * increments it, and a failed request steps it back when above 1.
     */
    public int page = 1;

    private String mPid;
    /**
     * Zero means all types and is sent as an empty string; 1 to 7 are the values the radio
     * listeners assign.
     */
    private int type;
    private NewAreaSourceManageAdapter mSourceManageAdapter;
    private String area;
    /**
     * Sent as the request's class value; nothing in this class assigns it.
     */
    public String classType;
    /**
     * Set in onAttach; attaching to any other activity type throws ClassCastException there.
     */
    private NewAreaSourceManageInstallConditionActivity mActivity;
    /**
     * Backs the adapter: page-1 responses clear it and every successful response appends to it.
     */
    private ArrayList<AreaSourceManageModel> mAreaCompanyStatisticsModels;
    /**
     * When true, the top bar with the type buttons is hidden.
     */
    private boolean isHide;
    private String siteType;//工地名称
    private UserInfo mUserInfo;

    public NewAreaSourceManageFragment() {
    }

    /**
     * Copies the arguments into a Bundle so onCreate can restore them when the fragment is
     * recreated through the no-argument constructor.
     */
    public NewAreaSourceManageFragment(int type, String pid, String area, boolean isHide) {
        this.type = type;
        this.mPid = pid;
        this.area = area;
        this.isHide = isHide;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("mPid", pid);
        bundle.putString("area", area);
        bundle.putBoolean("isHide", isHide);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values saved by the four-argument constructor; a fragment built with no
        // arguments has a null getArguments() and throws here.
        type = getArguments().getInt("type");
        mPid = getArguments().getString("mPid");
        area = getArguments().getString("area");
        isHide = getArguments().getBoolean("isHide");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (NewAreaSourceManageInstallConditionActivity) context;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        llTop.setVisibility(isHide ? View.GONE : View.VISIBLE);
        // Must be set before setRgState, since checking a button fires the listeners, which test
        // the user's city.
        mUserInfo = MyApplication.getUserInfo();


        // Created before setRgState because the listener fired by the initial check already sends
        // a request whose response appends here.
        mAreaCompanyStatisticsModels = new ArrayList<>();
        setRgState();
        mSourceManageAdapter = new NewAreaSourceManageAdapter(mAreaCompanyStatisticsModels, context);
        lvAreaCompanyTypeTotal.setAdapter(mSourceManageAdapter);
        lvAreaCompanyTypeTotal.setOnItemClickListener(this);
        lvAreaCompanyTypeTotal.setOnRefreshListener(this);
        // Explicit first load; the listener fired in setRgState may already have sent one.
        getSourceManagementRunPidList();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again.
        if (!hidden) {
            getSourceManagementRunPidList();
        }

        // Unless the activity's type is 2, the selection goes back to the total button; clearCheck
        // reaches the listeners as -1, which they ignore.
        if (mActivity.type != 2) {
            rgType.clearCheck();
            rgType1.clearCheck();
            rbTotal.setChecked(true);
        }
    }

    /**
     * Listeners are registered before checking, so the initial check runs the listener as a user
     * tap would.
     */
    private void setRgState() {
        rgType.setOnCheckedChangeListener(listener);
        rgType1.setOnCheckedChangeListener(listener1);
        // Types below 4 pick the child at that index in rgType; higher types index rgType1 at type
        // minus 4, so type 6 checks child 2 of rgType1.
        if (type < 4) {
            RadioButton checkedButton = (RadioButton) rgType.getChildAt(type);
            checkedButton.setChecked(true);
        } else {
            RadioButton checkedButton = (RadioButton) rgType1.getChildAt(type - 4);
            checkedButton.setChecked(true);
        }
    }

    /**
     * Bound to rb_total clicks by the binding class; resets to all types and page 1, and the title
     * gets an empty site type.
     */
    @OnClick(R.id.rb_total)
    public void onViewClicked() {
        type = 0;
        page = 1;
        rgType.clearCheck();

        rbTotal.setChecked(true);
        setTitle(String.format(getString(R.string.source_manage), area, ""));
        getSourceManagementRunPidList();
    }

    private RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // clearCheck reports -1; returning stops a reload with the old type.
            if (checkedId == -1) {
                return;
            }
            switch (checkedId) {
                case R.id.rb_a:
                    type = 1;
                    siteType = "建设工地";
                    break;
                case R.id.rb_b:
                    // For cities where isCITY_ZJ or isCITY_S is true, setData relabels rbB and rbC
                    // with the type 4 and 5 counts, so these buttons select types 4 and 5 to match
                    // their labels.
                    if(UserInfo.isCITY_ZJ(mUserInfo) || UserInfo.isCITY_S(mUserInfo)){
                        type = 4;
                        siteType = "搅拌站";
                    }else{
                        type = 2;
                        siteType = "矿山";
                    }
                    break;
                case R.id.rb_c:
                    if(UserInfo.isCITY_ZJ(mUserInfo) || UserInfo.isCITY_S(mUserInfo)){
                        type = 5;
                        siteType = "消纳场";
                    }else{
                        type = 3;
                        siteType = "沙场";
                    }
                    break;
                case R.id.rb_total:
                    type = 0;
                    siteType = "";
                    break;
            }
            // The other group's listener is detached while it is cleared and reattached at once,
            // so later taps in that group still register.
            rgType1.setOnCheckedChangeListener(null);
            rgType1.clearCheck();
            rgType1.setOnCheckedChangeListener(listener1);
            page = 1;
            // With a specific type the area is followed by a dot before the site-type name; for
            // type 0 the area stands alone.
            setTitle(String.format(getString(R.string.source_manage), type == 0 ? area : area + ".", siteType));
            getSourceManagementRunPidList();
        }
    };

    /**
     * Handles the second group, fixed to types 4 to 7, and clears the first group the same way.
     */
    private RadioGroup.OnCheckedChangeListener listener1 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == -1) {
                return;
            }

            switch (checkedId) {
                case R.id.rb_d:
                    type = 4;
                    siteType = "搅拌站";
                    break;
                case R.id.rb_e:
                    type = 5;
                    siteType = "消纳场";
                    break;
                case R.id.rb_f:
                    type = 6;
                    siteType = "水利";
                    break;
                case R.id.rb_g:
                    type = 7;
                    siteType = "其他";
                    break;
            }

            rgType.setOnCheckedChangeListener(null);
            rgType.clearCheck();
            rgType.setOnCheckedChangeListener(listener);

            page = 1;
            setTitle(String.format(getString(R.string.source_manage), area + ".", siteType));
            getSourceManagementRunPidList();
        }
    };


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down restarts at page 1, so the response replaces the list.
        page = 1;
        getSourceManagementRunPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page, which the response appends.
        page++;
        getSourceManagementRunPidList();
    }

    /**
     * Position 0 is not a data row here; subtracting one maps row 1 to list element 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //跳转界面
        startActivity(ConstructionSiteInfoDetailActivity.getIntent(context, mAreaCompanyStatisticsModels.get(position - 1).getID()));

    }


    /**
     * Builds the form map from the current filter state; the activity's search box text goes in as
     * title, so a search is applied together with the chosen type.
     */
    public void getSourceManagementRunPidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSourceManagementRunPidList");
        map.put("userid", mUserInfo.getUSERID());
        map.put("title", mActivity.etSearch.getText().toString());
        map.put("pid", mPid);
        map.put("page", String.valueOf(page));
        // Type 0 is sent as an empty string, giving the unfiltered list.
        map.put("type", type == 0 ? "" : String.valueOf(type));
        map.put("class", classType);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                BaseResultEntity<ArrayList<AreaSourceManageModel>> baseResultEntity = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<AreaSourceManageModel>>>() {}.getType());
                // Clearing happens before the retCode check, so a failed page-1 response leaves
                // the list empty.
                if (page == 1) {
                    mAreaCompanyStatisticsModels.clear();
                }

                // A retCode of 0 marks success; otherwise the server message, or the generic
                // failure string when it is empty, is shown.
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        mAreaCompanyStatisticsModels.addAll(baseResultEntity.getData());
                        // Parses the raw response a second time for the per-type counts; a
                        // JSONException there is caught after the items were already added.
                        setData(resulte);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mSourceManageAdapter != null) mSourceManageAdapter.notifyDataSetChanged();
                // Stops the pull-to-refresh indicator whether or not the call succeeded.
                lvAreaCompanyTypeTotal.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Rolls the page back so the next pull-up requests the same page again; page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                lvAreaCompanyTypeTotal.onRefreshComplete();
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.unifiedRequest(map);
    }

    /**
     * Reads only the first element of the response's title array; an empty array leaves titles and
     * labels unchanged, and a missing key throws JSONException to the caller.
     */
    private void setData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("title");
        if (jsonArray.length() > 0) {
            JSONObject jsonObject1 = jsonArray.getJSONObject(0);
            jsonObject1.getString("PID");
            String cityname = jsonObject1.getString("CITYNAME");
            String cnt1 = jsonObject1.getString("CNT1");
            String cnt2 = jsonObject1.getString("CNT2");
            String cnt3 = jsonObject1.getString("CNT3");
            String cnt4 = jsonObject1.getString("CNT4");
            String cnt5 = jsonObject1.getString("CNT5");
            String cnt6 = jsonObject1.getString("CNT6");
            String cnt7 = jsonObject1.getString("CNT7");
            String cnt8 = jsonObject1.getString("CNT8");
            // Retitles the host activity with the city name from the response.
            mActivity.setTitle(cityname+"·源头管理");
            // CNT1 to CNT8 fill the total button and buttons A to G in that order.
            rbTotal.setText(String.format(getString(R.string.total_), cnt1));
            rbA.setText(String.format(getString(R.string.A_jzgd_total), cnt2));
            rbB.setText(String.format(getString(R.string.B_ks_total), cnt3));
            rbC.setText(String.format(getString(R.string.C_sc_total), cnt4));
            rbD.setText(String.format(getString(R.string.D_jbz_total), cnt5));
            rbE.setText(String.format(getString(R.string.E_xnc_total), cnt6));
            rbF.setText(String.format(getString(R.string.F_sl_total), cnt7));
            rbG.setText(String.format(getString(R.string.G_qt_total), cnt8));

            //这些城市只显示三个数据
            if(UserInfo.isCITY_ZJ(mUserInfo) || UserInfo.isCITY_S(mUserInfo)){
                // In these cities only three type buttons remain, and B and C take the CNT5 and
                // CNT6 counts, which match the types 4 and 5 their clicks select.
                rbD.setVisibility(View.GONE);
                rbE.setVisibility(View.GONE);
                rbF.setVisibility(View.GONE);
                rbG.setVisibility(View.GONE);
                rbB.setText(String.format(getString(R.string.D_jbz_total), cnt5));
                rbC.setText(String.format(getString(R.string.E_xnc_total), cnt6));
            }
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_area_source_manage_using_condition;
    }
}
