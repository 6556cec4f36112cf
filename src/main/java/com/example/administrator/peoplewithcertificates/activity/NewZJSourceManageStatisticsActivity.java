/*
 * Statistics screen with three radio-button modes that set type to 1, 2 or 3. Each mode change
 * recolours and enables the tv1–tv3 headers, passes the mode to the adapter, and requests the list
 * for that mode from the server. The server's rows go into one list object that the adapter also
 * holds, so the list is refilled in place and the adapter is then notified. Row taps, header taps
 * and the search button start other activities. Which activity opens, and with which arguments,
 * depends on the current type.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewZJSourceInstallConditionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewZJSourceManageStatisticsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_using_condition)
    RadioButton rbUsingCondition;
    @BindView(R.id.rb_install_condition)
    RadioButton rbInstallCondition;
    @BindView(R.id.rb_apply_condition)
    RadioButton rbApplyCondition;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.lv_install_condition)
    ListView lvInstallCondition;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    private UserInfo mUserInfo;
    /**
     * The same list instance is handed to the adapter in iniUI, so it must be cleared and refilled
     * rather than reassigned.
     */
    private ArrayList<SourceManageModel> mSourceManageModels;
    private NewZJSourceInstallConditionAdapter mAdapter;
    /**
     * Set to 1, 2 or 3 by the radio group; it is 0 until the first check arrives.
     */
    private int type;
    private String mArea;
    /**
     * Set by tv1, tv2 and tv3 to 1, 4 or 5, with a matching typeName. tv_total sets 0 for all
     * types, with the city-wide title.
     */
    private int siteType;
    private String typeName;

    @Override
    int getlayoutId() {
        return R.layout.activity_zj_source_manage_install_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        // The base setup runs first, so the bound views used below must already exist.
        super.iniUI(savedInstanceState);
        setTitle("源头管理");
        etSearch.setHint("请输入工地名称");
        mUserInfo = MyApplication.getUserInfo();
        mSourceManageModels = new ArrayList<>();

        // The adapter shares mSourceManageModels, so later changes show once notifyDataSetChanged
        // is called.
        mAdapter = new NewZJSourceInstallConditionAdapter(mSourceManageModels, context);
        lvInstallCondition.setAdapter(mAdapter);
        lvInstallCondition.setOnItemClickListener(this);
        // The listener is registered before the check below, so that check can reach
        // onCheckedChanged.
        rgState.setOnCheckedChangeListener(this);
        // If the button was not already checked, this fires onCheckedChanged, which sets type 1
        // and loads the first list.
        rbUsingCondition.setChecked(true);
    }

    @OnClick({R.id.tv_total, R.id.tv_search,R.id.tv1,R.id.tv2,R.id.tv3})
    public void onViewClicked(View view) {
        // The four header cases only set siteType and typeName and then fall through to the
        // startActivity after the switch. Only tv_search returns early.
        switch (view.getId()) {
            case R.id.tv1:
                siteType=1;
                typeName="建设工地";
                break;
            case R.id.tv2:
                siteType=4;
                typeName="搅拌站";
                break;
            case R.id.tv3:
                siteType=5;
                typeName="消纳场";
                break;
            case R.id.tv_total:
                siteType=0;
                typeName="全市";
                break;
            // Search hides the keyboard and passes the typed text. The second int is 1 for type 3
            // and 0 otherwise, so in apply mode the call becomes getIntent(context, 0, 1, PID,
            // text, "全市").
            case R.id.tv_search:
                KeyboardUtils.closeKeyBoard(this);
                if (type != 2) {
                    startActivity(NewAreaSourceManageActivity.getIntent(context, 0, type == 3 ? 1 : 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市"));
                } else {
                    startActivity(NewAreaInstallConditionActivity.getIntent(context, 0, 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市", ""));
                }
                // The return keeps search from also starting the header screen below.
                return;
        }
        // Opens the header screen with an empty second argument; for tv2, for example, siteType is
        // 4.
        startActivity(NewSourceInstallConditionActivity.getIntent(context,siteType,"",typeName));
    }

    /**
     * In install mode (type 2) the three headers turn main_blue and all four header views become
     * clickable. Other modes turn tv1–tv3 black and disable all four. tvTotal's colour is never
     * changed.
     */
    private void setIsOnClick() {
        tv1.setTextColor(ContextCompat.getColor(context, type == 2 ? R.color.main_blue : R.color.black));
        tv2.setTextColor(ContextCompat.getColor(context, type == 2 ? R.color.main_blue : R.color.black));
        tv3.setTextColor(ContextCompat.getColor(context, type == 2 ? R.color.main_blue : R.color.black));

        tvTotal.setClickable(type == 2);
        tv1.setClickable(type == 2);
        tv2.setClickable(type == 2);
        tv3.setClickable(type == 2);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unexpected id matches no case and leaves type unchanged, but the refresh below still
        // runs.
        switch (checkedId) {
            case R.id.rb_apply_condition:
                type = 3;
                break;
            case R.id.rb_install_condition:
                type = 2;
                break;
            case R.id.rb_using_condition:
                type = 1;
                break;
        }
        // Clickability and the adapter index change at once, while the list itself is only
        // replaced when the request answers.
        setIsOnClick();
        mAdapter.setIndex(type);
        getSourceManagementList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose CNT1 is "0" shows a toast and opens nothing.
        if (mSourceManageModels.get(position).getCNT1().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        // Same split as search, but with the tapped row's PID and CITYNAME. Install mode passes -1
        // as siteType.
        if (type != 2) {
            startActivity(NewAreaSourceManageActivity.getIntent(context, 0, type == 3 ? 1 : 0, mSourceManageModels.get(position).getPID(), "", mSourceManageModels.get(position).getCITYNAME()));
        } else {
            startActivity(NewSourceInstallConditionActivity.getIntent(context, -1, mSourceManageModels.get(position).getPID(), mSourceManageModels.get(position).getCITYNAME()));
        }
    }


    /**
     * 获取源头管理统计数据
     */
    private void getSourceManagementList() {
        // The request sends three fields: action, the logged-in user's id from MyApplication, and
        // the current type as a string.
        HashMap<String, String> loginmap = new HashMap<>();
        loginmap.put("action", "getSourceManagementList");
        loginmap.put("userid", MyApplication.getUserInfo().getUSERID());
        loginmap.put("type", String.valueOf(type));
        CombinApi homeApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // A TypeToken keeps the generic element type, so Gson builds SourceManageModel
                // objects instead of plain maps.
                BaseResultEntity<ArrayList<SourceManageModel>> mBaseResultEntity = gson.fromJson(result,
                        new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                        }.getType());
                // The list is cleared before the code is checked, so a failed reply leaves the
                // list empty.
                mSourceManageModels.clear();
                if (mBaseResultEntity.getRetCode() == 0) {
                    mSourceManageModels.addAll(mBaseResultEntity.getData());
                } else {
                    // When retCode is not 0, the server's retMsg is passed to
                    // TextUtils2.isEmptyreplace along with the attainfail string, and the result
                    // is shown as a toast.
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error only a toast appears; the list and adapter keep their
                // previous contents.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        homeApi.unifiedRequest(loginmap);
    }
}
