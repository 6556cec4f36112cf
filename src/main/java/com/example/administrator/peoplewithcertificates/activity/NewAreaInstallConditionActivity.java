/*
 * Shows a paged, filterable list of construction sites for one pid and contype, with radio buttons
 * that filter by usage state and a search box that filters by site name. iniUI reads the launch
 * extras, wires the list, and selects the radio button matching the incoming usingtype. Every
 * filter change, search tap or pull-down resets page to 1, and a pull-up moves to the next page.
 * All of these go through getCameraUsingPidAndTypeList, whose response refills the shared model
 * list, the screen title and the four count labels. Tapping a row opens either a mine detail
 * screen or a site detail screen.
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
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaInstallManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaSourceManageModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SiteInfoDetailModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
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

public class NewAreaInstallConditionActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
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
    @BindView(R.id.et_search)
    EditText etSearch;
    private NewAreaInstallManageAdapter mInstallManageAdapter;
    /**
     * Backing list handed to the adapter in iniUI. onNext clears it on page 1, appends each page's
     * rows, and then notifies the adapter.
     */
    private ArrayList<AreaSourceManageModel> mSourceManageModels;
    private int page = 1;
    private int contype;
    /**
     * Usage filter from 0 to 3, matching the child index order of rgType. setRgState relies on
     * that order when it checks getChildAt(usingtype).
     */
    private int usingtype;//全部
    private String mPid;
    private String area;
    private boolean isClear;
    private String mSiteName;

    /**
     * The extra keys must match the ones iniUI reads back. Missing int extras default to 0, which
     * means no filter for contype and usingtype.
     */
    public static Intent getIntent(Context context, int contype, int usingtype, String pid, String title, String area, String siteName) {
        Intent intent = new Intent(context, NewAreaInstallConditionActivity.class);
        intent.putExtra("contype", contype);
        intent.putExtra("usingtype", usingtype);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        intent.putExtra("area", area);
        intent.putExtra("site_name", siteName);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入工地名称");
        mSourceManageModels = new ArrayList<>();
        contype = getIntent().getIntExtra("contype", 0);
        usingtype = getIntent().getIntExtra("usingtype", 0);
        mPid = getIntent().getStringExtra("pid");
        area = getIntent().getStringExtra("area");
        mSiteName = getIntent().getStringExtra("site_name");
        String title = getIntent().getStringExtra("title");
        seTitleSize(16);
        // A dot is appended to area only when both area and mSiteName are non-empty. Otherwise
        // area is passed as it is, possibly null or empty.
        setTitle(String.format(getString(R.string.source_manage), TextUtils.isEmpty(mSiteName) || TextUtils.isEmpty(area) ? area : area + ".", mSiteName));
        etSearch.setText(title);
        // Places the cursor after the prefilled search text.
        etSearch.setSelection(title.length());
        // Runs after the launch extras are read, because it checks the radio button for the
        // incoming usingtype.
        setRgState();
        mInstallManageAdapter = new NewAreaInstallManageAdapter(mSourceManageModels, context);
        lvInstallCondition.setAdapter(mInstallManageAdapter);
        lvInstallCondition.setOnItemClickListener(this);
        lvInstallCondition.setOnRefreshListener(this);
    }

    private void setRgState() {
        // The listener is attached before the button is checked below, so a selection change
        // caused by that check already goes through it and requests page 1.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
                // A new filter starts again from the first page, so onNext clears the old rows
                // instead of appending to them.
                page = 1;
                getCameraUsingPidAndTypeList();
            }
        });
        ((RadioButton) rgType.getChildAt(usingtype)).setChecked(true);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_install_condition_total;
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                KeyboardUtils.closeKeyBoard(this);
                page = 1;
                getCameraUsingPidAndTypeList();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getCameraUsingPidAndTypeList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Advances to the next page. If the request fails, onError steps page back.
        page = ++page;
        getCameraUsingPidAndTypeList();
    }

    private void getCameraUsingPidAndTypeList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("action", "getCameraUsingPidAndTypeList");
        param.put("userid", MyApplication.getUserInfo().getUSERID());
        param.put("pid", mPid);
        // A contype of 0 is sent as an empty string rather than "0". The same applies to usingtype
        // below.
        param.put("contype", contype == 0 ? "" : String.valueOf(contype));
        // The current search box text is sent as the site name filter on every request, including
        // paging.
        param.put("title", etSearch.getText().toString());
        param.put("page", String.valueOf(page));
        param.put("usingtype", usingtype == 0 ? "" : String.valueOf(usingtype));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String m) {
                BaseResultEntity<ArrayList<AreaSourceManageModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<AreaSourceManageModel>>>() {
                }.getType());
                // The list is cleared before the result code is checked, so a failed first-page
                // response leaves the list empty.
                if (page == 1)
                    mSourceManageModels.clear();
                String retMsg;
                switch (baseResultEntity.getRetCode()) {
                    case 0:
                        try {
                            // Rows are added before setData parses the header. A JSONException
                            // from setData is only printed, and the rows still show.
                            mSourceManageModels.addAll(baseResultEntity.getData());
                            setData(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        retMsg = baseResultEntity.getRetMsg();
                        toasMessage(TextUtils2.isEmptyreplace(retMsg, getString(R.string.attainfail)));
                        break;

                }
                // The adapter is refreshed and the pull indicator is stopped on both the success
                // branch and the failure branch.
                if (mInstallManageAdapter != null)
                    mInstallManageAdapter.notifyDataSetChanged();
                lvInstallCondition.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Undoes the increment from onPullUpToRefresh so the next pull-up asks for the
                // same page again. For example, if page 3 fails, page goes back to 2 and the next
                // pull-up requests 3.
                if (page > 1) {
                    page--;
                }
                lvInstallCondition.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }

        }, rxAppCompatActivity).unifiedRequest(param);

    }

    /**
     * Parses the raw response a second time to read the first element of its "title" array. An
     * empty array changes nothing. A missing key throws JSONException back to onNext.
     */
    private void setData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray title = jsonObject.getJSONArray("title");
        if (title.length() > 0) {
            JSONObject jsonObject2 = title.getJSONObject(0);
            jsonObject2.getString("TYPE");
            String typename = jsonObject2.getString("TYPENAME");
            String cityway = jsonObject2.getString("CITYNAME");
            String all = jsonObject2.getString("CNT1");
            String using = jsonObject2.getString("CNT2");
            String notuse = jsonObject2.getString("CNT3");
            String completion = jsonObject2.getString("CNT4");
            // area falls back to CITYNAME and mSiteName falls back to TYPENAME, each only when the
            // launch value is empty.
            setTitle(String.format(getString(R.string.source_manage), TextUtils.isEmpty(area) ? cityway + "." : area + ".", TextUtils.isEmpty(mSiteName) ? typename : mSiteName));
            // CNT1 to CNT4 fill the labels of the four radio buttons in child order: total, using,
            // not used and completed.
            rbTotal.setText(String.format(getString(R.string.total_), all));
            rbUsing.setText(String.format(getString(R.string.using), using));
            rbNotUse.setText(String.format(getString(R.string.not_use), notuse));
            rbAlreadyComplete.setText(String.format(getString(R.string.already_completion), completion));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if("矿山".equals(mSiteName)){
            // position - 1 maps the clicked row to mSourceManageModels, so row 1 opens the first
            // model. When mSiteName equals the fixed label, the detail is fetched before its
            // screen opens. Any other site name opens the detail activity by id directly.
            getConstructionInfo(mSourceManageModels.get(position - 1).getID());
        }else
            startActivity(ConstructionSiteInfoDetailActivity.getIntent(context, mSourceManageModels.get(position - 1).getID()));
    }

    /**
     * Requests the construction info for one id and opens the mine detail screen with the first
     * entry of the returned data. A non-zero code shows the server message or a fallback string.
     */
    private void getConstructionInfo(String id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("action", "constructionInfo");
        param.put("id", id);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String m) {
                BaseResultEntity<ArrayList<SiteInfoDetailModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SiteInfoDetailModel>>>() {
                }.getType());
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
        }, rxAppCompatActivity).unifiedRequest(param);
    }
}
