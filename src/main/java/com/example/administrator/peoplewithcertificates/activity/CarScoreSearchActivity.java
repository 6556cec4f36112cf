/*
 * Shows the score records of one vehicle, identified by vseqnid, over a date range, and opens a
 * detail screen for a tapped record. Callers build the start intent with one of the two factory
 * methods. iniData turns its extras into the two date fields and immediately runs
 * attainCarScoreData. Later searches reread whatever the date fields show after the user changes
 * them through the date dialogs. Each successful response replaces the contents of
 * carScoreInfoEntities, the list the adapter displays.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.CarScoreAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.CarScoreInfoEntity;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class CarScoreSearchActivity extends BaseActivity {
    @BindView(R.id.startdate)
    TextView startdatetv;
    @BindView(R.id.enddate)
    TextView enddatetv;
    @BindView(R.id.searchbu)
    Button searchbu;
    @BindView(R.id.listviw)
    ListView listviw;
    /**
     * Extra keys shared by the factory methods and iniData.
     */
    private static String YEAR = "YEAR";
    private static String VSEQNID = "VSEQNID";
    private static String STARTDATE="STARTDATE";
    private static String ENDDATE="ENDDATE";
    private String year;
    private String vseqnid;
    CarScoreAdapter carScoreAdapter;
    /**
     * Backing list handed to the adapter once; refreshView refills this same instance so the
     * adapter keeps seeing its rows.
     */
    ArrayList<CarScoreInfoEntity> carScoreInfoEntities = new ArrayList<>();

    @Override
    int getlayoutId() {
        return R.layout.activity_car_score_search;
    }

    /**
     * Year variant: leaves STARTDATE and ENDDATE unset, so iniData derives the range from the
     * year.
     */
    public static Intent getCarScoreSearchActivityIntent(Context context, String vseqnid, String year) {
        Intent intent = new Intent(context, CarScoreSearchActivity.class);
        intent.putExtra(YEAR, year);
        intent.putExtra(VSEQNID, vseqnid);
        return intent;
    }
    /**
     * Range variant: no YEAR extra is set, so iniData copies the two dates into the fields as
     * given.
     */
    public static Intent getCarScoreSearchActivityIntent(Context context, String vseqnid, String startdate,String enddate) {
        Intent intent = new Intent(context, CarScoreSearchActivity.class);
        intent.putExtra(STARTDATE, startdate);
        intent.putExtra(ENDDATE, enddate);
        intent.putExtra(VSEQNID, vseqnid);
        return intent;
    }

    @Override
    protected void iniData() {
        super.iniData();
        Intent intent = getIntent();
        year = intent.getStringExtra(YEAR);
        vseqnid = intent.getStringExtra(VSEQNID);
        // A year extra takes precedence. Otherwise the range comes from the STARTDATE and ENDDATE
        // extras, and a missing extra leaves its field empty.
        if (TextUtils.isEmpty(year)){
            String startdate = intent.getStringExtra(STARTDATE);
            String enddate = intent.getStringExtra(ENDDATE);
            startdatetv.setText(startdate);
            enddatetv.setText(enddate);
        }else {
            // With a year the range is preset to year-01-01 through year-12-31, e.g. "2019" gives
            // 2019-01-01 to 2019-12-31.
            startdatetv.setText(year+"-01-01");
            enddatetv.setText(year+"-12-31");
        }
        // The first query runs as soon as the fields are filled, without waiting for the search
        // button.
        attainCarScoreData();
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.accumukfsearch));
    }

    /**
     * Both date fields open the same date dialog on the tapped TextView, and the search button's
     * read shows that field's current text; only the search button sends a request.
     */
    @OnClick({R.id.startdate, R.id.enddate, R.id.searchbu})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.startdate:
                DialogUtil.showDateDialog((TextView) v);
                break;
            case R.id.enddate:
                DialogUtil.showDateDialog((TextView) v);
                break;
            case R.id.searchbu:
                attainCarScoreData();
                break;
        }
    }
    public void attainCarScoreData(){
        // Request parameters for the unified endpoint; vseqnid is sent with every search exactly
        // as read from the start intent.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "gethistoryvehscore");
        map.put("vseqnid", vseqnid);
        String startdate = startdatetv.getText().toString();
        String enddate = enddatetv.getText().toString();
        // Dates are compared as strings, which orders correctly only for zero-padded dates of the
        // same format, e.g. "2020-01-31" < "2020-12-31". Equal dates pass.
        if (startdate.compareTo(enddate)>0){
          toasMessage(getString(R.string.startdatecannogreatethanendate));
          return;
        }
        map.put("starttime", startdate);
        map.put("endtime", enddate);
        // year is always sent empty; the range travels only in starttime and endtime.
        map.put("year", "");
        CombinApi combinApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String map, String tag) {
                // The callback's map argument is the raw JSON response text, parsed here into a
                // result whose data is a list of records.
                BaseResultEntity<ArrayList<CarScoreInfoEntity>> baseResultEntity =
                        gson.fromJson(map, new TypeToken<BaseResultEntity<ArrayList<CarScoreInfoEntity>>>() {
                        }.getType());
                // Only retCode 0 with a list replaces the rows; an empty list clears them. A failed
                // result leaves the previous rows on screen and shows retMsg, with nomoredata as
                // the alternative text.
                if (baseResultEntity.getRetCode() == 0&&baseResultEntity.getData()!=null) {
                    refreshView(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                // A network error keeps the current rows and only shows a toast.
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        combinApi.unifiedRequest(map);

    }

    /**
     * Clearing and refilling keeps the adapter's list reference; the adapter is built on the first
     * result and only notified on later ones.
     */
    private void refreshView(ArrayList<CarScoreInfoEntity> data) {
        carScoreInfoEntities.clear();
        carScoreInfoEntities.addAll(data);
        if (carScoreAdapter==null) {
            carScoreAdapter = new CarScoreAdapter(carScoreInfoEntities, context);
            listviw.setAdapter(carScoreAdapter);
        }else {
            carScoreAdapter.notifyDataSetChanged();
        }
    }
    @OnItemClick(R.id.listviw)
    public void onIntentViewClick(int i){
        // The clicked position indexes carScoreInfoEntities directly, the same list the adapter
        // shows.
        CarScoreInfoEntity carScoreInfoEntity=carScoreInfoEntities.get(i);
        startActivity(CarScoreInfoDetailActivity.getIntent(context,carScoreInfoEntity));
    }
}
