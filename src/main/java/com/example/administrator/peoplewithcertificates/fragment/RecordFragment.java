/*
 * Shows the logged-in user's alarm records for a date picked from a dialog. Tapping the date row
 * opens a DatePickerDialog, and the chosen date is shown in the time view and sent as seldate in
 * an alarmlist request through CombinApi. Results are copied into recodeEntities, which backs the
 * list adapter. Tapping a row opens the details activity for the record at that position. Within
 * this class, getRecode is called only from the date dialog.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.EngineeringarningetailsActivity;
import com.example.administrator.peoplewithcertificates.adapter.WarningRecodeAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.gendao2.ThemeInfo;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class RecordFragment extends BaseFragment {
    String FILEID;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.timelin)
    LinearLayout timelin;
    @BindView(R.id.recordlist)
    ListView recordlist;
    Unbinder unbinder;
    /**
     * The same list object is kept for the fragment's lifetime. setDataAndRefreshView refills it
     * in place and viewOnIntent indexes it, so positions match what the adapter shows.
     */
    ArrayList<ThemeInfo> recodeEntities = new ArrayList<>();
    /**
     * It is created on the first dialog open and never updated, so the picker always starts at
     * that day rather than at the last date chosen.
     */
    Calendar calendar;

    WarningRecodeAdapter warningRecodeAdapter;

    @Override
    int getlayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
    }

    @Override
    protected void iniData() {
        super.iniData();
        // The fragment must be created with arguments, because getArguments() returns null
        // otherwise and this line throws.
        FILEID = getArguments().getString(context.getString(R.string.FILEID));
    }


    @OnClick({R.id.timelin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timelin:
                showTimeDialog();
                break;
        }
    }


    @OnItemClick(R.id.recordlist)
    public void viewOnIntent(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the list view and indexes recodeEntities, the list the adapter
        // was built over.
        EngineeringarningetailsActivity.startEarlywarninginfoActivity(context,recodeEntities.get(position));
    }

    private void showTimeDialog() {
        if (calendar == null)
            calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, hence month + 1. For example, month 2 and day 5
                // display as 3月5日 and are sent as year-3-5, with no zero padding.
                time.setText(new StringBuffer().append(year).append("年").append(month + 1).append("月").append(dayOfMonth).append("日"));
                getRecode(new StringBuffer().append(year).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
    }


    public void getRecode( String time){
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "alarmlist");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        params.put("seldate",time );
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String result) {
                BaseResultEntity<ArrayList<ThemeInfo>> resultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ArrayList<ThemeInfo>>>() {
                }.getType());
                // Only retCode 0 updates the list. Other codes leave the previous records shown;
                // onError clears them.
                if (resultEntity.getRetCode() == 0 ) {
                    // This local shadows the field, so the field list is not replaced and is only
                    // refilled through setDataAndRefreshView.
                    ArrayList<ThemeInfo> recodeEntities = resultEntity.getData();
                    setDataAndRefreshView(recodeEntities);
                }
            }

            @Override
            public void onError(ApiException e) {
                // An empty list clears records from an earlier date before the error toast, so no
                // rows from the old date stay on screen.
                setDataAndRefreshView(new ArrayList<ThemeInfo>());
                showToast(R.string.neterror);
            }
        }), rxFragment);
        api.unifiedRequest(params);

    }

    private void setDataAndRefreshView(ArrayList<ThemeInfo> themeInfo) {
        // A null payload leaves the current list and view unchanged.
        if (themeInfo != null) {
            recodeEntities.clear();
            recodeEntities.addAll(themeInfo);
            // The adapter is created once over recodeEntities. Later calls only notify it, which
            // relies on the list having just been refilled in place above.
            if (warningRecodeAdapter == null) {
                warningRecodeAdapter = new WarningRecodeAdapter(recodeEntities, context);
                recordlist.setAdapter(warningRecodeAdapter);
            } else {
                warningRecodeAdapter.notifyDataSetChanged();
            }
        }
    }



}
