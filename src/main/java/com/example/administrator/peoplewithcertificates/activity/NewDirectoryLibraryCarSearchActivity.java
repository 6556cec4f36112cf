/*
 * Shows per-area vehicle statistics in one of two modes, chosen by the int extra read in iniUI.
 * Mode 1 is verification, filtered by a year, a quarter or a date range from dclDate; any other
 * value is vehicle info, filtered by the new/old-car radio group. Every filter change ends in
 * getVehicleMLKList, which sends the filter as request parameters through CombinApi and refills
 * the list mCityCarStatisticsModels shared with the adapter. Tapping a row or the search button
 * opens NewDirectoryLibraryAreaCarActivity with the same mode and filters. iniUI must attach the
 * adapter and the radio listener before it checks rbAll, because that check can trigger the first
 * request.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryCarAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CityCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewDirectoryLibraryCarSearchActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener {

    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_e)
    TextView tvE;
    @BindView(R.id.lv_area_company_total)
    ListView lvAreaCompanyTotal;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_new_car)
    RadioButton rbNewCar;
    @BindView(R.id.rb_old_car)
    RadioButton rbOldCar;
    @BindView(R.id.rg_state)
    RadioGroup rgState;
    /**
     * Rows shown by mCarAdapter; getVehicleMLKList refills this same list in place with clear and
     * addAll and never reassigns it after iniUI.
     */
    private ArrayList<CityCompanyStatisticsModel> mCityCarStatisticsModels;
    private NewDirectoryLibraryCarAdapter mCarAdapter;

    /**
     * Taken from MyApplication in iniUI; its USERID goes into every request, and its PID is the
     * scope the search button uses.
     */
    private UserInfo mUserInfo;

    /**
     * 类型：1 核验，其他为车辆信息
     */
    private int mType;

    /**
     * The extra is named carType but carries the int mode read into mType, not the string filter
     * held in the carType field.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, NewDirectoryLibraryCarSearchActivity.class);
        intent.putExtra("carType", type);
        return intent;
    }

    /**
     * Radio filter: "" for rb_all, "1" for rb_new_car and "2" for rb_old_car. It is sent as the
     * request's type and passed on to the area screen, and it stays null until onCheckedChanged
     * first runs.
     */
    private String carType;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        mType = getIntent().getIntExtra("carType", 0);
        setTitle(mType == 1 ? "车辆核验管理" : "车辆信息");
        etSearch.setHint("请输入车牌号/自编号/企业名称");
        // Only verification mode uses the date layout, which starts on the current year; this
        // activity acts as both host and listener for the selector callbacks below.
        if (mType == 1) {
            rgState.setVisibility(View.GONE);
            dclDate.setYear(String.valueOf(DateUtils.getCurrentYear()));
            dclDate.setVisibility(View.VISIBLE);
            dclDate.registerTimeSelector(this, this);
            setDateTitle(dclDate.getTitle());
        }
        rgState.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        mUserInfo = MyApplication.getUserInfo();
        tvTotal.setText(getString(R.string.company_total));
        tvA.setText(getString(R.string.ztc));
        tvB.setText(getString(R.string.ssc));
        tvC.setText(getString(R.string.jzljc));
        tvD.setText(getString(R.string.hnt));
        tvE.setText(getString(R.string.njc));
        // The list is created before the adapter, so both refer to the same object that later
        // requests refill.
        mCityCarStatisticsModels = new ArrayList<>();
        mCarAdapter = new NewDirectoryLibraryCarAdapter(mCityCarStatisticsModels, context);
        lvAreaCompanyTotal.setAdapter(mCarAdapter);

        // The listener is registered before rbAll is checked. When that check changes the
        // selection, onCheckedChanged sets carType to "" and issues the first load, in either
        // mode.
        rgState.setOnCheckedChangeListener(this);
        rbAll.setChecked(true);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_company_info_total;
    }

    @OnItemClick(R.id.lv_area_company_total)
    public void onItemClick(int position) {
        // TYPE6 is parsed as an int. A row whose value is 0 only shows a toast and opens nothing,
        // and a null or non-numeric value makes parseInt throw NumberFormatException.
        if (Integer.parseInt(mCityCarStatisticsModels.get(position).getTYPE6()) == 0) {
            toasMessage("暂无数据！");
            return;
        }
        // Verification rows pass the current year, quarter and date range plus the row's PID. The
        // keyword argument is empty, unlike the search button, which passes the typed text.
        if (mType == 1) {
            startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0
                    , 1, dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate()
                    , dclDate.getEndDate(), mCityCarStatisticsModels.get(position).getPID()
                    , "", ""));
        } else {
            // Vehicle-info rows pass the row's PID and the current carType with an empty keyword.
            startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0
                    , mCityCarStatisticsModels.get(position).getPID(), carType, ""));
        }
    }

    @OnClick(R.id.tv_search)
    public void onClick() {
        // Search uses the user's own PID instead of a row's, with the trimmed text of etSearch as
        // the keyword; the mode branches the same way as in onItemClick.
        if (mType == 1) {
            startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, 1
                    , dclDate.getYear(), dclDate.getQuarter(), dclDate.getStartDate()
                    , dclDate.getEndDate(), mUserInfo.getPID(), "", etSearch.getText().toString().trim()));
        } else {
            startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, mUserInfo.getPID()
                    , carType, etSearch.getText().toString().trim()));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unmatched id leaves carType unchanged, but the list is still reloaded.
        switch (checkedId) {
            case R.id.rb_all:
                carType = "";
                break;
            case R.id.rb_new_car:
                carType = "1";
                break;
            case R.id.rb_old_car:
                carType = "2";
                break;
        }
        getVehicleMLKList();
    }

    @Override
    public void onYear(String year) {
        // The three date callbacks keep year, quarter and range exclusive of each other: picking a
        // year clears the quarter and both dates, so the request filters by year alone.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        getVehicleMLKList();
    }

    @Override
    public void onQuarter(int quarter) {
        // The current year is passed to TextUtils2.isEmptyreplace as the alternative for an empty
        // year, which is the state onDate leaves behind.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "第" + dclDate.getQuarter() + "季度");
        getVehicleMLKList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A range clears year and quarter. For example, onDate(s, e) sends year "", quarter "",
        // startdate s and enddate e, and the title shows s above e.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        getVehicleMLKList();
    }

    private void getVehicleMLKList() {
        HashMap<String, String> params = new HashMap<>();
        // The mode picks the server action; title is always sent empty, and type carries carType
        // in both modes.
        params.put("action", mType == 1 ? "getVerificationVehicleList" : "getVehicleMLKList");
        params.put("userid", mUserInfo.getUSERID());
        params.put("title", "");
        params.put("type", carType);
        // Date parameters are sent only in verification mode, with whichever of year, quarter or
        // range the callbacks left filled.
        if (mType == 1) {
            params.put("year", dclDate.getYear());
            params.put("quarter", dclDate.getQuarter());
            params.put("startdate", dclDate.getStartDate());
            params.put("enddate", dclDate.getEndDate());
        }
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String resulte, String mothead) {
                // The raw body is parsed with Gson into a list of statistics rows wrapped in the
                // result envelope.
                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>> result =
                        gson.fromJson(resulte, new TypeToken<
                                BaseResultEntity<ArrayList<CityCompanyStatisticsModel>>>() {
                        }.getType());
                // The list is cleared before the retCode check, so a failed response empties the
                // table instead of keeping the previous rows; only retCode 0 counts as success.
                mCityCarStatisticsModels.clear();
                if (result.getRetCode() == 0) {
                    mCityCarStatisticsModels.addAll(result.getData());
                } else {
                    // Shows the server's message, or attainfail as the alternative when that
                    // message is empty.
                    toasMessage(TextUtils2.isEmptyreplace(result.getRetMsg(), getString(R.string.attainfail)));
                }
                if (mCarAdapter != null) {
                    // The adapter hears about the new rows only through this call, which also
                    // hands it the current filter, the mode and the date layout.
                    mCarAdapter.setVehtype(carType, mType, dclDate);
                }

            }

            @Override
            public void onError(ApiException e) {
                // On a network error the list keeps its previous rows, and only a toast is shown.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }
}
