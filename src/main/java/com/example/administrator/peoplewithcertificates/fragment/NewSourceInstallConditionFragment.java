/*
 * Shows camera installation counts per area and opens the area detail screen for a chosen row.
 * mType picks the data source: -1 loads "getCameraUsingPidList" for the pid, and any other value
 * loads "getCameraUsingPidAndTypeCityWideList" for the pid and that type. Both requests replace
 * the contents of mSourceManageModels, which the adapter displays. The type, pid and area travel
 * in the arguments bundle and are read back in onCreate, so they are set before iniUI uses them.
 * On a row tap the same -1 check decides how the detail screen's type and its two names are filled
 * in.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewSourceInstallConditionAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class NewSourceInstallConditionFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv_install_condition)
    ListView lvInstallCondition;
    private ArrayList<SourceManageModel> mSourceManageModels;
    private NewSourceInstallConditionAdapter mInstallConditionAdapter;
    /**
     * -1 selects the per-pid list, where each row's position stands for a type; any other value is
     * a single type to query.
     */
    private int mType;
    private String mPid;
    private String mArea;

    public NewSourceInstallConditionFragment() {
    }

    /**
     * The bundle keeps these values for the case where the system rebuilds the fragment through
     * the no-argument constructor.
     */
    public NewSourceInstallConditionFragment(int type, String pid, String area) {
        this.mType = type;
        this.mPid = pid;
        this.mArea = area;
        Bundle bundle = new Bundle();
        bundle.putInt("mType", type);
        bundle.putString("mPid", pid);
        bundle.putString("mArea", area);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the three values from the bundle, overwriting what the constructor set.
        mType = getArguments().getInt("mType");
        mPid = getArguments().getString("mPid");
        mArea = getArguments().getString("mArea");
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_source_install_condition;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mSourceManageModels = new ArrayList<>();
        // The adapter gets the pid here and the type and area through setIndex, so it can take
        // them into account when it shows rows.
        mInstallConditionAdapter = new NewSourceInstallConditionAdapter(mSourceManageModels, context, mPid);
        mInstallConditionAdapter.setIndex(mType, mArea);
        lvInstallCondition.setAdapter(mInstallConditionAdapter);
        lvInstallCondition.setOnItemClickListener(this);
        // Chooses the request according to mType, as set in onCreate.
        if (mType != -1) {
            getCameraUsingPidAndTypeCityWideList();
        } else {
            getCameraUsingPidList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose CNT1 field is exactly "0" show a toast and open nothing.
        if (mSourceManageModels.get(position).getCNT1().equals("0")) {
            showToast("暂无数据！");
            return;
        }
        if (mType != -1) {
            // With a fixed type, that type is passed on and the row's city name comes before
            // mArea.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, mType, 0, mPid, "",
                    mSourceManageModels.get(position).getCITYNAME(), mArea));
        } else {
            // In the per-pid list the row position gives the type, so position 0 gives type 1 and
            // position 2 gives type 3; mArea now comes before the row's city name, the reverse of
            // the branch above.
            startActivity(NewAreaInstallConditionActivity.getIntent(context, position + 1, 0, mPid, "",
                    mArea, mSourceManageModels.get(position).getCITYNAME()));
        }
    }

    /**
     * Loads the rows for the pid alone, used when mType is -1.
     */
    private void getCameraUsingPidList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraUsingPidList");
        // Reads the user id without a null check, so user info must be set before this fragment
        // loads.
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", mPid);
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String methodName) {
                BaseResultEntity baseResult = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // Cleared before the return code is checked, so a failed reply leaves the list
                // empty on screen.
                mSourceManageModels.clear();
                if (baseResult.getRetCode() == 0) {
                    mSourceManageModels.addAll((Collection<? extends SourceManageModel>) baseResult.getData());
                    if (mInstallConditionAdapter != null) {
                        mInstallConditionAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mInstallConditionAdapter != null) {
                        mInstallConditionAdapter.notifyDataSetChanged();
                    }
                    // Shows the server message, with the attainfail string passed as the
                    // alternative.
                    showToast(TextUtils2.isEmptyreplace(baseResult.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.unifiedRequest(map);
    }

    /**
     * Loads the rows for the pid and one type, used when mType is not -1; the reply is handled the
     * same way as in getCameraUsingPidList.
     */
    private void getCameraUsingPidAndTypeCityWideList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getCameraUsingPidAndTypeCityWideList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", mPid);
        // The type goes out as its decimal string, for example 3 becomes "3".
        map.put("type", String.valueOf(mType));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String methodName) {
                BaseResultEntity baseResult = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // Clearing first means a failed reply shows an empty list rather than the previous
                // rows.
                mSourceManageModels.clear();
                if (baseResult.getRetCode() == 0) {
                    mSourceManageModels.addAll((Collection<? extends SourceManageModel>) baseResult.getData());
                    if (mInstallConditionAdapter != null) {
                        mInstallConditionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Notifies even on failure so the cleared list is redrawn before the toast.
                    if (mInstallConditionAdapter != null) {
                        mInstallConditionAdapter.notifyDataSetChanged();
                    }
                    showToast(TextUtils2.isEmptyreplace(baseResult.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.neterror));
            }
        }, rxFragment);
        combinApi.unifiedRequest(map);
    }
}
