/*
 * Lists the electronic fences of one area, filtered by name. iniUI reads the area id, area name
 * and an optional starting filter from the intent, and attaches the adapter to a list this
 * activity owns. iniData runs the first request, and the search icon runs it again with the
 * trimmed text from the input box. Each reply clears and refills that same list in place, then
 * updates the area and count header. A tapped row opens the detail screen for that row's ID.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ElectronicFencingAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingItemInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子围栏设置情况 for one area (pid): the fences filtered by name, with the area name and total in the
 * header. A tap opens the fence's detail. Newer counterpart of ElectronicFencingSearchActivity; the
 * search text can be handed in by the caller.
 */
public class NewElectronicFencingSearchActivity extends BaseActivity {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Extra keys shared by getIntent and iniUI.
     */
    private static final String PID = "PID";
    private static final String AREANAME = "AREANAME";
    private static final String TITLE = "TITLE";

    /**
     * Assigned in iniUI from the PID extra, with the logged-in user's PID passed to isEmptyreplace
     * as the replacement value.
     */
    private String pid = "";
    private String areaName = "";
    /**
     * Sent as "title"; seeded from the intent and replaced when the search icon is tapped.
     */
    private String searchName = "";

    private ElectronicFencingAdapter mFencingAdapter;
    /**
     * One list instance for the whole screen. It is only cleared and refilled, never reassigned,
     * because it is the list handed to the adapter.
     */
    private ArrayList<ElectronicFencingItemInfo> mFencingItemInfos = new ArrayList<>();

    /**
     * @param pid   area to list
     * @param name  area name, put in front of the screen title ("" for the fixed title only)
     * @param title initial fence-name filter ("" for all)
     */
    public static Intent getIntent(Context context, String pid, String name, String title) {
        // The three extras are read back in iniUI under the same keys.
        Intent intent = new Intent(context, NewElectronicFencingSearchActivity.class);
        intent.putExtra(PID, pid);
        intent.putExtra(AREANAME, name);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_electronic_fencing_search;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        Intent intent = getIntent();
        pid = TextUtils2.isEmptyreplace(intent.getStringExtra(PID), MyApplication.getUserInfo().getPID());
        areaName = TextUtils2.isEmptyreplace(intent.getStringExtra(AREANAME), "");
        searchName = TextUtils2.isEmptyreplace(intent.getStringExtra(TITLE), "");
        // The area name goes in front of the fixed title string. With an empty name only the fixed
        // title shows.
        setTitle(areaName + getString(R.string.dzwlzx));
        editextInput.setHint("请输入围栏名称");
        // Pre-fills the box with the caller's filter and puts the caret at its end. For example,
        // "abc" places the cursor at 3.
        if (!TextUtils.isEmpty(searchName)) {
            editextInput.setText(searchName);
            editextInput.setSelection(searchName.length());
        }
        mFencingAdapter = new ElectronicFencingAdapter(mFencingItemInfos, context);
        listview.setAdapter(mFencingAdapter);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The first load uses the filter taken from the intent, or an empty title if there was
        // none.
        getElectricCountList();
    }

    @OnClick(R.id.seach_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
                // Hides the keyboard before reloading. The text is trimmed, so "  A1 " is sent as
                // "A1" and an all-blank entry is sent as an empty title.
                OtherUtils.hintKbTwo(activity);
                searchName = editextInput.getText().toString().trim();
                getElectricCountList();
                break;
            default:
                break;
        }
    }

    @OnItemClick(R.id.listview)
    public void onViewIntentClick(int position) {
        // Ignores positions outside the current list, such as a tap that arrives after a reload
        // has emptied it.
        if (position < 0 || position >= mFencingItemInfos.size()) {
            return;
        }
        startActivity(ElectronicFencingDetailInfoActivity.getIntet(context, mFencingItemInfos.get(position).getID()));
    }

    /**
     * 电子围栏列表: action getelectriccountlist with userid, pid and title. Besides data, the reply's
     * top-level CityName and Cnt fill the header.
     */
    private void getElectricCountList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getelectriccountlist");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("pid", pid);
        map.put("title", searchName);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<ElectronicFencingItemInfo>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingItemInfo>>>() {
                }.getType());
                // The list is cleared before the result code is checked, so a failed reply leaves
                // the list empty.
                mFencingItemInfos.clear();
                if (entity.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // The header values are read from the raw JSON top level, not from the
                        // parsed entity. A missing CityName gives "" from optString, which is then
                        // passed to isEmptyreplace with areaName.
                        tvArea.setText(TextUtils2.isEmptyreplace(jsonObject.optString("CityName"), areaName));
                        tvNum.setText(String.format(getString(R.string.total_seat), jsonObject.optString("Cnt")));
                    } catch (JSONException e) {
                        // A JSON parse failure only skips the header update. The rows below are
                        // still added.
                        e.printStackTrace();
                    }
                    if (entity.getData() != null) {
                        mFencingItemInfos.addAll(entity.getData());
                    }
                } else {
                    // On a failure code the count shows 0 and the server's message is shown, or
                    // the no-more-data text when that message is empty.
                    tvNum.setText(String.format(getString(R.string.total_seat), "0"));
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Runs on both the success and the failure path, so the adapter always reflects
                // the cleared or refilled list.
                mFencingAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // A network error leaves the previous rows and header untouched and only shows a
                // toast.
                toasMessage(R.string.neterror);
            }
        }, rxAppCompatActivity).unifiedRequest(map);
    }
}
