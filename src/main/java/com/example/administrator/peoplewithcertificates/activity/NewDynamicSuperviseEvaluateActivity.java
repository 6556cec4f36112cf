/*
 * Shows a list of supervision-assessment entries for one of three categories, chosen by the "id"
 * extra and filtered by a year, a quarter or a date range picked in the DateConstraintLayout.
 * iniUI reads the id, starts the filter at the current year, and calls setTitle, which maps the id
 * to a title and a type and then sends the first request. getSupervisePID posts the user id, the
 * filters and the type, then refills the list that backs the adapter in place. Each date callback
 * resets the other date fields and reloads. Tapping a row or the search button opens
 * NewVoluntarilyOrganizationActionActivity with the type and the current filters.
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
import com.example.administrator.peoplewithcertificates.adapter.NewDynamicSuperviseEvaluateAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ElectronicFencingAlarmModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 动态监管考核
 */
public class NewDynamicSuperviseEvaluateActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener, AdapterView.OnItemClickListener {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.lv_supervise_evaluate)
    ListView lvSuperviseEvaluate;

    /**
     * Holds the "id" extra; setTitle uses it to pick the title and the type.
     */
    private String mId;
    private ArrayList<ElectronicFencingAlarmModel> mSuperviseEvaluateModel;
    private NewDynamicSuperviseEvaluateAdapter mSuperviseEvaluateAdapter;
    /**
     * Set to 1, 2 or 3 by setTitle. It is sent with every request and passed to the detail screen,
     * and it stays 0 when the id is none of "121", "122" or "123".
     */
    private int type;

    /**
     * Puts the id under the "id" key, which iniUI reads back.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, NewDynamicSuperviseEvaluateActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入标题");
        mId = getIntent().getStringExtra("id");
        // Registers this activity as the listener, so picks in the date control arrive in onYear,
        // onQuarter or onDate.
        dclDate.registerTimeSelector(this, this);
        // Starts with the current year as the filter, so the first request is scoped to that year.
        dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
        // setTitle also sends the first request, so mId and the year must already be set at this
        // point.
        setTitle();
        setDateTitle(dclDate.getTitle());

        // The adapter keeps this same list. getSupervisePID clears and refills it rather than
        // replacing it, so the adapter sees each change after notifyDataSetChanged.
        mSuperviseEvaluateModel = new ArrayList<>();
        mSuperviseEvaluateAdapter = new NewDynamicSuperviseEvaluateAdapter(mSuperviseEvaluateModel, context);
        lvSuperviseEvaluate.setAdapter(mSuperviseEvaluateAdapter);
        lvSuperviseEvaluate.setOnItemClickListener(this);
    }

    private void setTitle() {
        // Maps in two steps, first from the id string to an index and then from the index to a
        // title and a type. An unknown id leaves the index at -1, so neither is set. mId must not
        // be null, because a switch on a null String throws NullPointerException.
        int index = -1;
        switch (mId) {
            case "121":
                index = 0;
                break;
            case "122":
                index = 1;
                break;
            case "123":
                index = 2;
                break;
        }
        switch (index) {
            case 0:
                setTitle("交通安全学习");
                type = 1;
                break;
            case 1:
                setTitle("联合执法行动");
                type = 2;
                break;
            case 2:
                setTitle("自行组织行动");
                type = 3;
                break;
        }

        getSupervisePID();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Sends the typed text and the logged-in user's PID along with the current filters. For
        // example, after onQuarter(2) the year is kept, the quarter is "2" and both dates are "".
        startActivity(NewVoluntarilyOrganizationActionActivity.getIntent(context, type, etSearch.getText().toString(), MyApplication.getUserInfo().getPID(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_dynamic_supervise_evaluate;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends an empty search text and the tapped row's PID in place of the user's PID.
        startActivity(NewVoluntarilyOrganizationActionActivity.getIntent(context, type, "", mSuperviseEvaluateModel.get(position).getPID(), dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        // A year pick clears the quarter and the dates, so only the year filters the list.
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getSupervisePID();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year, so the existing year is kept, with the current year as the
        // replacement when it is empty, as it is after onDate.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        getSupervisePID();
    }

    @Override
    public void onDate(String startdate, String enddate) {
        // A custom range clears the year and the quarter. The title shows the start date and the
        // end date on separate lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startdate);
        dclDate.setEndDate(enddate);
        setDateTitle(startdate + "\n" + enddate);
        getSupervisePID();
    }

    /**
     * 动态监管考核
     */
    public void getSupervisePID() {
        // Filters that are not in use go out as empty strings, because each callback blanks the
        // date fields it replaces.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getSupervisePID");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year", dclDate.getYear());
        map.put("quarter", dclDate.getQuarter());
        map.put("startdate", dclDate.getStartDate());
        map.put("enddate", dclDate.getEndDate());
        map.put("type", String.valueOf(type));
        CombinApi combinApi = new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<ElectronicFencingAlarmModel>> dynamicSuperviseModelBaseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<ElectronicFencingAlarmModel>>>() {
                        }.getType());
                // The list is cleared before retCode is checked, so a failed reply empties the
                // list instead of leaving old rows on screen.
                mSuperviseEvaluateModel.clear();
                if (dynamicSuperviseModelBaseResultEntity.getRetCode() == 0) {
                    mSuperviseEvaluateModel.addAll(dynamicSuperviseModelBaseResultEntity.getData());
                    if (mSuperviseEvaluateAdapter != null) {
                        mSuperviseEvaluateAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mSuperviseEvaluateAdapter != null) {
                        mSuperviseEvaluateAdapter.notifyDataSetChanged();
                    }
                    // Shows the server's message, or the attainfail text when that message is
                    // empty.
                    toasMessage(TextUtils2.isEmptyreplace(dynamicSuperviseModelBaseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error only shows a toast and leaves the list unchanged.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity);
        combinApi.unifiedRequest(map);
    }

}
