/*
 * Lists source sites for an area with paged loading and a two-row type filter. iniUI reads the
 * launch extras (type, class, pid, search title, area) and checks the matching radio button. Every
 * load goes through getSourceManagementRunPidList, which sends the search text, page, type and
 * class, adds the rows to the list behind the adapter and passes the raw response to setData for
 * the count labels. The two radio groups act as one filter because each clears the other.
 * Pull-down resets the page and pull-up advances it, and tapping a row opens either a mine detail
 * fetched by id or a construction site detail.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaSourceManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAreaSourceManageActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.tv_area)
    TextView tvArea;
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private NewAreaSourceManageAdapter mSourceManageAdapter;
    /**
     * Rows shown by the adapter; the same list instance is handed to the adapter, so each load
     * changes it in place and then calls notifyDataSetChanged.
     */
    private ArrayList<AreaSourceManageModel> mAreaCompanyStatisticsModels;
    /**
     * One-based page for the next request; search, pull-down and filter changes reset it to 1,
     * pull-up increments it, and a failed request steps it back.
     */
    private int page = 1;
    private String mPid;
    private int mClassType;
    private UserInfo mUserInfo;
    /**
     * Filter index 0 to 7: 0 is all, 1 to 3 come from rgType and 4 to 7 from rgType1; it is sent
     * as an empty string when 0.
     */
    private int type;
    private String area;
    private String siteType;

    /**
     * Omits is_show, so iniUI falls back to true and llTop is shown; the overload below adds that
     * flag.
     */
    public static Intent getIntent(Context context, int type, int classType, String pid, String title, String area) {
        Intent intent = new Intent(context, NewAreaSourceManageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("class", classType);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("area", area);
        return intent;
    }

    public static Intent getIntent(Context context, int type, int classType, String pid, String title, String area, boolean isShow) {
        Intent intent = new Intent(context, NewAreaSourceManageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("class", classType);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("area", area);
        intent.putExtra("is_show", isShow);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入工地名称");
        mUserInfo = MyApplication.getUserInfo();
        mAreaCompanyStatisticsModels = new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        mClassType = getIntent().getIntExtra("class", 0);
        mPid = getIntent().getStringExtra("pid");
        area = getIntent().getStringExtra("area");
        boolean isShow = getIntent().getBooleanExtra("is_show", true);
        llTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        String title = getIntent().getStringExtra("title");
        // The first title has only the area and an empty type label; the radio listeners replace
        // it once a filter is chosen.
        setTitle(String.format(getString(R.string.source_manage), area, ""));
        // The passed title fills the search box with the cursor at its end, and the box text is
        // sent as the title parameter on every load.
        etSearch.setText(title);
        etSearch.setSelection(title.length());
        setRgState();
        mSourceManageAdapter = new NewAreaSourceManageAdapter(mAreaCompanyStatisticsModels, context);
        lvAreaCompanyTypeTotal.setAdapter(mSourceManageAdapter);
        lvAreaCompanyTypeTotal.setOnItemClickListener(this);
        lvAreaCompanyTypeTotal.setOnRefreshListener(this);
        // For nonzero types, loading relies on setRgState checking a button: when that changes the
        // group's state, the group's listener runs and makes the request.
        if (type == 0) {
            getSourceManagementRunPidList();
        }
    }

    /**
     * Both listeners are registered before a button is checked so the check reaches them. Indices
     * below 4 pick a child of rgType, the rest a child of rgType1; for example type 5 checks child
     * 1 of rgType1.
     */
    private void setRgState() {
        rgType.setOnCheckedChangeListener(listener);
        rgType1.setOnCheckedChangeListener(listener1);
        if (type < 4) {
            ((RadioButton) rgType.getChildAt(type)).setChecked(true);
        } else {
            ((RadioButton) rgType1.getChildAt(type - 4)).setChecked(true);
        }
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                KeyboardUtils.closeKeyBoard(this);
                page = 1;
                getSourceManagementRunPidList();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getSourceManagementRunPidList();
    }

    /**
     * Advances the page; onError undoes the step, so a failed page is requested again on the next
     * pull-up.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getSourceManagementRunPidList();
    }

    /**
     * Handles the first row of filters, and the -1 guard skips callbacks caused by clearCheck.
     * When isCITY_ZJ or isCITY_S holds, buttons B and C stand for types 4 and 5 instead of 2 and
     * 3, which matches the relabelling in setData.
     */
    private RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            if (id == -1) {
                return;
            }
            switch (id) {
                case R.id.rb_total:
                    type = 0;
                    siteType = "";
                    break;
                case R.id.rb_a:
                    type = 1;
                    siteType = "建设工地";
                    break;
                case R.id.rb_b:
                    boolean notZJAndS = !UserInfo.isCITY_ZJ(mUserInfo) && !UserInfo.isCITY_S(mUserInfo);
                    if (notZJAndS) {
                        type = 2;
                        siteType = "矿山";
                    } else {
                        type = 4;
                        siteType = "搅拌站";
                    }
                    break;
                case R.id.rb_c:
                    boolean notZJAndS1 = !UserInfo.isCITY_ZJ(mUserInfo) && !UserInfo.isCITY_S(mUserInfo);
                    if (notZJAndS1) {
                        type = 3;
                        siteType = "沙场";
                    } else {
                        type = 5;
                        siteType = "消纳场";
                    }
                    break;
            }
            // The other group's listener is detached while it is cleared, so clearing does not
            // fire listener1 and start a second request; it is reattached afterwards.
            rgType1.setOnCheckedChangeListener(null);
            rgType1.clearCheck();
            rgType1.setOnCheckedChangeListener(listener1);
            page = 1;
            // Type 0 shows the bare area in the title; any other type shows the area with a dot
            // before the type label.
            setTitle(String.format(getString(R.string.source_manage), type == 0 ? area : area + ".", siteType));
            getSourceManagementRunPidList();
        }
    };

    /**
     * Handles the second row, types 4 to 7, in the same way: rgType is cleared with its listener
     * detached, so only one group shows a check and only one request is made.
     */
    private RadioGroup.OnCheckedChangeListener listener1 = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            if (id == -1) {
                return;
            }
            switch (id) {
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

    /**
     * The pull-to-refresh list counts its header row, so position i maps to model i - 1. A row is
     * treated as a mine when the filter is type 2 or its CONT_TYPE equals the label type 2 uses.
     * Mines have their details fetched first; other rows open the site detail screen with just the
     * ID.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (type == 2 || mAreaCompanyStatisticsModels.get(i - 1).getCONT_TYPE().equals("矿山")) {
            getConstructionInfo(mAreaCompanyStatisticsModels.get(i - 1).getID());
        } else {
            startActivity(ConstructionSiteInfoDetailActivity.getIntent(context, mAreaCompanyStatisticsModels.get(i - 1).getID()));
        }
    }

    /**
     * Requests the constructionInfo record for one id and opens the mine detail screen with the
     * first entry of the returned list. A nonzero retCode shows the server message or a default
     * text, and a network error shows a generic message.
     */
    private void getConstructionInfo(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "constructionInfo");
        params.put("id", id);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String method) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType();
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> baseResultEntity = gson.fromJson(result, type);
                if (baseResultEntity.getRetCode() == 0) {
                    startActivity(NewMineInfoDetailActivity.getIntent(context, baseResultEntity.getData().get(0)));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.dataatainfail)));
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
     * Sends one page query built from the current filter state. Type and class of 0 go out as
     * empty strings: type 3 on page 2 sends type "3" and page "2", while type 0 sends type "".
     */
    private void getSourceManagementRunPidList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getSourceManagementRunPidList");
        params.put("userid", mUserInfo.getUSERID());
        params.put("title", etSearch.getText().toString().trim());
        params.put("pid", mPid);
        params.put("page", String.valueOf(page));
        params.put("type", type == 0 ? "" : String.valueOf(type));
        params.put("class", mClassType == 0 ? "" : String.valueOf(mClassType));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {

            @Override
            public void onNext(String result, String method) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<AreaSourceManageModel>>>() {
                }.getType();
                BaseResultEntity<ArrayList<AreaSourceManageModel>> baseResultEntity = gson.fromJson(result, type);
                // Page 1 clears the list before the result code is checked, so a failed first page
                // leaves the list empty rather than showing old rows.
                if (page == 1) {
                    mAreaCompanyStatisticsModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        // Rows are added before setData parses the counts; a JSONException there
                        // is only logged, and the added rows stay in place.
                        mAreaCompanyStatisticsModels.addAll(baseResultEntity.getData());
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mSourceManageAdapter != null) {
                    mSourceManageAdapter.notifyDataSetChanged();
                }
                lvAreaCompanyTypeTotal.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                lvAreaCompanyTypeTotal.onRefreshComplete();
                // Steps back only from pages above 1. For example, a failed pull-up to page 3
                // restores page 2, so the next pull-up asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Parses the raw response again for its title array. When a first entry exists, it writes the
     * city name to tvArea and counts CNT1 to CNT8 onto the total and A to G buttons. A missing key
     * throws to the caller, and an absent or empty array leaves the labels unchanged.
     */
    private void setData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray jsonArray = jsonObject.optJSONArray("title");

        //含有数据
        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject object = jsonArray.getJSONObject(0);
            // throws when PID is missing
            object.getString("PID");
            String cityname = object.getString("CITYNAME");
            String total = object.getString("CNT1");
            String a = object.getString("CNT2");
            String b = object.getString("CNT3");
            String c = object.getString("CNT4");
            String d = object.getString("CNT5");
            String e = object.getString("CNT6");
            String f = object.getString("CNT7");
            String g = object.getString("CNT8");

            tvArea.setText(cityname);
            rbTotal.setText(String.format(getString(R.string.total_), total));
            rbA.setText(String.format(getString(R.string.A_jzgd_total), a));
            rbB.setText(String.format(getString(R.string.B_ks_total), b));
            rbC.setText(String.format(getString(R.string.C_sc_total), c));
            rbD.setText(String.format(getString(R.string.D_jbz_total), d));
            rbE.setText(String.format(getString(R.string.E_xnc_total), e));
            rbF.setText(String.format(getString(R.string.F_sl_total), f));
            rbG.setText(String.format(getString(R.string.G_qt_total), g));
            // For isCITY_ZJ or isCITY_S users only four buttons remain: D to G are hidden, and B
            // and C take the D and E labels with counts CNT5 and CNT6, matching the listener's
            // mapping of those buttons to types 4 and 5.
            if (UserInfo.isCITY_ZJ(mUserInfo) || UserInfo.isCITY_S(mUserInfo)) {
                rbD.setVisibility(View.GONE);
                rbE.setVisibility(View.GONE);
                rbF.setVisibility(View.GONE);
                rbG.setVisibility(View.GONE);
                rbB.setText(String.format(getString(R.string.D_jbz_total), d));
                rbC.setText(String.format(getString(R.string.E_xnc_total), e));
            }
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_source_type_total;
    }
}
