/*
 * Shows camera installation counts per area for a supervising unit and sends taps and searches on
 * to NewAreaInstallConditionActivity. The caller builds the intent with getIntent. iniUI reads
 * type, pid and area back, titles the page with the area, and chooses a loader: type -1 loads by
 * pid alone, and any other type loads the city-wide list filtered by type. Both loaders replace
 * the contents of mSourceManageModels, which the adapter displays. Search and row taps pass type,
 * pid and area names onward, with the arguments laid out differently when the type is -1.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewSourceInstallConditionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Has no refresh or paging; the list loads once, when iniUI runs.
 */
public class NewSourceInstallConditionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_install_condition)
    ListView lvInstallCondition;
    @BindView(R.id.et_search)
    EditText etSearch;
    private String mArea;
    private String mPid;
    /**
     * -1 selects the per-pid loader; 0, which is also the default when the extra is absent, sends
     * no type filter; any other value is sent as the type.
     */
    private int mType;
    private NewSourceInstallConditionAdapter mInstallConditionAdapter;
    private ArrayList<SourceManageModel> mSourceManageModels;

    /**
     * The extra keys must match the ones iniUI reads back.
     */
    public static Intent getIntent(Context context, int type, String pid, String area) {
        Intent intent = new Intent(context, NewSourceInstallConditionActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("area", area);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入工地名称");
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        mPid = intent.getStringExtra("pid");
        mArea = intent.getStringExtra("area");
        // The source_manage format receives the area and an empty string as its two arguments.
        this.setTitle(String.format(getString(R.string.source_manage), mArea, ""));
        mSourceManageModels = new ArrayList<>();
        mInstallConditionAdapter = new NewSourceInstallConditionAdapter(mSourceManageModels, context, mPid);
        // The adapter gets the type and area before the list is attached.
        mInstallConditionAdapter.setIndex(mType, mArea);
        lvInstallCondition.setAdapter(mInstallConditionAdapter);
        lvInstallCondition.setOnItemClickListener(this);

        // The choice is made once here; mType is not changed afterwards.
        if (mType == -1) {
            getCameraUsingPidList();
        } else {
            getCameraUsingPidAndTypeCityWideList();
        }

    }

    @Override
    int getlayoutId() {
        return R.layout.activity_source_install_condition;
    }

    @OnClick({R.id.tv_search})
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        if (mType == -1) {
            // Type -1 searches with type 0 and the area in the fifth slot, leaving the sixth
            // empty.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, 0, 0, mPid, etSearch.getText().toString(), mArea, ""));
        } else {
            // Other types keep mType and pass "全市" as the area name, with the current area moved
            // into the last slot.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, mType, 0, mPid, etSearch.getText().toString(), "全市", mArea));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose count text is "0" show a toast and open nothing.
        if (mSourceManageModels.get(position).getCNT1().equals("0")) {
            toasMessage("暂无数据！");
            return;
        }
        if (mType == -1) {
            // The plain ListView has no header, so position indexes the list directly, and
            // position + 1 becomes the type: the third row, position 2, opens with type 3. The
            // row's ID is passed as the replacement value for mPid.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, position + 1, 0, TextUtils2.isEmptyreplace(mPid, mSourceManageModels.get(position).getID()), "", mArea, mSourceManageModels.get(position).getCITYNAME()));
        } else {
            // Keeps the current type and passes the row's city name, followed by the current area.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, mType, 0, TextUtils2.isEmptyreplace(mPid, mSourceManageModels.get(position).getID()), "", mSourceManageModels.get(position).getCITYNAME(), mArea));
        }
    }

    /**
     * 按监管单位获取安装情况列表
     */
    private void getCameraUsingPidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraUsingPidList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", mPid);
        CombinApi manager = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<SourceManageModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // The list is cleared before the result code is checked, so a failed reply leaves
                // it empty.
                mSourceManageModels.clear();
                if (baseResultEntity.getRetCode() == 0) {
                    mSourceManageModels.addAll(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mInstallConditionAdapter != null) {
                    mInstallConditionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                // On a network error the current rows stay as they are.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        manager.unifiedRequest(map);
    }

    /**
     * 按监管单位和类型获取全市安装情况列表，类型为0时不限类型
     */
    private void getCameraUsingPidAndTypeCityWideList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraUsingPidAndTypeCityWideList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // The logged-in user's PID is passed as the replacement value for mPid.
        map.put("pid", TextUtils2.isEmptyreplace(mPid, MyApplication.getUserInfo().getPID()));
        // For example, type 0 sends "" and type 5 sends "5".
        map.put("type", mType==0?"":String.valueOf(mType));
        CombinApi manager = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<SourceManageModel>> baseResultEntity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // As in the per-pid loader, a failed reply leaves the list empty.
                mSourceManageModels.clear();
                if (baseResultEntity.getRetCode() == 0) {
                    mSourceManageModels.addAll(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mInstallConditionAdapter != null) {
                    mInstallConditionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        manager.unifiedRequest(map);
    }
}
