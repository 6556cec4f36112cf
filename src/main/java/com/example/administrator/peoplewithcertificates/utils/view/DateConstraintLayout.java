/*
 * A compound view with three tappable labels for choosing a year, a quarter or a date range; each
 * label opens the matching picker of a `SelectTimeUtils`. `registerTimeSelector` must be called
 * before the labels are tapped, because `onClick` uses the selector it creates. The chosen values
 * live in four string fields that callers fill through the setters, and `getTitle` turns them into
 * a display title.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.SelectTimeUtils;

public class DateConstraintLayout extends ConstraintLayout implements SelectTimeUtils.ImplDateListener, View.OnClickListener {
    private TextView tvSelectYear;
    private TextView tvSelectQuarter;
    private TextView tvSelectDate;
    private SelectTimeUtils mTimeUtils;

    /**
     * All four fields start empty, and `getTitle` treats empty as not set.
     */
    private String year = "";
    private String quarter = "";
    private String startDate = "";
    private String endDate = "";

    public DateConstraintLayout(Context context) {
        super(context);
        init(context);
    }

    public DateConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this layout itself, so the returned view is this layout and the lookups
        // find its newly added children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.shape_select_time, this);
        tvSelectYear = inflate.findViewById(R.id.tv_select_year);
        tvSelectQuarter = inflate.findViewById(R.id.tv_select_quarter);
        tvSelectDate = inflate.findViewById(R.id.tv_select_date);
        tvSelectYear.setOnClickListener(this);
        tvSelectQuarter.setOnClickListener(this);
        tvSelectDate.setOnClickListener(this);
    }

    /**
     * Registers this view as the listener for selections.
     */
    public void registerTimeSelector(Activity context) {
        mTimeUtils = new SelectTimeUtils(context, this);
    }

    /**
     * Sends selection callbacks to the caller's listener instead, which can then store results
     * through the setters.
     */
    public void registerTimeSelector(Activity context, SelectTimeUtils.ImplDateListener listener) {
        mTimeUtils = new SelectTimeUtils(context, listener);
    }

    @Override
    public void onDate(String startDate, String endDate) {

    }

    @Override
    public void onQuarter(int quarter) {

    }

    @Override
    public void onYear(String year) {

    }

    @Override
    public void onClick(View v) {
        // The year and quarter pickers receive the label that was tapped; the date picker is given
        // no view.
        switch (v.getId()) {
            case R.id.tv_select_year:
                mTimeUtils.selectYearPop(tvSelectYear);
                break;
            case R.id.tv_select_quarter:
                mTimeUtils.selectQuarterPop(tvSelectQuarter);
                break;
            case R.id.tv_select_date:
                mTimeUtils.selectDate();
                break;

        }


    }

    public String getYear() {
        return year;
    }

    public String getQuarter() {
        return quarter;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Checks the fields in order: year alone, then quarter with year, then the date range. For
     * example, year Y with quarter 3 gives "Y第3季度". A quarter with an empty year gives "第3季度".
     * Equal start and end dates give one date; different ones give two lines.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(year) && TextUtils.isEmpty(quarter)) {
            return year;
        } else if (!TextUtils.isEmpty(quarter)) {
            return year + "第" + quarter + "季度";
        } else if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            if (startDate.equals(endDate))
                return startDate;
            else
                return startDate + "\n" + endDate;
        }

        // When no year, quarter or complete range is set, the title falls back to the current
        // year.
        return String.valueOf(DateUtils.getCurrentYear());


    }


}
