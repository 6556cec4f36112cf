/*
 * Shows a paged, searchable list of companies for one area, filtered by a type category, and shows
 * each category's count on the radio buttons. iniUI reads the intent extras, syncs the radio state
 * and makes the first request through getClientMLKPidList. Radio changes, the total button, the
 * search button and pull-down all restart at page 1; pull-up moves to the next page. Each response
 * replaces or extends the shared list and relabels the buttons from the same JSON. Tapping a row
 * fetches that company's detail and opens the detail screen with it and the area pid.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryAreaCompanyAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CompanyInfoModel;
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

/**
 * @explain 各个区域的各类型企业统计
 **/
public class NewDirectoryLibraryAreaCompanyActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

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
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.lv_area_company_type_total)
    PullToRefreshListView lvAreaCompanyTypeTotal;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * One-based page number shared by every request. Each new query resets it to 1 and pull-up
     * raises it; a failed request lowers it again, so retrying asks for the same page.
     */
    private int page = 1;
    private String mPid;
    /*0或者空表示全部
            1：A
            2：B
            3：C
            4：D
            5：E*/
    private int type;
    /**
     * The adapter is built around this same instance, so clearing or appending here and calling
     * notifyDataSetChanged is how the list view changes.
     */
    private ArrayList<AreaCompanyStatisticsModel> mAreaCompanyStatisticsModels = new ArrayList<>();
    private NewDirectoryLibraryAreaCompanyAdapter mAreaCompanyAdapter;
    /**
     * Set just before rgType.clearCheck() so the group callback that the clear causes skips its
     * request; the else branch of that callback resets it.
     */
    private boolean isClear;

    /**
     * The type must be 0 to 5 as described above. The title becomes the initial search text and
     * must be non-null, because iniUI calls length() on it.
     */
    public static Intent getIntent(Context context, int type, String pid, String title) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaCompanyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("企业信息");

        etSearch.setHint("请输入企业名称");
        type = getIntent().getIntExtra("type", 0);
        mPid = getIntent().getStringExtra("pid");
        String title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        // Places the cursor after the prefilled text.
        etSearch.setSelection(title.length());
        // Done before the first request so type and the checked button agree.
        setRgState();
        lvAreaCompanyTypeTotal.setOnRefreshListener(this);
        lvAreaCompanyTypeTotal.setOnItemClickListener(this);
        getClientMLKPidList();
    }

    private void setRgState() {
        rbTotal.setChecked(type == 0);
        if (type != 0) {
            // Relies on the group's child at index type - 1 being the matching button; for
            // example, type 3 checks child index 2. The listener is attached only after this, so
            // this check sends no request.
            RadioButton radioButton = (RadioButton) rgType.getChildAt(type - 1);
            radioButton.setChecked(true);
        }
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside the five cases leaves type unchanged but still reloads.
                if (!isClear && checkedId != -1) {
                    switch (checkedId) {
                        case R.id.rb_a:
                            type = 1;
                            break;
                        case R.id.rb_b:
                            type = 2;
                            break;
                        case R.id.rb_c:
                            type = 3;
                            break;
                        case R.id.rb_d:
                            type = 4;
                            break;
                        case R.id.rb_e:
                            type = 5;
                            break;

                    }
                    // A new filter restarts paging and drops the "total" check.
                    page = 1;
                    rbTotal.setChecked(false);
                    getClientMLKPidList();
                } else {
                    isClear = false;
                }
            }
        });
    }

    @OnClick({R.id.rb_total, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            点击查询全部
            case R.id.rb_total:
                type = 0;
                page = 1;
                // Must come before clearCheck so the callback that clearCheck causes does not send
                // a second request with the old type.
                isClear = true;
                rgType.clearCheck();
                rbTotal.setChecked(true);
                getClientMLKPidList();
                break;
//                点击搜索
            case R.id.tv_search:
                // Search keeps the current type and sends the edited text as the title from page
                // 1.
                KeyboardUtils.closeKeyBoard(this);
                page = 1;
                getClientMLKPidList();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getClientMLKPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Raised before the request completes; onNext and onError lower it again if the load
        // fails.
        page++;
        getClientMLKPidList();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions are offset by one because the first list position belongs to the
        // pull-to-refresh header, so row 1 maps to element 0.
        getmlkemp(mAreaCompanyStatisticsModels.get(position - 1).getEMPID());
    }

    /**
     * 获取企业详情
     */
    private void getmlkemp(String empid) {
        // time and userid are sent empty for this call.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkemp");
        map.put("empid", empid);
        map.put("time", "");
        map.put("userid", "");
        CombinApi mCombinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<CompanyInfoModel>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<CompanyInfoModel>>>() {
                }.getType());
                // A retCode of 0 means success; only the first returned company is passed on,
                // together with this screen's area pid.
                if (resultEntity.getRetCode() == 0) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, resultEntity.getData().get(0), mPid));
                } else {
                    // The server message is shown, or a generic failure string if the server
                    // message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }


        }, rxAppCompatActivity);
        mCombinApi.unifiedRequest(map);
    }

    /**
     * 获取区域企业列表
     */
    private void getClientMLKPidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getClientMLKPidList");
        // Requires a logged-in user, since getUserInfo() is dereferenced directly.
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("title", etSearch.getText().toString().trim());
        map.put("pid", mPid);
        map.put("page", String.valueOf(page));
        // Type 0 is sent as an empty string, which the field comment gives as meaning all types.
        map.put("type", type == 0 ? "" : String.valueOf(type));
        CombinApi mCombinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<AreaCompanyStatisticsModel>> resultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<AreaCompanyStatisticsModel>>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    try {
                        // Page 1 replaces the list and later pages append. The clear must come
                        // before setAdapter, which adds the new rows.
                        if (page == 1) {
                            mAreaCompanyStatisticsModels.clear();
                        }
                        setAdapter(resultEntity.getData());
                        // Parses the raw response a second time to get the counts. setAdapter has
                        // already run, so if parsing fails the rows still show and the
                        // JSONException is only printed.
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // When page 1 fails, the stale list is emptied. When a later page fails, the
                    // counter is rolled back and the rows already shown stay.
                    if (page == 1 && mAreaCompanyAdapter != null) {
                        mAreaCompanyStatisticsModels.clear();
                        mAreaCompanyAdapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // Called on both outcomes so the refresh indicator always stops.
                lvAreaCompanyTypeTotal.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network error leaves the list untouched and only restores the page counter.
                lvAreaCompanyTypeTotal.onRefreshComplete();
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
            }


        }, rxAppCompatActivity);
        mCombinApi.unifiedRequest(map);
    }

    /**
     * 设置地区企业各个类型的总数
     */
    private void setData(String result) throws JSONException {
        // Expects a top-level "title" array whose first object holds CITYNAME and TYPE1 to TYPE6.
        // Any missing key makes getString throw a JSONException, which the caller catches.
        JSONArray optJSONArray = new JSONObject(result).getJSONArray("title");
        JSONObject jsonObject = optJSONArray.getJSONObject(0);
        jsonObject.getString("PID");
        String cityname = jsonObject.getString("CITYNAME");
        String type1 = jsonObject.getString("TYPE1");
        String type2 = jsonObject.getString("TYPE2");
        String type3 = jsonObject.getString("TYPE3");
        String type4 = jsonObject.getString("TYPE4");
        String type5 = jsonObject.getString("TYPE5");
        String type6 = jsonObject.getString("TYPE6");

        tvArea.setText(cityname);
        // TYPE6 is shown as the overall total, and TYPE1 to TYPE5 label buttons A to E in order.
        rbTotal.setText(String.format(getString(R.string.company_type_total), type6));
        rbA.setText(String.format(getString(R.string.A_company_total), type1));
        rbB.setText(String.format(getString(R.string.B_company_total), type2));
        rbC.setText(String.format(getString(R.string.C_company_total), type3));
        rbD.setText(String.format(getString(R.string.D_company_total), type4));
        rbE.setText(String.format(getString(R.string.E_company_total), type5));
    }

    /**
     * 添加到adapter
     */

    private void setAdapter(ArrayList<AreaCompanyStatisticsModel> data) {

        // The adapter is created once, on the first successful load, around the shared list; after
        // that, only notifyDataSetChanged is needed.
        mAreaCompanyStatisticsModels.addAll(data);
        if (mAreaCompanyAdapter == null) {
            mAreaCompanyAdapter = new NewDirectoryLibraryAreaCompanyAdapter(mAreaCompanyStatisticsModels, context);
            lvAreaCompanyTypeTotal.setAdapter(mAreaCompanyAdapter);
        } else {
            mAreaCompanyAdapter.notifyDataSetChanged();
        }

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_type_total;
    }
}
