/*
 * Lists disposal sites (消纳场) in the user's area and lets the user drill into one or search by
 * name. On start it requests the "getXNCList" action for the current user with an empty title and
 * shows the returned rows. Tapping a row opens NewAreaXNCActivity for that row's PID, unless its
 * ALLCO count is zero. The search button does not filter this list; it opens NewAreaXNCActivity
 * with the user's own PID and the typed text.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewXNCSearchAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.XNCStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewXNCSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_area_xnc)
    ListView lvAreaXnc;
    /**
     * Holds the list from the latest successful response; it stays null until one arrives.
     */
    private ArrayList<XNCStatisticsModel> mXNCStatisticsModels;
    private NewXNCSearchAdapter mXNCSearchAdapter;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.xnc));
        etSearch.setHint("请输入消纳场名称");
        lvAreaXnc.setOnItemClickListener(this);
        // Loads the list once when the screen opens; nothing here reloads it afterwards.
        getDriversMLKList();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_city_xnc_total;
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        KeyboardUtils.closeKeyBoard(this);
        // Passes the user's PID and the search text; the row-click path below passes an empty
        // title instead.
        startActivity(NewAreaXNCActivity.getIntent(context, MyApplication.getUserInfo().getPID(), etSearch.getText().toString()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A row whose ALLCO parses to 0 only shows a toast, so screens with nothing in them are
        // never opened; this is a plain ListView, so position indexes the data directly.
        if (Integer.parseInt(mXNCStatisticsModels.get(position).getALLCO()) == 0) {
            toasMessage("暂无数据！");

        } else {
            startActivity(NewAreaXNCActivity.getIntent(context, mXNCStatisticsModels.get(position).getPID(), ""));
        }
    }

    private void getDriversMLKList() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("action", "getXNCList");
        stringStringHashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        // An empty title requests the full list for this user.
        stringStringHashMap.put("title", "");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String mothead) {
                BaseResultEntity<ArrayList<XNCStatisticsModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<XNCStatisticsModel>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    // Only a result code of 0 counts as success; any other code shows the server
                    // message or a default failure string.
                    setAdapter(entity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(stringStringHashMap);
    }

    private void setAdapter(ArrayList<XNCStatisticsModel> models) {
        // The field is pointed at the newest list so that row clicks read the rows from this
        // response.
        mXNCStatisticsModels = models;
        // The first response creates the adapter and attaches it; later ones only ask the existing
        // adapter to redraw.
        if (mXNCSearchAdapter == null) {
            mXNCSearchAdapter = new NewXNCSearchAdapter(models, context);
            lvAreaXnc.setAdapter(mXNCSearchAdapter);
        } else {
            mXNCSearchAdapter.notifyDataSetChanged();
        }

    }
}
