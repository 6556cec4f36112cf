/*
 * Shows a paged, pull-to-refresh list of vehicles' quarterly appearance checks, filtered by year,
 * quarter, check state and the search box, and opens one vehicle's details when its row is tapped.
 * Changes in either radio group, the year picker, pull-down and an OK result from a detail screen
 * all go through refresh(), which resets page and advances generation before sending the request;
 * pull-up only advances page. Replies are parsed with Gson into the list that the adapter shares;
 * a first-page reply replaces its contents and later pages append. Totals in each reply also
 * relabel the filter buttons.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.NewCarCheckStatusAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.NewCarCheckInfoModel;
import com.example.administrator.peoplewithcertificates.model.NewCarCheckStatusModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is its own listener for list refresh, item taps, both radio groups and the year
 * picker, so every filter change ends in the same request method.
 */
public class NewCarCheckActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SelectTimeUtils.ImplDateListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.rb_total)
    RadioButton rbTotal;
    @BindView(R.id.rb_qualified)
    RadioButton rbQualified;
    @BindView(R.id.rb_disqualification)
    RadioButton rbDisqualification;
    @BindView(R.id.rb_unchecked)
    RadioButton rbUnchecked;
    @BindView(R.id.rb_not_inspection)
    RadioButton rbNotInspection;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.lv_car_status)
    PullToRefreshListView lvCarStatus;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_two)
    RadioButton rbTwo;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.ll_select_date)
    LinearLayout llSelectDate;
    private NewCarCheckStatusAdapter mCheckStatusAdapter;
    /**
     * This is the same list instance the adapter renders. It is cleared and appended in place and
     * then notifyDataSetChanged is called, so it must not be reassigned.
     */
    private ArrayList<NewCarCheckStatusModel.DetailListBean> mCarCheckStatusModels;
    /**
     * Page number sent to the server, starting at 1. refresh() resets it to 1 and pull-up adds
     * one.
     */
    private int page = 1;
    /**
     * Advanced by refresh() so that replies to requests sent before it are ignored.
     */
    private int generation;
    /**
     * Year and quarter request parameters. iniUI sets them to the current year and quarter, and
     * the year picker and the quarter buttons overwrite them later.
     */
    private String year = "";
    private String quarter = "";
    /**
     * key is read again from the search box on every list request. state is the check-state
     * filter: "all" for every vehicle, otherwise "1", "2", "0" or empty, as set by the type
     * buttons.
     */
    private String key, state = "all";
    private SelectTimeUtils mSelectTimeUtils;

    /**
     * Builds the launch intent. A type of 0 shows the check date header; any other value shows the
     * year and quarter selector instead.
     */
    public static Intent getIntent(Context context, int type) {
        Intent intent = new Intent(context, NewCarCheckActivity.class);
        intent.putExtra("type", type);
        return intent;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("每季度车辆外观查验");
        int type = getIntent().getIntExtra("type", 0);
        llSelectDate.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        tvCheckDate.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        etSearch.setHint("请输入车牌号");
        mCarCheckStatusModels = new ArrayList<>();
        mCheckStatusAdapter = new NewCarCheckStatusAdapter(mCarCheckStatusModels, context);
        lvCarStatus.setAdapter(mCheckStatusAdapter);
        lvCarStatus.setOnRefreshListener(this);
        lvCarStatus.setOnItemClickListener(this);
        rgType.setOnCheckedChangeListener(this);
        rgDate.setOnCheckedChangeListener(this);
        year = String.valueOf(DateUtils.getCurrentYear());
        int month = DateUtils.getMonth();
        // The default quarter comes from the current month. Month 5 fails month < 4 and passes
        // month < 7, which gives quarter "2"; months from 10 up fall through to "4".
        if (month < 4) {
            quarter = "1";
        } else if (month < 7) {
            quarter = "2";
        } else if (month < 10) {
            quarter = "3";
        } else {
            quarter = "4";
        }
        // checking this button triggers onCheckedChanged, which loads the first page
        rbTotal.setChecked(true);
        tvSelectYear.setText(year);
        mSelectTimeUtils = new SelectTimeUtils(this, this);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_car_check;
    }

    @OnClick({R.id.tv_search, R.id.tv_select_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                break;
            case R.id.tv_select_year:
                mSelectTimeUtils.selectYearPop(view);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_total:
                state = "all";
                break;
            case R.id.rb_disqualification:
                state = "2";
                break;
            case R.id.rb_not_inspection:
                state = "";
                break;
            case R.id.rb_one:
                quarter = "1";
                break;
            case R.id.rb_two:
                quarter = "2";
                break;
            case R.id.rb_three:
                quarter = "3";
                break;
            case R.id.rb_four:
                quarter = "4";
                break;
            case R.id.rb_qualified:
                state = "1";
                break;
            case R.id.rb_unchecked:
                state = "0";
                break;
        }
        refresh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests the next page without advancing generation, so replies for earlier pages still
        // count. The reply is appended because reqPage is not 1.
        page++;
        vehicleVerificationQuarterMgr();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The refreshable list counts its header row in position, so subtracting one gives the
        // index into mCarCheckStatusModels. For example, the first vehicle arrives as position 1.
        NewCarCheckStatusModel.DetailListBean mDetailListBean = mCarCheckStatusModels.get(position - 1);
        vehicleVerificationQuarterView(mDetailListBean.getCheckState(), String.valueOf(mDetailListBean.getId()));
    }

    /**
     * Starts a new load. Page 1 makes the reply clear the list, and the generation bump makes any
     * reply still in flight for the old filter drop itself.
     */
    private void refresh() {
        page = 1;
        generation++;
        vehicleVerificationQuarterMgr();
    }

    private void vehicleVerificationQuarterMgr() {
        // Filter values are read when the request is built, so the search text used is whatever
        // the box holds at that moment.
        key = etSearch.getText().toString();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("action", "VehicleVerificationQuarterMgr");
        maps.put("userid", MyApplication.getUserInfo().getUSERID());
        maps.put("page", String.valueOf(page));
        maps.put("year", year);
        maps.put("quarter", quarter);
        maps.put("key", key);
        maps.put("state", state);
        // These copies are captured by the callback because page and generation can change before
        // the reply arrives.
        final int reqPage = page;
        final int reqGeneration = generation;
        CombinApi carCheckApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                if (reqGeneration != generation) {
                    return;
                }
                BaseResultEntity<NewCarCheckStatusModel> mResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<NewCarCheckStatusModel>>() {
                }.getType());
                // The check uses the page this request was sent for, not the current field.
                // Otherwise a pull-up after the send would make a first-page reply append to old
                // rows.
                if (reqPage == 1) {
                    mCarCheckStatusModels.clear();
                }
                NewCarCheckStatusModel mData = mResultEntity.getData();
                // The counters are updated from every reply that carries data, even when its
                // detail list is empty, so the button labels follow the current filter.
                if (mData != null) {
                    tvCheckDate.setText(mData.getHead());
                    rbTotal.setText(String.format(getString(R.string.total_), String.valueOf(mData.getTotalCnt())));
                    rbQualified.setText(String.format(getString(R.string.qualified_total), String.valueOf(mData.getQualifiedCnt())));
                    rbDisqualification.setText(String.format(getString(R.string.disqualification_total), String.valueOf(mData.getUnQualifiedCnt())));
                    rbUnchecked.setText(String.format(getString(R.string.unchecked_total), String.valueOf(mData.getUnCheckCnt())));
                    rbNotInspection.setText(String.format(getString(R.string.not_inspection_total), String.valueOf(mData.getUnVerificationCnt())));
                }
                // There are three outcomes. A success with rows appends them. Data with an empty
                // list shows the server message or a no-more-data text. Anything else, such as a
                // nonzero code or no data, shows the server message or the generic fetch error.
                if (mResultEntity.getRetCode() == 0 && mData != null && mData.getDetailList().size() > 0) {
                    mCarCheckStatusModels.addAll(mData.getDetailList());
                } else if (mData != null && mData.getDetailList().size() == 0) {
                    toasMessage(TextUtils2.isEmptyreplace(mResultEntity.getRetMsg(), "没有更多数据！"));
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
                // Stops the refresh indicator and redraws the list. This also happens after a
                // first-page reply with no rows, which leaves the list empty.
                lvCarStatus.onRefreshComplete();
                mCheckStatusAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // A network failure only stops the indicator and shows a toast; the list contents
                // and page stay as they were.
                lvCarStatus.onRefreshComplete();
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        carCheckApi.carCheckRequest(maps);
    }

    /**
     * Fetches one record's full details by its id and opens the next screen with the result;
     * checkState decides which screen opens.
     */
    private void vehicleVerificationQuarterView(String checkState, String id) {
        key = etSearch.getText().toString();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("action", "VehicleVerificationQuarterView");
        maps.put("mainid", id);
        CombinApi carCheckApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                BaseResultEntity<NewCarCheckInfoModel> mResultEntity = gson.fromJson(data, new TypeToken<BaseResultEntity<NewCarCheckInfoModel>>() {
                }.getType());
                if (mResultEntity.getRetCode() == 0) {
                    NewCarCheckInfoModel mData = mResultEntity.getData();
                    // The id of the tapped row is attached to the details before they are passed
                    // on.
                    mData.setId(id);
                    // not yet inspected: open the editable form, otherwise the read-only details
                    if (checkState.equals("")) {
                        // Both screens use request code 23, which onActivityResult matches.
                        startActivityForResult(NewCarCheckUpdateActivity.getIntent(context, mData), 23);
                    } else {
                        startActivityForResult(NewCarCheckInfoActivity.getIntent(context, mData), 23);
                    }
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(mResultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getString(R.string.neterror));
            }
        }), rxAppCompatActivity);
        carCheckApi.carCheckRequest(maps);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from either screen reloads from page 1, so a saved check appears in
        // the list; any other result leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 23) {
            refresh();
        }
    }

    @Override
    public void onDate(String date, String text) {
    }

    @Override
    public void onYear(String year) {
        // The picked year becomes the request year, and the list reloads from page 1.
        this.year = year;
        tvSelectYear.setText(year + "年");
        refresh();
    }

    @Override
    public void onQuarter(int quarter) {
    }
}
