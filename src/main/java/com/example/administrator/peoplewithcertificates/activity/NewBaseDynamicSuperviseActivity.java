/*
 * Shows alarm statistics for the alarm id passed in the intent. setTitle maps that id to a screen
 * title and mType. The radio tabs swap area, company and car statistics fragments, each built with
 * the current mType, into the content frame. Picking a year, quarter or date range updates dclDate
 * and refreshes the fragment shown. The right-hand title opens a popup of alarm types that
 * rewrites mId and runs setTitle again. Search opens NewDynamicSuperviseListActivity with mType,
 * the search text and the selected period.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.fragment.NewSuperviseAreaStatisticsFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewSuperviseCarStatisticsFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewSuperviseCompanyStatisticsFragment;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.ScreenUtil;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.example.administrator.peoplewithcertificates.utils.view.PopPullDownView;

public class NewBaseDynamicSuperviseActivity extends BaseActivity implements SelectTimeUtils.ImplDateListener, RadioGroup.OnCheckedChangeListener, PopPullDownView.ImplClickedListener {

    @BindView(R.id.rg_supervise)
    RadioGroup rgSupervise;
    @BindView(R.id.dcl_date)
    public DateConstraintLayout dclDate;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.fl_supervise_content)
    FrameLayout flSuperviseContent;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rb_area)
    RadioButton rbArea;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_car)
    RadioButton rbCar;
    @BindView(R.id.rb_operation_condition)
    RadioButton rbOperationCondition;

    private String mId;
    /**
     * Set by setTitle to 1–6, 8 or 9, and to 7 by the operation tab; each new fragment and the
     * search receive it.
     */
    private int mType;
    /**
     * The fragment now in the content frame; refreshData uses its class to choose which refresh
     * call to make.
     */
    private Fragment mFragment;
    private String[] mAlarmType;
    private NewSuperviseAreaStatisticsFragment mAreaStatisticsFragment;
    private NewSuperviseCompanyStatisticsFragment mCompanyStatisticsFragment;
    private NewSuperviseCarStatisticsFragment mCarStatisticsFragment;
    private PopPullDownView mPopPullDownView;


    @Override
    int getlayoutId() {
        return R.layout.activity_new_base_dynamic_supervise;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        etSearch.setHint("请输入车牌号/所属企业");
        mId = getIntent().getStringExtra("id");
        // Registered before setTitle runs below, so checking the area tab there already loads the
        // first fragment.
        rgSupervise.setOnCheckedChangeListener(this);
        dclDate.registerTimeSelector(this, this);
        // Both ends of the range start at the current day, so the first screen covers today only.
        dclDate.setStartDate(String.valueOf(DateUtils.getCurrentDay()));
        dclDate.setEndDate(String.valueOf(DateUtils.getCurrentDay()));
        setDateTitle(dclDate.getTitle());
        setTitle();
        right_title.setText("报警类型");
        mAlarmType = getResources().getStringArray(R.array.alarm_type);
        // The popup is 40% of the screen width, e.g. 432 px on a 1080 px wide screen.
        mPopPullDownView = new PopPullDownView(context, (int) (ScreenUtil.getScreenWidthPix(context) * 0.4), mAlarmType, this);
        right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopPullDownView.show(NewBaseDynamicSuperviseActivity.this, v);
            }
        });
    }

    /**
     * 标题
     */
    private void setTitle() {
        // Ids 35 and 83 both give type 6, and id 37 also hides the alarm-type button; an unmatched
        // id leaves the title and mType as they were.
        switch (mId) {
            case "30":
                setTitle("疑似超速");
                mType = 1;
                break;
            case "31":
                setTitle("疑似疲劳驾驶");
                mType = 2;
                break;
            case "32":
                setTitle("偏移路线预警");
                mType = 3;
                break;
            case "33":
                setTitle("限速预警");
                mType = 4;
                break;
            case "34":
                setTitle("限时预警");
                mType = 5;
                break;
            case "35":
            case "83":
                setTitle("超3天不在线");
                mType = 6;
                break;
            case "36":
                setTitle("安全到期");
                mType = 8;
                break;
            case "37":
                setTitle("未报备工程");
                right_title.setVisibility(View.GONE);
                mType = 9;
                break;
            default:
                break;
        }
        // Type 6 relabels the tabs as rate and rankings and shows the operation tab; every other
        // type hides it.
        rbArea.setText(mType == 6 ? "监管率" : "辖区统计");
        rbCompany.setText(mType == 6 ? "企业排名" : "企业统计");
        rbCar.setText(mType == 6 ? "车辆排名" : "车辆统计");
        rbOperationCondition.setVisibility(mType == 6 ? View.VISIBLE : View.GONE);
        // Fires onCheckedChanged only if the area tab was not already checked, so callers that
        // need a reload clear the check first.
        rbArea.setChecked(true);
    }


    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Passes whichever period dclDate holds; after onYear, onQuarter or onDate the fields not
        // in use are empty strings.
        startActivity(NewDynamicSuperviseListActivity.getIntent(context, mType,
                etSearch.getText().toString(), "", "", "",
                dclDate.getYear(), dclDate.getQuarter(),
                dclDate.getStartDate(), dclDate.getEndDate()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Leaving the operation tab (mType 7) restores 6 for the ids that use it.
        if (mId.equals("35") || mId.equals("83")) {
            mType = 6;
        }
        switch (checkedId) {
            case R.id.rb_area:
                // Each tab change builds a new fragment instance, so it always starts with the
                // mType current at that moment.
                mAreaStatisticsFragment = new NewSuperviseAreaStatisticsFragment(mType);
                replaceFragment(R.id.fl_supervise_content, mFragment = mAreaStatisticsFragment);
                break;
            case R.id.rb_car:
                mCarStatisticsFragment = new NewSuperviseCarStatisticsFragment(mType);
                replaceFragment(R.id.fl_supervise_content, mFragment = mCarStatisticsFragment);
                break;
            case R.id.rb_company:
                mCompanyStatisticsFragment = new NewSuperviseCompanyStatisticsFragment(mType);
                replaceFragment(R.id.fl_supervise_content, mFragment = mCompanyStatisticsFragment);
                break;
            case R.id.rb_operation_condition:
                // mType stays 7 until another tab or setTitle() changes it.
                mType = 7;
                mAreaStatisticsFragment = new NewSuperviseAreaStatisticsFragment(mType);
                replaceFragment(R.id.fl_supervise_content, mFragment = mAreaStatisticsFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public void onYear(String year) {
        // A year choice drops any quarter and date range, and the date title shows just the year.
        dclDate.setYear(year);
        dclDate.setQuarter("");
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(year);
        refreshData();
    }

    @Override
    public void onQuarter(int quarter) {
        // A quarter picked without a year takes the current year, e.g. quarter 2 gives the current
        // year and quarter "2".
        dclDate.setYear(TextUtils2.isEmptyreplace(dclDate.getYear(), String.valueOf(DateUtils.getCurrentYear())));
        dclDate.setQuarter(String.valueOf(quarter));
        dclDate.setStartDate("");
        dclDate.setEndDate("");
        setDateTitle(dclDate.getTitle());
        refreshData();
    }

    @Override
    public void onDate(String startDate, String endDate) {
        dclDate.setYear("");
        dclDate.setQuarter("");
        dclDate.setStartDate(startDate);
        dclDate.setEndDate(endDate);
        // The title shows the start and end dates on two lines.
        setDateTitle(startDate + "\n" + endDate);
        refreshData();
    }

    @Override
    public void onClicked(int position) {
        mPopPullDownView.dismiss();
        // Position 7 only closes the popup; any other position becomes id "3" plus the position,
        // e.g. 2 gives "32", the route-offset warning with type 3.
        if (position == 7) {
        } else {
            mId = "3" + position;
            if (rbArea.isChecked()) {
                // Clearing first makes setTitle's setChecked count as a change, so the area
                // fragment is rebuilt with the new type; the clearCheck event itself falls to the
                // switch's default case.
                rgSupervise.clearCheck();
            }
            setTitle();
        }
    }

    /**
     * The id extra is read in iniUI and decides the title and type through setTitle.
     */
    public static Intent getIntent(Context context, String id) {
        Intent intent = new Intent(context, NewBaseDynamicSuperviseActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Does nothing until a tab has loaded a fragment; the area fragment reloads through
     * getDynamicRegulatinPid, the company and car fragments through refreshData.
     */
    private void refreshData() {
        if (mFragment != null) {
            if (mFragment instanceof NewSuperviseAreaStatisticsFragment) {
                mAreaStatisticsFragment.getDynamicRegulatinPid();
            } else if (mFragment instanceof NewSuperviseCompanyStatisticsFragment) {
                mCompanyStatisticsFragment.refreshData();
            } else if (mFragment instanceof NewSuperviseCarStatisticsFragment) {
                mCarStatisticsFragment.refreshData();
            }
        }
    }
}
