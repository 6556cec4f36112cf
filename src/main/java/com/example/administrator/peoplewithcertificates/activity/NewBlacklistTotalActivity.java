/*
 * Shows a paged, searchable blacklist of companies, vehicles or drivers, and opens a detail screen
 * for a tapped row. iniUI reads the launch extras and builds three adapters over three lists. It
 * then either wires the radio group, whose selection sets mType and reloads, or, when the user's
 * PID is four characters long, shows the type passed in the intent directly. Every list load goes
 * through getBlackPidList, which sends the search text, pid, page and type; its callback fills the
 * list for the current type and the header count through setData. mType and page are shared
 * mutable state that callbacks read again when responses arrive.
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
import com.example.administrator.peoplewithcertificates.adapter.NewBlacklistCarAdapter;
import com.example.administrator.peoplewithcertificates.adapter.NewBlacklistCompanyAdapter;
import com.example.administrator.peoplewithcertificates.adapter.NewBlacklistDriverAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.BlacklistCarModel;
import com.example.administrator.peoplewithcertificates.model.BlacklistCompanyModel;
import com.example.administrator.peoplewithcertificates.model.BlacklistDriverModel;
import com.example.administrator.peoplewithcertificates.model.BlacklistInfoModel;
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

/**
 * 黑名单首页
 */

