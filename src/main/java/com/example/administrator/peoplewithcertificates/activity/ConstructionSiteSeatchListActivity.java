/*
 * Lists construction sites filtered by a title search and a pid, and opens a project screen for a
 * tapped row. iniData reads the PID and CITYNAME extras, defaults pid to an empty string, and
 * loads the list with an empty title; the search icon reruns the query with the typed text. Each
 * successful response is read twice: Gson parses the record list, and a raw JSONObject supplies
 * the "cityname" and "cnt" header values. refreshData refills arrayList in place, and the adapter
 * shares that list, so item positions index the same data the ListView shows.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ConsrtuctionSiteAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConstructionSiteInfo;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   :根据工地名称，查询工地列表数据
 */
public class ConstructionSiteSeatchListActivity extends BaseActivity {
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Backing list shared with the adapter; it is only ever cleared and refilled, never
     * reassigned, so the adapter keeps seeing current data.
     */
    ArrayList<ConstructionSiteInfo> arrayList = new ArrayList<>();
    /**
     * Created lazily by refreshData on the first result and reused after that.
     */
    ConsrtuctionSiteAdapter constructionSiteInfoConsrtuctionSiteAdapter;
    //cityname   PID
    private static String CITYNAME = "CITYNAME";
    /**
     * These keys are used both to write the extras in getIntent and to read them in iniData.
     */
    private static String PID = "PID";
    /**
     * Set in iniData; its USERID is sent with every search, so searches need iniData to have run
     * first.
     */
    UserInfo userInfo;
    String pid;

    /**
     * Either argument may be null or empty: iniData replaces an empty pid with "" and keeps the
     * plain title when cityName is empty.
     */
    public static Intent getIntent(Context context, String pid, String cityName) {
        Intent intent = new Intent(context, ConstructionSiteSeatchListActivity.class);
        intent.putExtra(PID, pid);
        intent.putExtra(CITYNAME, cityName);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_construction_site;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // Default title, which iniData prefixes with the city name when one was passed.
        setTitle(getString(R.string.projectinfos));
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        Intent intent = getIntent();
        pid = intent.getStringExtra(PID);
        String cityName = intent.getStringExtra(CITYNAME);
        // For example, cityName "A" gives the title "A" followed by the projectinfos string.
        if (!TextUtils.isEmpty(cityName)) {
            setTitle(cityName + getString(R.string.projectinfos));
        }
        // A null pid becomes "" so the request map never holds a null value for "pid".
        if (TextUtils.isEmpty(pid)) {
            pid = "";
        }
        seatchConstructionSite("");//获取全部数据
    }

    @OnClick(R.id.seach_iv)
    public void onViewVlick(View view) {
        switch (view.getId()) {
            //搜索
            case R.id.seach_iv:
                // The text is sent untrimmed; empty text returns the full list, the same as the
                // initial load.
                String text = editextInput.getText().toString();
                // The keyboard is closed before the request so the list is visible when results
                // arrive.
                KeyboardUtils.closeKeyBoard(activity);
                seatchConstructionSite(text);
                break;
        }
    }

    /**
     * listview标签 跳转
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @OnItemClick(R.id.listview)
    public void onIntentCLick(AdapterView<?> parent, View view, int position, long id) {
        // The position is valid for arrayList because the adapter was built on that same list; the
        // row's FILEID selects the project.
        startActivity(ProjectActivity.getProjectActivityIntent(arrayList.get(position).getFILEID(), context));
    }

    public void seatchConstructionSite(String title) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("action", "bbgclist");
        map.put("title", title);
        // Every search carries the user id and the pid fixed in iniData, with only the title
        // changing.
        map.put("userid", userInfo.getUSERID());
        map.put("pid", pid);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String s, String method) {

                BaseResultEntity<ArrayList<ConstructionSiteInfo>> dataBaseRes = gson.fromJson(s, new TypeToken<BaseResultEntity<ArrayList<ConstructionSiteInfo>>>() {
                }.getType());
                // A retCode of 0 is treated as success; other codes show retMsg (or the nomoredata
                // string) and leave the list unchanged.
                if (dataBaseRes.getRetCode() == 0) {
                    try {
                        // Top-level keys are read straight from the raw response; optString
                        // returns "" for a missing key, which blanks tvArea and hides tvNum. For
                        // example, a cnt of "12" shows "合计 12".
                        JSONObject jsonObject = new JSONObject(s);
                        tvArea.setText(jsonObject.optString("cityname"));
                        String string = jsonObject.optString("cnt");
                        tvNum.setText("合计 " + string);
                        tvNum.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
                    } catch (JSONException e) {
                        // A JSON failure is only logged; the list below is still refreshed.
                        e.printStackTrace();
                    }

                    ArrayList<ConstructionSiteInfo> resultdata = dataBaseRes.getData();
                    // A null data field is treated as an empty list, which clears the rows on
                    // screen.
                    refreshData(resultdata == null ? new ArrayList<ConstructionSiteInfo>() : resultdata);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(dataBaseRes.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 更新刷新适配器
     */
    public void refreshData(ArrayList<ConstructionSiteInfo> data) {
        // Refilling in place keeps the adapter's reference valid.
        arrayList.clear();
        arrayList.addAll(data);
        // The first result creates and attaches the adapter; later results only notify it of the
        // change.
        if (constructionSiteInfoConsrtuctionSiteAdapter == null) {
            constructionSiteInfoConsrtuctionSiteAdapter = new ConsrtuctionSiteAdapter(arrayList, context);
            listview.setAdapter(constructionSiteInfoConsrtuctionSiteAdapter);
        } else
            constructionSiteInfoConsrtuctionSiteAdapter.notifyDataSetChanged();

    }
}
