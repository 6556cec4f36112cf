/*
 * Shows a per-area list of source management statistics and opens the area detail screen for a
 * chosen row. The list is loaded by a "getSourceManagementList" request when the UI is built and
 * again each time the fragment goes from hidden to shown; each reply replaces the contents of
 * mSourceManageModels, the list the adapter displays. siteType, the pid and the area travel in the
 * arguments bundle, so they are restored in onCreate even when the no-argument constructor is
 * used. The fragment must be attached to a NewGTJSourceManageStatisticsActivity, because onAttach
 * casts its context to that type.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewGTJSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewGTJSourceManageAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SourceManageModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class NewGTJSourceManageFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_site_type)
    TextView tvSiteType;
    @BindView(R.id.lv_source_total)
    ListView lvSourceTotal;
    /**
     * Sent as the request's type, and also decides the second intent argument on a row tap.
     */
    public int type = 1;
    /**
     * Passed unchanged to the detail activity; 2 is kept only if no arguments overwrite it in
     * onCreate.
     */
    public int siteType = 2;
    /**
     * Shared list the adapter reads; clear and addAll keep the same instance so the adapter stays
     * attached to it.
     */
    private ArrayList<SourceManageModel> mSourceManageModels;
    private NewGTJSourceManageAdapter mSourceManageAdapter;
    private String mPid;
    private String area;
    private UserInfo mUserInfo;
    private NewGTJSourceManageStatisticsActivity mActivity;

    public NewGTJSourceManageFragment() {
    }

    /**
     * The values go into the arguments bundle as well as the fields, because a fragment rebuilt by
     * the system comes back through the no-argument constructor with only the bundle kept.
     */
    public NewGTJSourceManageFragment(int siteType, String pid, String area) {
        this.mPid = pid;
        this.siteType = siteType;
        this.area = area;
        Bundle bundle = new Bundle();
        bundle.putString("mPid", pid);
        bundle.putInt("siteType", siteType);
        bundle.putString("area", area);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the values back from the bundle, so they also survive when the fragment is
        // recreated.
        mPid = getArguments().getString("mPid");
        siteType = getArguments().getInt("siteType");
        area = getArguments().getString("area");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host activity is of any other type.
        this.mActivity = (NewGTJSourceManageStatisticsActivity) context;
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_gtj_source_manage;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();
        mSourceManageModels = new ArrayList<>();
        mSourceManageAdapter = new NewGTJSourceManageAdapter(mSourceManageModels, context);
        lvSourceTotal.setAdapter(mSourceManageAdapter);
        lvSourceTotal.setOnItemClickListener(this);
        // The header shows the area name passed in at creation.
        tvSiteType.setText(area);
        getSourceManagementList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the list whenever the fragment is shown again after being hidden.
        if (hidden == false) {
            getSourceManagementList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The count that decides whether a row has data depends on the user's role: the CNT3 field
        // for users that isGTJ accepts, CNT2 for everyone else; only the exact string "0" blocks
        // the tap.
        if (UserInfo.isGTJ(mUserInfo)) {
            if (mSourceManageModels.get(position).getCNT3().equals("0")) {
                showToast("暂无数据！");
                return;
            }
        } else {
            if (mSourceManageModels.get(position).getCNT2().equals("0")) {
                showToast("暂无数据！");
                return;
            }
        }
        // The second argument is 1 only when type is 3, so with type at 1 it is 0; the row's PID
        // and city name identify the area to open.
        startActivity(NewAreaSourceManageActivity.getIntent(context, siteType, type == 3 ? 1 : 0,
                mSourceManageModels.get(position).getPID(), "", mSourceManageModels.get(position).getCITYNAME(), false));
    }

    private void getSourceManagementList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSourceManagementList");
        // Reads the user id without a null check, so user info must be set before this fragment
        // loads.
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("type", String.valueOf(type));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String methodName) {
                BaseResultEntity baseResult = gson.fromJson(resulte, new TypeToken<BaseResultEntity<ArrayList<SourceManageModel>>>() {
                }.getType());
                // Cleared before the return code is checked, so a failed reply leaves an empty
                // list on screen.
                mSourceManageModels.clear();
                if (baseResult.getRetCode() == 0) {
                    // The parsed data is cast to a collection of SourceManageModel, matching the
                    // TypeToken used to parse it.
                    mSourceManageModels.addAll((Collection<? extends SourceManageModel>) baseResult.getData());
                    if (mSourceManageAdapter != null) {
                        mSourceManageAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mSourceManageAdapter != null) {
                        mSourceManageAdapter.notifyDataSetChanged();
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
}