public class NewBlacklistTotalActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_blacklist_num)
    TextView tvBlacklistNum;
    @BindView(R.id.lv_blacklist)
    PullToRefreshListView lvBlacklist;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_company_blacklist)
    RadioButton rbCompanyBlacklist;
    @BindView(R.id.rb_car_blacklist)
    RadioButton rbCarBlacklist;
    @BindView(R.id.rb_driver_blacklist)
    RadioButton rbDriverBlacklist;
    @BindView(R.id.rg_blacklist)
    RadioGroup rgBlacklist;
    private UserInfo mUserInfo;
    /**
     * One-based page sent to the server. It is reset to 1 by a new search, a type switch or a
     * pull-down, raised by a pull-up, and stepped back when a load-more fails.
     */
    private int page = 1;

    /**
     * One list per type, each shared with its adapter. A response adds rows only to the list for
     * mType, but a page-1 response clears all three.
     */
    private ArrayList<BlacklistCompanyModel> mBlacklistCompanyModels = new ArrayList<>();
    private ArrayList<BlacklistCarModel> mBlacklistCarModels = new ArrayList<>();
    private ArrayList<BlacklistDriverModel> mBlacklistDriverModels = new ArrayList<>();
    private NewBlacklistCompanyAdapter mBlacklistCompanyAdapter;
    private NewBlacklistCarAdapter mBlacklistCarAdapter;
    private NewBlacklistDriverAdapter mBlacklistDriverAdapter;
    /**
     * Selects the list, adapter, header text and request type. It is 0 when the extra is missing,
     * and then no branch of setTypeShow matches.
     */
    private int mType; //1:企业 2:车辆 3:驾驶员
    /**
     * Id of the last tapped row, sent to getBlackListForm.
     */
    private String mId;
    /**
     * Taken from the intent, sent with every list request and passed on to the detail screen.
     */
    private String mPid;

    /**
     * The title pre-fills the search box, so it becomes the filter of the first query; iniUI calls
     * title.length(), so it must not be null.
     */
    public static Intent getIntent(Context context, int type, String pid, String title) {
        Intent intent = new Intent(context, NewBlacklistTotalActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("title", title);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        mType = getIntent().getIntExtra("type", 0);
        mPid = getIntent().getStringExtra("pid");
        String title = getIntent().getStringExtra("title");
        etSearch.setText(title);
        // Puts the cursor after the pre-filled text.
        etSearch.setSelection(title.length());
        mUserInfo = MyApplication.getUserInfo();
        mBlacklistCompanyAdapter = new NewBlacklistCompanyAdapter(mBlacklistCompanyModels, context);
        mBlacklistCarAdapter = new NewBlacklistCarAdapter(mBlacklistCarModels, context);
        mBlacklistDriverAdapter = new NewBlacklistDriverAdapter(mBlacklistDriverModels, context);

        // With a four-character PID the radio group stays unwired, so the type comes only from the
        // intent. Otherwise the type comes from whichever button is checked.
        if (mUserInfo.getPID().length() != 4) {
            rgBlacklist.setVisibility(View.VISIBLE);
            // Registered before the setChecked calls below, so that checking a button fires
            // onCheckedChanged and triggers the first load; registering it afterwards would skip
            // that load.
            rgBlacklist.setOnCheckedChangeListener(this);

            if (UserInfo.isCOMPANY(mUserInfo)) {
                rbCompanyBlacklist.setVisibility(View.GONE);
                // Company users lose the company tab and start on vehicles, e.g. mType becomes 2.
                rbCarBlacklist.setChecked(true);
            } else {
                rbCompanyBlacklist.setChecked(true);

            }
        } else {
            setTypeShow();
        }


    }

    @Override
    int getlayoutId() {
        return R.layout.activity_blacklist_total;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_company_blacklist:
                mType = 1;
                break;
            case R.id.rb_car_blacklist:
                mType = 2;
                break;
            case R.id.rb_driver_blacklist:
                mType = 3;
                break;
            default:
                break;
        }
        page = 1;
        setTypeShow();
    }

    /**
     * Swaps the title, search hint, header label and adapter for mType, then loads the current
     * page. Every caller has already set page to 1.
     */
    private void setTypeShow() {
            switch (mType) {
                case 1:
                    setTitle("企业黑名单");
                    etSearch.setHint("请输入企业名称");
                    tv1.setText(getString(R.string.company_name));
                    lvBlacklist.setAdapter(mBlacklistCompanyAdapter);
                    break;
                case 2:
                    setTitle("车辆黑名单");
                    etSearch.setHint("请输入车牌号/自编号/企业名称");
                    tv1.setText(getString(R.string.cph_company_name));
                    lvBlacklist.setAdapter(mBlacklistCarAdapter);
                    break;
                case 3:
                    setTitle("驾驶员黑名单");
                    etSearch.setHint("请输入驾驶员名称/企业名称");
                    tv1.setText(getString(R.string.driver_company_name));
                    lvBlacklist.setAdapter(mBlacklistDriverAdapter);
                    break;


            }
        lvBlacklist.setOnItemClickListener(this);
        lvBlacklist.setOnRefreshListener(this);

        getBlackPidList();

    }

    /**
     * Starts a new search from page 1 with the trimmed box text.
     */
    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        page = 1;
        getBlackPidList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mType) {
            case 1:
                // Positions from the refreshing list are offset by one leading row, so position 1
                // reads index 0 of the model list.
                mId = mBlacklistCompanyModels.get(position - 1).getEMPID();
                break;
            case 2:
                mId = mBlacklistCarModels.get(position - 1).getVSEQNID();
                break;
            case 3:
                mId = mBlacklistDriverModels.get(position - 1).getID();
                break;
        }
        getBlackListForm(mId);

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getBlackPidList();
    }

    /**
     * Later pages are appended, because the response clears the lists only when page is 1.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        getBlackPidList();
    }


    /**
     * Requests the full record of one entry of the current type. On success it opens the detail
     * screen with the first element of data; otherwise it shows the server message or a fallback
     * text.
     */
    private void getBlackListForm(String id) {
        //请求参数
        HashMap<String, String> params = new HashMap();
        params.put("action", "getBlackListForm");
        params.put("id", id);
        params.put("type", String.valueOf(mType));
        //创建监听
        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                Type type = new TypeToken<BaseResultEntity<ArrayList<BlacklistInfoModel>>>() {
                }.getType();
                BaseResultEntity<ArrayList<BlacklistInfoModel>> baseResultEntity = gson.fromJson(result, type);
                int retCode = baseResultEntity.getRetCode();
                if (retCode == 0) {
                    startActivity(NewBlacklistCompanyInfoActivity.getIntent(context, mType, baseResultEntity.getData().get(0), mPid));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }


        };
        //创建请求对象
        CombinApi combinApi = new CombinApi(listener, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Sends the list query for the current search text, pid, page and type. The callback either
     * replaces or extends the matching list and refreshes the header.
     */
    private void getBlackPidList() {
        //请求参数
        HashMap<String, String> params = new HashMap();
        params.put("action", "getBlackPidList");
        params.put("userid", mUserInfo.getUSERID());
        params.put("title", etSearch.getText().toString().trim());
        params.put("pid", mPid);
        params.put("page", String.valueOf(page));
        params.put("type", String.valueOf(mType));
        // Snapshot of type and page at send time, so the callbacks can tell whether the user has
        // moved on.
        final int requestType = mType;
        final int requestPage = page;
        //创建监听
        HttpOnNextListener listener = new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                // Drops a response for a type the user has since left; otherwise, for example,
                // company JSON would be parsed while a vehicle list is shown.
                if (requestType != mType) {
                    return;
                }
                // Reads the current page, not requestPage. A fresh search replaces the rows, and a
                // load-more response (page 2 and up) appends to them.
                if (page == 1) {
                    mBlacklistCompanyModels.clear();
                    mBlacklistCarModels.clear();
                    mBlacklistDriverModels.clear();
                }


                // Stays -1 if mType matches no case, which sends control to the error toast.
                int retCode = -1;
                String retMsg = "";
                switch (mType) {
                    case 1:
                        Type type1 = new TypeToken<BaseResultEntity<ArrayList<BlacklistCompanyModel>>>() {
                        }.getType();
                        BaseResultEntity<ArrayList<BlacklistCompanyModel>> baseResultEntity1 = gson.fromJson(result, type1);
                        retCode = baseResultEntity1.getRetCode();
                        retMsg = baseResultEntity1.getRetMsg();
                        if (retCode == 0) {
                            mBlacklistCompanyModels.addAll(baseResultEntity1.getData());
                        }
                        break;
                    case 2:
                        Type type2 = new TypeToken<BaseResultEntity<ArrayList<BlacklistCarModel>>>() {
                        }.getType();
                        BaseResultEntity<ArrayList<BlacklistCarModel>> baseResultEntity2 = gson.fromJson(result, type2);
                        retCode = baseResultEntity2.getRetCode();
                        retMsg = baseResultEntity2.getRetMsg();
                        if (retCode == 0) {
                            mBlacklistCarModels.addAll(baseResultEntity2.getData());

                        }
                        break;
                    case 3:
                        Type type3 = new TypeToken<BaseResultEntity<ArrayList<BlacklistDriverModel>>>() {
                        }.getType();
                        BaseResultEntity<ArrayList<BlacklistDriverModel>> baseResultEntity3 = gson.fromJson(result, type3);
                        retCode = baseResultEntity3.getRetCode();
                        retMsg = baseResultEntity3.getRetMsg();
                        if (retCode == 0) {
                            mBlacklistDriverModels.addAll(baseResultEntity3.getData());
                        }
                        break;
                }

                if (retCode == 0) {
                    try {
                        // Header values are parsed from the same raw JSON. A parse failure is only
                        // logged, and the rows already added stay.
                        setData(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(retMsg, getString(R.string.attainfail)));
                }

                // All three adapters are notified because the page-1 clear may have emptied lists
                // that are not currently attached.
                if (mBlacklistCompanyAdapter != null) {
                    mBlacklistCompanyAdapter.notifyDataSetChanged();
                }
                if (mBlacklistCarAdapter != null) {
                    mBlacklistCarAdapter.notifyDataSetChanged();
                }
                if (mBlacklistDriverAdapter != null) {
                    mBlacklistDriverAdapter.notifyDataSetChanged();
                }
                // Stops the refresh indicator on success and on server errors alike.
                lvBlacklist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Rolls back only when this request was the current load-more. For example, a
                // failed page 3 returns page to 2, so the next pull-up asks for 3 again; a page-1
                // failure keeps page at 1.
                if (requestType == mType && requestPage == page && page > 1) {
                    page--;
                }
                lvBlacklist.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }


        };
        //创建请求对象
        CombinApi combinApi = new CombinApi(listener, rxAppCompatActivity);
        combinApi.unifiedRequest(params);
    }

    /**
     * Reads the first element of the "title" array. CITYNAME is shown as the area unless the user
     * is a company, who sees "合计". CNT1 is placed into the count text for the type. Missing keys
     * throw JSONException to the caller.
     */
    private void setData(String result) throws JSONException {
        JSONObject jsonObject = new JSONObject(result);
        JSONArray title = jsonObject.getJSONArray("title");
        JSONObject item = title.getJSONObject(0);
        item.getString("PID");
        String cityName = item.getString("CITYNAME");
        String blackCnt = item.getString("CNT1");
        tvArea.setText(UserInfo.isCOMPANY(mUserInfo) ? "合计" : cityName);
        switch (mType) {
            case 1:
                tvBlacklistNum.setText(String.format(getString(R.string.blacklist_company), blackCnt));
                break;
            case 2:
                tvBlacklistNum.setText(String.format(getString(R.string.blacklist_car), blackCnt));
                break;
            case 3:
                tvBlacklistNum.setText(String.format(getString(R.string.blacklist_driver), blackCnt));
                break;
        }
    }
}
