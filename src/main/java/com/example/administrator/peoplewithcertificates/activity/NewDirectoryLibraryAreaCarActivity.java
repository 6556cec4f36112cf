/*
 * Shows a paged, pull-to-refresh list of vehicles for one area. The list can be narrowed by a
 * category radio group (total or types 1 to 5), by search text, and either by a vehicle-kind popup
 * or, when police is 1, by a year, quarter or date-range selector. init reads the launch extras,
 * builds the adapter and hands off to setRgState, which issues the first request. Every later
 * filter change sets page back to 1 and calls getVehicleMLKPidList. That method fills the shared
 * mCarStatisticsModels list and refreshes the radio-button counts from the response's title
 * object. Tapping a row fetches that vehicle's details with a request chosen by police and opens a
 * detail activity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewDirectoryLibraryAreaCarAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AreaCarStatisticsModel;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarInfoModel;
import com.example.administrator.peoplewithcertificates.model.CheckCarInfoModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.PopUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for row taps, both refresh directions and the date selector
 * callbacks, so all of them feed into the same fields and the same list request.
 */
public class NewDirectoryLibraryAreaCarActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        PullToRefreshBase.OnRefreshListener2<ListView>, SelectTimeUtils.ImplDateListener {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_a)
    RadioButton rbA;
    @BindView(R.id.rb_b)
    RadioButton rbB;
    @BindView(R.id.rb_c)
    RadioButton rbC;
    @BindView(R.id.rb_d)
    RadioButton rbD;
    @BindView(R.id.rb_e)
    RadioButton rbE;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.lv_area_car_type_total)
    PullToRefreshListView lvAreaCarTypeTotal;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dcl_date)
    DateConstraintLayout dclDate;

    /**
     * Page numbers start at 1. Any new query sets page back to 1, pull-up increments it, and a
     * failed request for a later page decrements it again.
     */
    private int page = 1;
    /**
     * 0 means all categories and is sent as an empty string. Values 1 to 5 match rbA to rbE and
     * also index the rgType children as type minus 1.
     */
    private int type;
    /**
     * When this is 1 the screen switches to verification mode: a different list action, date
     * filters instead of empid and vehtype, a hidden car-type button and a different detail
     * request.
     */
    private int police;
    private String mPid;
    /**
     * Sent as a list filter only when police is not 1. It stays null when the activity is launched
     * through the builders that don't put it.
     */
    private String empid;
    /**
     * Created on the first ShowCarTypeSelect call and reused after that.
     */
    private PopUtils mCarTypePop;
    /**
     * "1", "2" or empty. It picks the screen title and is sent as a filter outside police mode.
     */
    private String vehtype;


    /**
     * Builder for the plain list. police, empid and the date extras are not put, so init reads
     * police as 0.
     */
    public static Intent getIntent(Context context, int type, String pid, String vehtype, String title) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("vehtype", vehtype);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Same as the first builder, but adds empid, which getVehicleMLKPidList then sends as a
     * filter.
     */
    public static Intent getIntent(Context context, int type, String pid, String empid, String vehtype, String title) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pid", pid);
        intent.putExtra("empid", empid);
        intent.putExtra("vehtype", vehtype);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Builder for verification mode. year, quarter, startTime and endTime are only read by init
     * when police is 1.
     */
    public static Intent getIntent(Context context, int type, int police, String year, String quarter, String startTime,
                                   String endTime, String pid, String vehtype, String title) {
        Intent intent = new Intent(context, NewDirectoryLibraryAreaCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("police", police);
        intent.putExtra("year", year);
        intent.putExtra("quarter", quarter);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("pid", pid);
        intent.putExtra("vehtype", vehtype);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("\u8bf7\u8f93\u5165\u8f66\u724c\u53f7/\u81ea\u7f16\u53f7/\u4f01\u4e1a\u540d\u79f0");
        right_title.setText(getString(R.string.car_type));
        // The right title button opens the car-type popup. init hides it again in police mode.
        right_title.setOnClickListener(v -> ShowCarTypeSelect());
        init();
    }

    /**
     * Must run before setRgState, because the first request reads type, police, mPid, empid,
     * vehtype and the search text set here.
     */
    private void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        police = intent.getIntExtra("police", 0);
        mPid = intent.getStringExtra("pid");
        empid = intent.getStringExtra("empid");
        vehtype = intent.getStringExtra("vehtype");
        String title = intent.getStringExtra("title");
        etSearch.setText(title);
        // Puts the cursor after the pre-filled search text.
        etSearch.setSelection(title.length());
        // This title is only provisional outside police mode: setRgState replaces it based on
        // vehtype.
        setTitle(police == 1 ? "\u8f66\u8f86\u6838\u9a8c\u7ba1\u7406" : "\u8f66\u8f86\u4fe1\u606f");

        if (police == 1) {
            String year = intent.getStringExtra("year");
            String quarter = intent.getStringExtra("quarter");
            String startTime = intent.getStringExtra("startTime");
            String endTime = intent.getStringExtra("endTime");
            // In police mode the car-type button and tv2 are hidden and the date selector is shown
            // and seeded from the extras. Its choices come back through onYear, onQuarter and
            // onDate because this activity is registered as the listener.
            right_title.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            dclDate.setVisibility(View.VISIBLE);
            dclDate.setYear(year);
            dclDate.setQuarter(quarter);
            dclDate.setStartDate(startTime);
            dclDate.setEndDate(endTime);
            setDateTitle(dclDate.getTitle());
            dclDate.registerTimeSelector(this, this);
        }
        lvAreaCarTypeTotal.setOnItemClickListener(this);
        lvAreaCarTypeTotal.setOnRefreshListener(this);
        // The adapter is given the same list instance that responses fill, so a
        // notifyDataSetChanged call is enough to show new rows.
        mAreaCarAdapter = new NewDirectoryLibraryAreaCarAdapter(mCarStatisticsModels, context);
        lvAreaCarTypeTotal.setAdapter(mAreaCarAdapter);
        // The adapter receives the police flag as its type.
        mAreaCarAdapter.setType(police);
        setRgState();
    }

    // set while the radio group is being cleared, so the resulting change event is ignored
    private boolean isClear = false;

    /**
     * Sets the title from vehtype (outside police mode), restores the radio state from type and
     * fires the first list request. The change listener is installed only after the checks are
     * set, so restoring a selection does not trigger a second request.
     */
    private void setRgState() {
        if (police != 1) {
            switch (vehtype) {
                case "1":
                    setTitle("\u65b0\u578b\u8f66\u4fe1\u606f");
                    break;
                case "2":
                    setTitle("\u975e\u65b0\u578b\u8f66\u4fe1\u606f");
                    break;
                default:
                    setTitle("\u8f66\u8f86\u4fe1\u606f");
                    break;
            }
        }

        // rbTotal is checked by hand rather than through rgType. For example, type 3 leaves
        // rbTotal unchecked and checks rgType child 2, which is rbC.
        rbTotal.setChecked(type == 0);

        getVehicleMLKPidList();
        if (type != 0) {
            ((RadioButton) rgType.getChildAt(type - 1)).setChecked(true);
        }
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck from the total button raises a change event. Swallowing it here keeps
                // that event from unchecking rbTotal and sending a second request.
                if (isClear) {
                    isClear = false;
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_a:
                        type = 1;
                        break;
                    case R.id.rb_b:
                        type = 2;
                        break;
                    case R.id.rb_c:
                        type = 3;
                        break;
                    case R.id.rb_d:
                        type = 4;
                        break;
                    case R.id.rb_e:
                        type = 5;
                        break;
                }
                // A new category starts again at the first page, and rbTotal is unchecked by hand
                // because the group does not manage it.
                page = 1;
                rbTotal.setChecked(false);
                getVehicleMLKPidList();
            }
        });
    }

    /**
     * Both buttons restart at page 1. The total button also sets type to 0, and the search button
     * re-queries with the current search text.
     */
    @OnClick({R.id.rb_total, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_total:
                // The flag must be set before clearCheck so that the listener ignores the event
                // clearCheck raises.
                isClear = true;
                rgType.clearCheck();
                rbTotal.setChecked(true);
                type = 0;
                page = 1;
                getVehicleMLKPidList();
                break;
            case R.id.tv_search:
                KeyboardUtils.closeKeyBoard(this);
                page = 1;
                getVehicleMLKPidList();
                break;
            default:
                break;
        }
    }


    private NewDirectoryLibraryAreaCarAdapter mAreaCarAdapter;
    /**
     * Cleared on each response for page 1 and appended to for later pages. The adapter reads it
     * directly.
     */
    ArrayList<AreaCarStatisticsModel> mCarStatisticsModels = new ArrayList<>();

    /**
     * Only the row's VSEQNID is passed on. police decides whether the verification detail request
     * or getmlkemp runs.
     */
    @Override
    public void onItemClick(AdapterView<?> view, View arg1, int arg2, long arg3) {
        // position 0 is taken by the pull-to-refresh header
        if (police == 1) {
            getVerificationVehicleInfo(mCarStatisticsModels.get(arg2 - 1).getVSEQNID());
            return;
        }
        getmlkemp(mCarStatisticsModels.get(arg2 - 1).getVSEQNID());

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down reloads from the first page, and that response clears the current rows.
        page = 1;
        getVehicleMLKPidList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling up asks for the next page. If the request fails, getVehicleMLKPidList rolls page
        // back.
        page++;
        getVehicleMLKPidList();
    }

    /**
     * Requests one vehicle's details with action getmlkveh, the given vseqnid, the user id and an
     * empty time. When retCode is 0, it opens NewDirectoryLibraryCarInfoActivity with the first
     * element of data, mPid and vseqnid.
     */
    private void getmlkemp(String vseqnid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getmlkveh");
        hashMap.put("vseqnid", vseqnid);
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        hashMap.put("time", "");
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String results, String fun) {
                // The result is parsed into a raw BaseResultEntity, which is why getData needs the
                // cast below.
                BaseResultEntity baseResultEntity = gson.fromJson(results, new TypeToken<BaseResultEntity<ArrayList<CarInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<CarInfoModel> carInfoModel = (ArrayList<CarInfoModel>) baseResultEntity.getData();
                    startActivity(NewDirectoryLibraryCarInfoActivity.getIntent(context, carInfoModel.get(0), mPid, vseqnid));
                } else {
                    // Shows the server's message, passed through TextUtils2.isEmptyreplace
                    // together with the attainfail string.
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any transport failure only shows the generic network-error toast. Nothing is
                // retried.
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Same flow as getmlkemp but for verification mode: action getVerificationVehicleInfo, no time
     * parameter, and NewCheckCarInfoActivity opened with the first element of data and mPid.
     */
    private void getVerificationVehicleInfo(String vseqnid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getVerificationVehicleInfo");
        hashMap.put("vseqnid", vseqnid);
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String results, String fun) {
                BaseResultEntity baseResultEntity = gson.fromJson(results, new TypeToken<BaseResultEntity<ArrayList<CheckCarInfoModel>>>() {
                }.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    ArrayList<CheckCarInfoModel> carInfoModels = (ArrayList<CheckCarInfoModel>) baseResultEntity.getData();
                    startActivity(NewCheckCarInfoActivity.getIntent(context, carInfoModels.get(0), mPid));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Choosing a year clears quarter and date range, so the request carries only one kind of
     * period filter. The title shows just the year.
     */
    @Override
    public void onYear(String year) {
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        page = 1;
        getVehicleMLKPidList();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter needs a year. If none is set, the current year from DateUtils is used before
        // the title is built from year, quarter and the surrounding fixed text.
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getYear() + "\u7b2c" + dclDate.getQuarter() + "\u5b63\u5ea6");
        page = 1;
        getVehicleMLKPidList();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        // A date range clears year and quarter. The title shows the start and end dates on two
        // lines.
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        setDateTitle(startDate + "\n" + endDate);
        page = 1;
        getVehicleMLKPidList();
    }

    /**
     * The single list request used by every filter, refresh and paging path. title, pid, page and
     * type are always sent. Outside police mode empid and vehtype are added; in police mode the
     * four period values are read from dclDate.
     */
    private void getVehicleMLKPidList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", police == 1 ? "getVerificationVehiclePidList" : "getVehicleMLKPidList");
        hashMap.put("userid", MyApplication.getUserInfo().getUSERID());
        hashMap.put("title", etSearch.getText().toString().trim());
        hashMap.put("pid", TextUtils2.isEmptyreplace(mPid, ""));
        hashMap.put("page", String.valueOf(page));
        // For example, type 0 is sent as "" and type 2 as "2".
        hashMap.put("type", type == 0 ? "" : String.valueOf(type));
        if (police != 1) {
            hashMap.put("empid", TextUtils2.isEmptyreplace(empid, ""));
            hashMap.put("vehtype", TextUtils2.isEmptyreplace(vehtype, ""));
        } else {
            hashMap.put("year", dclDate.getYear());
            hashMap.put("quarter", String.valueOf(dclDate.getQuarter()));
            hashMap.put("startdate", dclDate.getStartDate());
            hashMap.put("enddate", dclDate.getEndDate());
        }
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String results, String fun) {
                BaseResultEntity<ArrayList<AreaCarStatisticsModel>> baseResultEntity = gson.fromJson(results, new TypeToken<BaseResultEntity<ArrayList<AreaCarStatisticsModel>>>() {
                }.getType());
                // The clearing depends only on page, not on retCode, so a failed first-page
                // response also empties the list.
                if (page == 1) {
                    mCarStatisticsModels.clear();
                }
                if (baseResultEntity.getRetCode() == 0) {
                    try {
                        // Rows are added before setData runs, so a JSONException in setData keeps
                        // the new rows and only leaves the counts unchanged.
                        mCarStatisticsModels.addAll(baseResultEntity.getData());
                        setData(results);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Undoing the increment makes the next pull-up ask for the same page again.
                    // For example, if page 3 fails, page goes back to 2 and the next pull-up
                    // requests 3.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.attainfail)));
                }
                // The adapter is notified on failure as well, so a list cleared above is also
                // shown as empty.
                if (mAreaCarAdapter != null) {
                    mAreaCarAdapter.notifyDataSetChanged();
                }
                // Ends the pull-to-refresh indicator on every response.
                lvAreaCarTypeTotal.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback as a server error, so paging stays in step with the rows already
                // shown.
                if (page > 1) {
                    page--;
                }
                lvAreaCarTypeTotal.onRefreshComplete();
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(hashMap);
    }

    /**
     * Parses the raw response a second time and takes the first object of its title array.
     * getString throws JSONException when a key is missing, and the caller catches it.
     */
    private void setData(String results) throws JSONException {
        JSONObject jsontime = new JSONObject(results).getJSONArray("title").getJSONObject(0);
        jsontime.getString("PID");
        String cityname = jsontime.getString("CITYNAME");
        String type1 = jsontime.getString("TYPE1");
        String type2 = jsontime.getString("TYPE2");
        String type3 = jsontime.getString("TYPE3");
        String type4 = jsontime.getString("TYPE4");
        String type5 = jsontime.getString("TYPE5");
        // TYPE6 is the total over all types
        String type6 = jsontime.getString("TYPE6");

        tvArea.setText(cityname);
        // Each count is formatted into its own string resource: TYPE1 to TYPE5 go to rbA to rbE,
        // and TYPE6 goes to rbTotal.
        rbTotal.setText(String.format(getString(R.string.company_type_total), type6));
        rbA.setText(String.format(getString(R.string.A_total), type1));
        rbB.setText(String.format(getString(R.string.B_total), type2));
        rbC.setText(String.format(getString(R.string.C_total), type3));
        rbD.setText(String.format(getString(R.string.D_total), type4));
        rbE.setText(String.format(getString(R.string.E_total), type5));
    }

    /**
     * Shared by the three popup rows. Each row sets vehtype and the matching title. Every click,
     * even one reaching default, dismisses the popup and reloads from page 1.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_total:
                    vehtype = "";
                    setTitle("\u8f66\u8f86\u4fe1\u606f");
                    break;
                case R.id.tv_new_car:
                    vehtype = "1";
                    setTitle("\u65b0\u578b\u8f66\u4fe1\u606f");
                    break;
                case R.id.tv_old_car:
                    vehtype = "2";
                    setTitle("\u975e\u65b0\u578b\u8f66\u4fe1\u606f");
                    break;
                default:
                    break;
            }
            mCarTypePop.dismiss();
            page = 1;
            getVehicleMLKPidList();
        }
    };

    /**
     * The popup view and its listeners are built only once. Later calls just show it again,
     * anchored to right_title.
     */
    private void ShowCarTypeSelect() {
        if (mCarTypePop == null) {
            View view = View.inflate(context, R.layout.pop_car_type, null);
            view.findViewById(R.id.tv_total).setOnClickListener(mClickListener);
            view.findViewById(R.id.tv_new_car).setOnClickListener(mClickListener);
            view.findViewById(R.id.tv_old_car).setOnClickListener(mClickListener);
            mCarTypePop = new PopUtils(this);
            mCarTypePop.addContentView(view);
        }
        mCarTypePop.show(right_title);
    }


    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    int getlayoutId() {
        return R.layout.activity_car_type_total;
    }

}
