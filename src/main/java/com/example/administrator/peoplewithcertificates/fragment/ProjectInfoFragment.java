/*
 * Shows a paged, pull-to-refresh list of construction projects for one pid, filtered by a status
 * type, under a header of per-status counts. iniData chooses the starting radio button from type
 * and starts the first load. Radio clicks and the search button change type or content, then
 * reload from page one through getProjectInfo. Each response fills the header (city name, total
 * and the count in each radio label) and hands the rows to invaildata, which keeps arrayList as
 * the adapter's backing list. page, type and content are shared state read by every request.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteInfoDetailActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

/*
工程信息查询
 */
public class ProjectInfoFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_already_install)
    TextView tvAlreadyInstall;
    @BindView(R.id.cl_area_num)
    ConstraintLayout clAreaNum;
    @BindView(R.id.rb_be_install)
    RadioButton rbBeInstall;
    @BindView(R.id.rb_operation)
    RadioButton rbOperation;
    @BindView(R.id.rb_stop_use)
    RadioButton rbStopUse;
    @BindView(R.id.rb_already_complete)
    RadioButton rbAlreadyComplete;
    @BindView(R.id.rb_apply)
    RadioButton rbApply;
    @BindView(R.id.rg_already_install)
    RadioGroup rgAlreadyInstall;
    @BindView(R.id.plist)
    PullToRefreshListView plist;
    /**
     * The adapter is built on this same list, so it must be changed in place with clear and addAll
     * and never reassigned, or the list view would stop seeing updates.
     */
    ArrayList<ProjectInfoEntity> arrayList = new ArrayList<>();
    ProjectInfoAdapter projectInfoAdapter;
    private int type;

    /**
     * Next page to request; it is reset to 1 on pull-down and advanced only after a successful
     * response.
     */
    int page = 1;
    private static String PID = "PID";
    private static String TYPE = "TYPE";

    String userId;
    /**
     * Sent as the title filter; it stays empty until the search button copies the edit text into
     * it.
     */
    String content = "";
    String pid;

    /**
     * The framework recreates fragments through this no-argument constructor, after which pid and
     * type come only from the arguments read in onCreate.
     */
    public ProjectInfoFragment() {
    }

    /**
     * pid and type survive recreation. Type selects the status filter, as mapped in iniData.
     */
    public ProjectInfoFragment(String pid, int type) {
        this.pid = pid;
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putString(PID, pid);
        bundle.putInt(TYPE, type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than relying on the fields means a recreated instance
        // keeps the values given to the two-argument constructor.
        pid = getArguments().getString(PID);
        type = getArguments().getInt(TYPE);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_project_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which appends the next page.
        plist.setMode(PullToRefreshBase.Mode.BOTH);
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
                // The click position is one higher than the index in arrayList, so a click at
                // position 1 opens the detail screen for the first entry by its ID.
                ProjectInfoEntity entity = arrayList.get(position - 1);
                Intent intent = ConstructionSiteInfoDetailActivity.getIntent(context, entity.getID());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        userId = MyApplication.getUserInfo().getUSERID();
        rgAlreadyInstall.setOnCheckedChangeListener(this);
        // Made unclickable so it serves only as a count display; onViewClick has no type for it.
        rbBeInstall.setClickable(false);
        // Type 1 leaves every button unchecked, 2 checks rbApply, and 3, 4 and 5 check the group's
        // child at index 0, 1 and 2. Type 0, the default, matches no case and also checks nothing.
        switch (type) {
            case 1:
                break;
            case 2:
                rbApply.setChecked(true);
                break;
            case 3:
            case 4:
            case 5:
                RadioButton radio = (RadioButton) rgAlreadyInstall.getChildAt(type - 3);
                radio.setChecked(true);
                break;
        }


        getProjectInfo(true);
    }

    /**
     * Every handled click ends with a reload from page 1, so the list follows the latest search
     * text and type.
     */
    @OnClick({R.id.tv_search, R.id.rb_apply, R.id.rb_operation, R.id.rb_stop_use, R.id.rb_already_complete})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                content = etSearch.getText().toString();
                OtherUtils.hintKbTwo(activity);
                break;
            case R.id.rb_apply:
                // clearCheck fires onCheckedChanged, which unchecks rbApply, so rbApply must be
                // checked again afterwards; swapping these two lines would leave it unchecked.
                type = 2;
                rgAlreadyInstall.clearCheck();
                rbApply.setChecked(true);
                break;
            case R.id.rb_operation:
                type = 3;
                break;
            case R.id.rb_stop_use:
                type = 4;
                break;
            case R.id.rb_already_complete:
                type = 5;
                break;
        }
        getProjectInfo(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Any check change inside the group unchecks rbApply, which keeps it exclusive with the
        // group's buttons.
        rbApply.setChecked(false);

    }

    public void getProjectInfo(final boolean isDownRefresh) {

        HashMap<String, String> map = new HashMap<>();
        map.put("action", "constructionInfoCountPid");
        map.put("userid", userId);
        map.put("pid", pid);
        // Type 0 is sent as an empty string rather than "0".
        map.put("type", type == 0 ? "" : type + "");
        map.put("title", content);
        // A pull-down empties the shown list at once through invaildata with null data, before the
        // response arrives.
        if (isDownRefresh) {
            page = 1;
            invaildata(null, isDownRefresh);
        }
        map.put("page", String.valueOf(page));
        CombinApi API = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                BaseResultEntity<ArrayList<ProjectInfoEntity>> entity = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<ProjectInfoEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // The summary counts come from the first object of the response's title
                        // array, separately from the list data parsed above.
                        JSONObject jsonObject2 = jsonObject.getJSONArray("title").getJSONObject(0);
                        String cityName = jsonObject2.getString("cityName");
                        String count = jsonObject2.getString("cnt");
                        String ysq = jsonObject2.getString("ysq");
                        String should = jsonObject2.getString("should");
                        String yaz = jsonObject2.getString("yaz");
                        String yxz = jsonObject2.getString("yxz");
                        String ty = jsonObject2.getString("ty");
                        String ywg = jsonObject2.getString("ywg");
                        tvArea.setText(cityName);
                        tvNum.setText("合计 " + count);
                        // The total is hidden when the server returns an empty count.
                        tvNum.setVisibility(TextUtils.isEmpty(count) ? View.GONE : View.VISIBLE);
                        rbBeInstall.setText(getString("应安装\n" + should, "#F59A23"));
                        rbOperation.setText(getString("运输中\n" + yxz, "#4B7902"));
                        rbStopUse.setText(getString("停用 \n" + ty, "#D9001B"));
                        rbAlreadyComplete.setText(getString("已完工\n" + ywg, "#AAAAAA"));
                        rbApply.setText(getString("申请中\n" + ysq, "#333333"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    invaildata(entity.getData(), isDownRefresh);
                    // Because the page advances only on success, a failed pull-up asks for the
                    // same page again next time.
                    page++;
                } else {
                    // A non-zero retCode shows the server message, or the no-more-data text when
                    // that message is empty, and leaves the list and page unchanged.
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Called on both paths so the refresh indicator stops whatever the outcome.
                plist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException errorbean) {

                showToast(R.string.neterror);
                plist.onRefreshComplete();
            }
        }), rxFragment);
        API.unifiedRequest(map);
    }

    private void invaildata(ArrayList<ProjectInfoEntity> data, boolean isDownRefresh) {
        // A pull-down replaces the contents and a pull-up appends; null data only applies the
        // clearing.
        if (isDownRefresh) {
            arrayList.clear();
        }
        if (data != null) {
            arrayList.addAll(data);
        }
        // The adapter is created on first use and only notified after that.
        if (projectInfoAdapter == null) {
            projectInfoAdapter = new ProjectInfoAdapter(arrayList, context);
            plist.setAdapter(projectInfoAdapter);
        } else {
            projectInfoAdapter.notifyDataSetChanged();
        }
    }

    // Colors everything after the four-character label
    private SpannableString getString(String title, String color) {
        SpannableString spannableString = new SpannableString(title);
        // Example: a three-character label, a newline and "12" give length 6, so the span covers
        // indices 4 to 6 and colors only "12". Every label passed in onNext is four characters
        // including the newline, with the two-character one padded by a space.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 4, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
