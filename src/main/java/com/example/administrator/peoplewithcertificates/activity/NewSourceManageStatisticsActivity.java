/*
 * Shows the source-management statistics screen: a radio group picks one of three conditions
 * (using, install, apply), and each pick refetches a per-city list from the server into the list
 * view. The checked condition is held in index, which is shared state read by every click path.
 * index is sent as the request type, passed to the adapter, and used to choose which detail screen
 * opens and with which flag. The summary category labels are tinted and made clickable only in
 * install mode, and the search box always opens a city-wide results screen with the typed site
 * name.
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
import com.example.administrator.peoplewithcertificates.adapter.NewSourceManageAdapter;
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

/**
 * 源头管理
 */
public class NewSourceManageStatisticsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rb_using_condition)
    RadioButton rbUsingCondition;
    @BindView(R.id.rb_install_condition)
    RadioButton rbInstallCondition;
    @BindView(R.id.rb_apply_condition)
    RadioButton rbApplyCondition;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    @BindView(R.id.lv_source_total)
    ListView lvSourceTotal;
    private NewSourceManageAdapter mSourceManageAdapter;
    /**
     * Backing list handed to the adapter once in iniUI; it is refilled in place by
     * getSourceManagementList, so it must never be reassigned or the adapter would keep showing
     * the old list.
     */
    private ArrayList<SourceManageModel> mSourceManageModels;
    //当前选中的状态 1使用条件  2安装条件  3申请条件
    private int index;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_e)
    TextView tvE;
    @BindView(R.id.tv_f)
    TextView tvF;
    @BindView(R.id.tv_g)
    TextView tvG;
    private UserInfo mUserInfo;
    /**
     * 点击查询条件
     */
    private int type;
    /**
     * Label shown on the install-condition screen, set together with type by the category clicks.
     */
    private String typeName;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        // Fields bound to views must exist before the listeners below are attached.
        super.iniUI(savedInstanceState);
        setTitle("源头管理");
        etSearch.setHint("请输入工地名称");
        mUserInfo = MyApplication.getUserInfo();
        mSourceManageModels = new ArrayList<>();
        mSourceManageAdapter = new NewSourceManageAdapter(mSourceManageModels, context);
        lvSourceTotal.setAdapter(mSourceManageAdapter);
        // The listener is registered before the default button is checked, so checking it fires
        // onCheckedChanged and loads the first list with index 1.
        rgState.setOnCheckedChangeListener(this);
        lvSourceTotal.setOnItemClickListener(this);
        //进来先默认在使用
        rbUsingCondition.setChecked(true);

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_source_manage_statistics;
    }

    /**
     * A single handler covers the nine clickable labels. Total and search launch directly and
     * return; the seven category labels only set type and typeName, then fall through to the
     * shared launch at the end.
     */
    @OnClick({R.id.tv_total, R.id.tv_a, R.id.tv_b, R.id.tv_c, R.id.tv_d, R.id.tv_e, R.id.tv_f, R.id.tv_g, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_total://工地总量
                // In install mode the total opens the install screen with type -1 and the user's
                // PID, and other modes open the area screen with type 0. The area screen's second
                // argument is 1 only for apply mode (index 3) and 0 otherwise.
                if (index == 2) {
                    //安装条件
                    startActivity(NewSourceInstallConditionActivity.getIntent(context, -1, mUserInfo.getPID(), "全市"));
                } else {
                    startActivity(NewAreaSourceManageActivity.getIntent(context, 0, index == 3 ? 1 : 0, mUserInfo.getPID(), "", "全市"));
                }
                return;
            case R.id.tv_a://建设工地
                type = 1;
                typeName = "建设工地";
                break;
            case R.id.tv_b://矿山
                type = 2;
                typeName = "矿山";
                break;
            case R.id.tv_c://沙场
                type = 3;
                typeName = "沙场";
                break;
            case R.id.tv_d://搅拌站
                type = 4;
                typeName = "搅拌站";
                break;
            case R.id.tv_e://消纳场
                type = 5;
                typeName = "消纳场";
                break;
            case R.id.tv_f://水利
                type = 6;
                typeName = "水利";
                break;
            case R.id.tv_g://其他
                type = 7;
                typeName = "其他";
                break;
            case R.id.tv_search://搜索
                // The keyboard is closed before leaving, so it does not stay open over the next
                // screen.
                KeyboardUtils.closeKeyBoard(this);
                if (index == 2) {
                    // Install mode searches through the area install screen and every other mode
                    // searches through the area source screen, both scoped to the whole city.
                    startActivity(NewAreaInstallConditionActivity.getIntent(context, 0, 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市", ""));
                    return;
                }
                startActivity(NewAreaSourceManageActivity.getIntent(context, 0, index == 3 ? 1 : 0, mUserInfo.getPID(), etSearch.getText().toString(), "全市"));
                return;
            default:
                break;
        }
        // Reached only from the category cases (and default), with type already set by the switch,
        // so type 1 to 7 picks the category, for example 4 for the mixing station.
        if (index == 2) {
            //安装条件
            startActivity(NewSourceInstallConditionActivity.getIntent(context, type, "", typeName));
        } else {
            startActivity(NewAreaSourceManageActivity.getIntent(context, type, index == 3 ? 1 : 0, mUserInfo.getPID(), "", "全市"));
        }

    }

    /**
     * After index is updated, this restyles the labels, tells the adapter which condition its rows
     * show, and refetches. An unknown id leaves index unchanged but still reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_using_condition://使用条件
                index = 1;
                break;
            case R.id.rb_install_condition://安装条件
                index = 2;
                break;
            case R.id.rb_apply_condition://申请条件
                index = 3;
                break;
            default:
                break;

        }
        setIsOnClick();
        mSourceManageAdapter.setIndex(index);
        getSourceManagementList();
    }

    /**
     * All eight summary labels share one rule: blue and clickable when index is 2, black and not
     * clickable otherwise. In the other modes, tapping them does nothing.
     */
    private void setIsOnClick() {
        tvTotal.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvA.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvB.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvC.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvD.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvE.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvF.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvG.setTextColor(ContextCompat.getColor(context, index == 2 ? R.color.main_blue : R.color.black));
        tvTotal.setClickable(index == 2);
        tvA.setClickable(index == 2);
        tvB.setClickable(index == 2);
        tvC.setClickable(index == 2);
        tvD.setClickable(index == 2);
        tvE.setClickable(index == 2);
        tvF.setClickable(index == 2);
        tvG.setClickable(index == 2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose CNT1 is the string "0" only shows a toast and opens nothing.
        if (mSourceManageModels.get(position).getCNT1().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        if (index == 2) {
            //安装条件
            startActivity(NewSourceInstallConditionActivity.getIntent(context, -1, mSourceManageModels.get(position).getPID(), mSourceManageModels.get(position).getCITYNAME()));
            return;
        }
        startActivity(NewAreaSourceManageActivity.getIntent(context, 0, index == 3 ? 1 : 0, mSourceManageModels.get(position).getPID(), "", mSourceManageModels.get(position).getCITYNAME()));
    }

    //获取源头管理统计列表
    private void getSourceManagementList() {
        // The request is keyed by action, userid and type. type carries index, so the server
        // returns the list for the checked condition.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getSourceManagementList");
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        hashMap.put("type", String.valueOf(index));//状态 1使用条件  2安装条件  3申请条件
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<SourceManageModel>> mBaseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // The list is cleared before the result code is checked. A failed result therefore
                // empties the table, while a network error in onError leaves the previous rows in
                // place.
                mSourceManageModels.clear();
                if (mBaseResultEntity.getRetCode() == 0) {
                    mSourceManageModels.addAll(mBaseResultEntity.getData());
                    if (mSourceManageAdapter != null) {
                        mSourceManageAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mSourceManageAdapter != null) {
                        mSourceManageAdapter.notifyDataSetChanged();
                    }
                    // The toast text is chosen by TextUtils2.isEmptyreplace from the server
                    // message, with the attainfail string as the alternative.
                    toasMessage(TextUtils2.isEmptyreplace(mBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }

            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(hashMap);
    }
}
