/*
 * Lists installation records under a parent pid, filtered by one status. The list supports
 * pull-to-refresh and paging, and a row of status radio buttons also shows the per-status counts.
 * The status type comes from the launch Intent and changes when the user picks a button. Together
 * with the search text, user id and page number, it forms each request in getProjectInfo. Each
 * successful response refreshes the area name, the total and the per-status counts from its
 * "title" array, then replaces or appends rows through invaildata. The isClear flag lets
 * onViewClick clear the radio group without onCheckedChanged sending a second request.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ProjectInfoAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ProjectInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安装情况列表
 */
public class ProjectInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.plist)
    PullToRefreshListView plist;
    @BindView(R.id.rb_apply)
    RadioButton rbApply;
    @BindView(R.id.rb_be_install)
    RadioButton rbBeInstall;
    @BindView(R.id.rb_operation)
    RadioButton rbOperation;
    @BindView(R.id.rb_stop_use)
    RadioButton rbStopUse;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rg_already_install)
    RadioGroup rgAlreadyInstall;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.cl_area_num)
    ConstraintLayout clAreaNum;
    @BindView(R.id.tv_already_install)
    TextView tvAlreadyInstall;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private static String TYPE = "TYPE";
    private static String PID = "PID";
    String pid;
    /**
     * Next page to request. It is reset to 1 on a refresh and increased only after a successful
     * response, so a failed load asks for the same page again.
     */
    int page = 1;
    /**
     * Backs the adapter. Only invaildata changes it, and the adapter keeps this same instance, so
     * the list must be changed in place and never replaced.
     */
    ArrayList<ProjectInfoEntity> arrayList = new ArrayList<>();
    private int type;
    /**
     * Set just before the radio group is cleared, so the check-change callback that the clear
     * causes knows to skip its request.
     */
    private boolean isClear;
    String userId;
    ProjectInfoAdapter projectInfoAdapter;
    /**
     * Search text sent with every request. It changes only when the search button is pressed, so
     * typing without pressing it does not affect requests.
     */
    String content = "";

    public static Intent getProjectInfoActivityIntent(Context context, int type, String pid) {
        Intent intent = new Intent(context, ProjectInfoActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(PID, pid);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("安装情况列表");
        //设置上下拉刷新
        plist.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull down reloads from page 1 and replaces the rows; pull up fetches the next page and
        // appends to the rows already shown.
        plist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProjectInfo(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProjectInfo(false);
            }
        });
        plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item position is one higher than the data index: the first record, at
                // position 1, is arrayList index 0.
                ProjectInfoEntity progectInfoEntity = arrayList.get(position - 1);
                Intent intent1 = ConstructionSiteInfoDetailActivity.getIntent(context, progectInfoEntity.getID());
                startActivity(intent1);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        // The type defaults to 0 when the extra is missing; getProjectInfo then sends an empty
        // type.
        type = intent.getIntExtra(TYPE, 0);
        pid = intent.getStringExtra(PID);
        userId = MyApplication.getUserInfo().getUSERID();
        rgAlreadyInstall.setOnCheckedChangeListener(this);
        // rbBeInstall only shows its count and cannot be picked as a filter.
        rbBeInstall.setClickable(false);
        // Type 1 and unknown values check no button. Type 2 checks rbApply. Types 3 to 5 check the
        // group child at index type minus 3, so type 4 checks child 1. Checking a group child
        // makes the group call onCheckedChanged, which sends the request itself, so this path
        // returns early instead of sending a second one.
        switch (type) {
            case 1:
                break;
            case 2:
                rbApply.setChecked(true);
                break;
            case 3:
            case 4:
            case 5:
                ((RadioButton) rgAlreadyInstall.getChildAt(type - 3)).setChecked(true);
                return;
        }
        getProjectInfo(true);
    }

    /**
     * 安装类型勾选切换
     * group
     * id
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int id) {
        // An id of -1 comes from clearing the group, and isClear marks a clear started by
        // onViewClick. In both cases the flag is reset and no request is sent.
        if (isClear || id == -1) {
            //清除选中监听
            isClear = false;
            return;
        }
        // Ids other than these three leave type unchanged, but the list is still reloaded.
        switch (id) {
            case R.id.rb_operation://运输中
                type = 3;
                break;
            case R.id.rb_stop_use://停用
                type = 4;
                break;
            case R.id.rb_already_complete://已完工
                type = 5;
                break;
        }
        getProjectInfo(true);
        // rbApply is unchecked after a group status is picked, so only one status appears selected
        // across both sets of buttons.
        rbApply.setChecked(false);
    }

    @OnClick({R.id.rb_apply, R.id.tv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rb_apply://申请中
                // Tapping the status that is already active does nothing. Otherwise isClear is set
                // before clearCheck, so the callback that follows skips its request and only the
                // one at the end of this method runs.
                if (type == 2) return;
                isClear = true;
                type = 2;
                rgAlreadyInstall.clearCheck();
                rbApply.setChecked(true);
                break;
            case R.id.tv_search:
                // A search keeps the current type and reloads from page 1 with the new text.
                content = etSearch.getText().toString();
                OtherUtils.hintKbTwo(activity);
                break;
        }
        getProjectInfo(true);
    }

    /**
     * mode true 刷新状态 false 加载状态
     */
    public void getProjectInfo(boolean mode) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "constructionInfoCountPid");
        map.put("userid", userId);
        map.put("pid", pid);
        // Type 0 is sent as an empty string; any other type is sent as its number in text, so 3
        // becomes "3".
        map.put("type", String.valueOf(type == 0 ? "" : type));
        map.put("title", content);
        //刷新状态将页面置1
        if (mode) {
            page = 1;
            // On a refresh the rows are emptied at once, before the response arrives, so old
            // results do not stay on screen while loading.
            invaildata(null, mode);//立马清楚数据
        }
        map.put("page", String.valueOf(page));
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack<String>() {
            @Override
            public void onNext(String result, String where) {
                BaseResultEntity<ArrayList<ProjectInfoEntity>> pieBaseResultEntities = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ProjectInfoEntity>>>() {
                }.getType());
                // The counts are read again from the raw JSON, from the first element of the
                // "title" array. A missing key throws JSONException, which is only printed: labels
                // not yet set keep their old text, while the rows are still added and the page
                // still advances.
                if (pieBaseResultEntities.getRetCode() == 0) {
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONArray jsonArray = json.getJSONArray("title");
                        JSONObject object1 = jsonArray.getJSONObject(0);
                        String cityName = object1.getString("cityName");
                        String cnt = object1.getString("cnt");
                        String ysq = object1.getString("ysq");
                        String should = object1.getString("should");
                        String yaz = object1.getString("yaz");
                        String yxz = object1.getString("yxz");
                        String ty = object1.getString("ty");
                        String ywg = object1.getString("ywg");
                        tvArea.setText(cityName);
                        tvNum.setText("合计 " + cnt);
                        // The total is hidden when cnt is an empty string.
                        tvNum.setVisibility(TextUtils.isEmpty(cnt) ? View.GONE : View.VISIBLE);
                        // Each label is a four-character status name, a newline and a count.
                        // getString colours the text from index 4 onward, so only the count is
                        // coloured; the trailing space in the stop label keeps it at four
                        // characters.
                        rbApply.setText(getString("申请中\n" + ysq, "#333333"));
                        rbBeInstall.setText(getString("应安装\n" + should, "#F59A23"));
                        rbOperation.setText(getString("运输中\n" + yxz, "#4B7902"));
                        rbStopUse.setText(getString("停用 \n" + ty, "#D9001B"));
                        rbAlreadyComplete.setText(getString("已完工\n" + ywg, "#AAAAAA"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    invaildata(pieBaseResultEntities.getData(), mode);
                    page++;
                } else {
                    // A nonzero code adds no rows and leaves page unchanged; the toast shows the
                    // server message, or nomoredata when that is empty.
                    toasMessage(TextUtils2.isEmptyreplace(pieBaseResultEntities.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Both the success and error paths end the refresh indicator, so the list does not
                // keep spinning.
                plist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                plist.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

    /**
     * When mode is true the list is cleared first. Null data only refreshes what is left. The
     * first call creates the adapter on arrayList and attaches it; later calls only notify it of
     * changes.
     */
    private void invaildata(ArrayList<ProjectInfoEntity> data, boolean mode) {
        if (mode) {
            arrayList.clear();
        }
        if (data != null) {
            arrayList.addAll(data);
        }
        if (projectInfoAdapter == null) {
            projectInfoAdapter = new ProjectInfoAdapter(arrayList, context);
            plist.setAdapter(projectInfoAdapter);
        } else {
            projectInfoAdapter.notifyDataSetChanged();
        }
    }

    //获取字体颜色
    private SpannableString getString(String string, String color) {
        // The string must be at least four characters long, because the colour span always starts
        // at index 4 and runs to the end.
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, 4, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_info;
    }
}
