/*
 * Lists the projects that the getTempProjectList action returns for the current user, filtered by
 * project name, in a pull-to-refresh list that loads more pages on pull-up. Search, pull-down and
 * pull-up only set page and mTitle. getProjectList then fetches and either replaces the list (page
 * 1) or extends mProjectInfoModels, which the adapter shows. Tapping a row asks for confirmation
 * in a dialog, and only the positive button sets the result and closes the screen.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ProjectInformationAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ProjectInfoModel;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 工程查询 (临时路线报备): pages through the projects the user may report a temporary route for. A
 * confirmed tap returns the project to the caller as RESULT_OK with extra "project_data"
 * (ProjectInfoModel).
 */
public class TemporaryProjectSearchActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Extra key the caller (TemporaryLineRouteSubmitActivity) reads.
     */
    public static final String PROJECT_DATA = "project_data";

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.routelinelist)
    PullToRefreshListView routelinelist;

    /**
     * The adapter's backing list. getProjectList fills it in place, and the item click handler
     * reads it through the header-adjusted index.
     */
    private ArrayList<ProjectInfoModel> mProjectInfoModels = new ArrayList<>();
    private ProjectInformationAdapter mProjectAdapter;
    /**
     * Sent as "title"; only changes when the search icon is tapped.
     */
    private String mTitle = "";
    /**
     * Next page to request. Search and pull-down reset it to 1, and it moves back by one when a
     * later page fails or comes back empty.
     */
    private int page = 1;

    @Override
    int getlayoutId() {
        // Also used by TemporaryLineSearchActivity, which likewise rewrites the hint and hides
        // btn_sure.
        return R.layout.activity_plate_number_seach;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("工程查询");
        editextInput.setHint("请输入工程名称");
        // The shared layout's confirm button belongs to the multi-select plate search.
        View btnSure = findViewById(R.id.btn_sure);
        if (btnSure != null) {
            btnSure.setVisibility(View.GONE);
        }
        mProjectAdapter = new ProjectInformationAdapter(mProjectInfoModels, context);
        routelinelist.setAdapter(mProjectAdapter);
        routelinelist.setMode(PullToRefreshBase.Mode.BOTH);
        routelinelist.setOnRefreshListener(this);
        routelinelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes position 0.
                int index = position - 1;
                // Rejects the header (index -1) and any position at or past the model count; a tap
                // at position 3 selects the third project.
                if (index < 0 || index >= mProjectInfoModels.size()) {
                    return;
                }
                // Declared final so the dialog listener below can capture it.
                final ProjectInfoModel model = mProjectInfoModels.get(index);
                // The project's TITLE is formatted into the project_name string as the
                // confirmation message. Cancel has no listener and only closes the dialog.
                new AlertDialog.Builder(context).setMessage(String.format(getString(R.string.project_name), model.getTITLE()))
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                // putExtra accepts the model only as a Serializable or Parcelable.
                                intent.putExtra(PROJECT_DATA, model);
                                setResult(RESULT_OK, intent);
                                // The result is set before finish so that it reaches the caller.
                                finish();
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        getProjectList();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                OtherUtils.hintKbTwo(activity);
                // The trimmed text becomes the filter for every later request until the next
                // search tap.
                mTitle = editextInput.getText().toString().trim();
                page = 1;
                getProjectList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        getProjectList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With nothing loaded yet, pull-up fetches page 1; otherwise it advances, for example from
        // 2 to 3.
        if (mProjectInfoModels.size() == 0) {
            page = 1;
        } else {
            page++;
        }
        getProjectList();
    }

    /**
     * 获取可报备临时路线的工程列表
     */
    private void getProjectList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getTempProjectList");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        // mTitle and page are read when the request is built, so they must be set before this
        // method is called.
        map.put("title", mTitle);
        map.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                // Parsed with the activity's gson into a BaseResultEntity holding a
                // ProjectInfoModel list; RetCode picks the branch.
                BaseResultEntity<ArrayList<ProjectInfoModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ProjectInfoModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Only page 1 clears, so pull-up results are appended below the rows already
                    // shown.
                    if (page == 1) {
                        mProjectInfoModels.clear();
                    }
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        mProjectInfoModels.addAll(entity.getData());
                    } else {
                        // An empty later page moves page back, so repeated pull-ups keep asking
                        // for the same page rather than skipping ahead.
                        if (page > 1) {
                            page--;
                        }
                        toasMessage(getString(R.string.nomoredata));
                    }
                } else if (entity.getRetCode() == -1) {
                    // With RetCode -1, a first-page request leaves an empty list, while a later
                    // page keeps the current rows.
                    if (page == 1) {
                        mProjectInfoModels.clear();
                    } else {
                        page--;
                    }
                    toasMessage(R.string.nomoredata);
                } else {
                    // Other RetCodes keep the list and show RetMsg through
                    // TextUtils2.isEmptyreplace, with attainfail as the second argument.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                // The adapter refresh and onRefreshComplete run for every parsed response, so the
                // pull indicator stops.
                mProjectAdapter.notifyDataSetChanged();
                routelinelist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Network errors leave the list as it was; only page moves back.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                routelinelist.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
