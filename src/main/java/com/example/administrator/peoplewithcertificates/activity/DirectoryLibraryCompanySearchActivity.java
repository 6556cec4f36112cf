/*
 * Company directory search screen: a keyword box, a year picker and a filter drawer with
 * company-type and area grids build the parameters of a "getmlkemplist" request, and its rows fill
 * a list whose taps open a detail screen. iniUI seeds the year label and the type grid. iniData
 * then loads the user, fetches the area list for regulatory users only, and runs a first search
 * with the default filters. The area grid stays index-aligned with arrearInfoEntity, offset by an
 * "all" entry at position 0, and the list rows stay aligned with companyInfo.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.KeyValueAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryCompanyIntemInfo;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyYMD;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DirectoryLibraryCompanySearchActivity extends BaseActivity {

    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.screen)
    TextView screen;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.typegridview)
    SelectGridView typegridview;
    @BindView(R.id.dateText)
    TextView dateText;
    @BindView(R.id.datelin)
    LinearLayout datelin;
    @BindView(R.id.arreargridview)
    SelectGridView arreargridview;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.arrearTipTextView)
    TextView arrearTipTextView;
    /**
     * Logged-in user, read in iniData; its USERID goes into both requests and its role decides
     * whether the area filter is shown.
     */
    UserInfo userInfo;
    /**
     * Company-type choices; the index of the checked one is sent as the type parameter, so their
     * order here (all, company, fleet, other) is part of the request.
     */
    ArrayList<SelectItem> companyNatures = new ArrayList<>();
    /**
     * Area choices for the grid: position 0 is always "all" and position i stands for
     * arrearInfoEntity entry i-1. It stays empty for non-regulatory users and until the area list
     * arrives.
     */
    ArrayList<SelectItem> arrears = new ArrayList<>();
    /**
     * Raw area list from the last successful getpid reply; null before that.
     */
    ArrayList<ArrearInfoEntity> arrearInfoEntity;
    /**
     * Rows shown by companyAdapter, one per company, with no key and the company name as value.
     */
    ArrayList<AdapterItemEntity> companyitem = new ArrayList<>();
    /**
     * Full result records, in the same order as companyitem, so a list position picks the matching
     * record.
     */
    ArrayList<DirectoryLibraryCompanyIntemInfo> companyInfo = new ArrayList<>();
    /**
     * Created on the first non-empty result and reused for later ones.
     */
    KeyValueAdapter companyAdapter;
    /**
     * Year of the listed results, passed on to the detail screen. It is taken from dateText
     * when a search returns rows, not when a date is picked.
     */
    String year;

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_company_search;
    }


    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.ysseach));
        // Locked closed so the drawer can't be swiped open; it opens only through openDrawer on a
        // right_title tap.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Seeds the year field and the label with the current year, which the first search sends
        // as its time parameter.
        year = String.valueOf(DateUtils.getCurrentYear());
        dateText.setText(year);
        // The first entry starts checked, so a search with no changes sends type "0".
        companyNatures.add(new SelectItem(getString(R.string.all), true));
        companyNatures.add(new SelectItem(getString(R.string.company), false));
        companyNatures.add(new SelectItem(getString(R.string.fleet), false));
        companyNatures.add(new SelectItem(getString(R.string.other), false));
        typegridview.setSelectItems(companyNatures);
        right_title.setText(R.string.sxuan);
    }

    @Override
    protected void iniData() {
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        // Only regulatory users get the area filter; for others the grid and its tip are hidden
        // and arrears stays empty, so pid is always sent empty.
        if (UserInfo.isRegulatoryAuthorities(userInfo)) {
            getArrearData();
        } else {
            arrearTipTextView.setVisibility(View.GONE);
            arreargridview.setVisibility(View.GONE);
        }
        // This first search can run before the area list has arrived; with arrears still empty it
        // sends an empty pid.
        getParameterAndCompanyData();
    }

    @OnClick({R.id.datelin, R.id.complete, R.id.right_title, R.id.seach_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.datelin:
                new DateTimeDialogOnlyYMD(context, new DateTimeDialogOnlyYMD.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        // Only the label changes here; the year field follows only when a later
                        // search returns rows, so picking another year and tapping a row before
                        // searching still passes the old year.
                        dateText.setText(DateUtils.getDateFormat("yyyy").format(date));
                    }
                }, false, false, true).show();

                break;
            case R.id.complete:
                // Applying the drawer's filters closes it and reruns the search with all current
                // inputs.
                drawerLayout.closeDrawer(rightSide);
                getParameterAndCompanyData();

                break;
            case R.id.right_title:
                // Regulators need the area list loaded before the filter drawer can be used
                if (UserInfo.isRegulatoryAuthorities(userInfo) && arrears.size() <= 0) {
                    // This tap only starts the load; the drawer opens on a later tap once arrears
                    // has been filled.
                    getArrearData();
                } else {
                    drawerLayout.openDrawer(rightSide);
                }

                break;
            case R.id.seach_iv:
                getParameterAndCompanyData();
                OtherUtils.hintKbTwo(activity);
                break;
        }
    }



    /**
     * Loads the areas available to the user (action getpid) and rebuilds the area grid from them;
     * on a nonzero retCode or a network error it only shows a toast and leaves the grid as it was.
     */
    public void getArrearData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getpid");
        map.put("userid", userInfo.getUSERID());
        CombinApi taskApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String status) {
                BaseResultEntity entity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>() {
                }.getType());
                if (entity.getRetCode() == 0) {
                    ArrayList<ArrearInfoEntity> data = (ArrayList<ArrearInfoEntity>) entity.getData();
                    refreshArrearDataAndViw(data);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        // Unlike the company search, this request is sent with setShowProgress(false).
        taskApi.setShowProgress(false);
        taskApi.unifiedRequest(map);
    }

    /**
     * Rebuilds arrears in place, with "all" checked at position 0 followed by one entry per city
     * in reply order, keeping the offset of one that getParameterAndCompanyData relies on.
     */
    private void refreshArrearDataAndViw(ArrayList<ArrearInfoEntity> data) {
        arrearInfoEntity = data;
        arrears.clear();
        arrears.add(new SelectItem(getString(R.string.all), true));
        for (ArrearInfoEntity e : data) {
            arrears.add(new SelectItem(e.getCityName(), false));
        }
        arreargridview.setSelectItems(arrears);

    }

    /**
     * Collects the current filters and starts a search. type is the index of the first checked
     * company type, or "0" if none is checked; for example, with fleet checked it is "2". The
     * keyword is sent as typed, even when empty.
     */
    public void getParameterAndCompanyData() {
        String title = editextInput.getText().toString();
        String userid = userInfo.getUSERID();
        String type = "0";
        for (int i = 0; i < companyNatures.size(); i++) {
            if (companyNatures.get(i).isCheck()) {
                type = String.valueOf(i);
                break;
            }
        }
        // The year comes from the label, not from the year field; the field takes this value only
        // when the reply has rows.
        String year = dateText.getText().toString();
        String pid = "";
        int positionArrear = 0;
        for (int i = 0; i < arrears.size(); i++) {
            if (arrears.get(i).isCheck()) {
                positionArrear = i;
                break;
            }
        }
        // Position 0 is the "all" entry, so area entries are shifted by one
        if (positionArrear != 0) {
            // For example, the third area in the grid sits at position 3 and maps to
            // arrearInfoEntity.get(2).
            pid = arrearInfoEntity.get(positionArrear - 1).getID();
        }
        getCompanyData(title, userid, type, pid, year);
    }

    /**
     * Opens the detail screen for the tapped row, passing the year of the results on screen rather
     * than the year currently in the label.
     */
    @OnItemClick(R.id.listview)
    public void onIntentClick(int posotion) {
        DirectoryLibraryCompanyIntemInfo directoryLibraryCompanyIntemInfo = companyInfo.get(posotion);
        startActivity(DirectoryLibraryCompanyInfoActivity.getIntent(context, directoryLibraryCompanyIntemInfo, year));
    }

    /**
     * Sends the getmlkemplist request. Only a reply with retCode 0 and at least one row replaces
     * the list; an empty or failed reply shows a toast and keeps the previous rows and year.
     */
    private void getCompanyData(String title, String userid, String type, String pid, String year) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkemplist");
        map.put("title", title);
        map.put("userid", userid);
        map.put("type", type);
        map.put("pid", pid);
        map.put("time", year);
        CombinApi taskApi = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String resulet, String status) {
                BaseResultEntity entity = gson.fromJson(resulet, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryCompanyIntemInfo>>>() {
                }.getType());
                if (entity.getRetCode() == 0 && entity.getData() != null && ((ArrayList<DirectoryLibraryCompanyIntemInfo>) entity.getData()).size() > 0) {
                    ArrayList<DirectoryLibraryCompanyIntemInfo> data = (ArrayList<DirectoryLibraryCompanyIntemInfo>) entity.getData();
                    // Recorded only together with new rows, so the year handed to the detail
                    // screen matches the listed companies.
                    DirectoryLibraryCompanySearchActivity.this.year = year;
                    refreshView(data);

                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.nomoredata)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        taskApi.unifiedRequest(map);
    }

    /**
     * Refills both lists in place rather than replacing them, so the companyitem instance given to
     * the adapter on the first call is the one that later refreshes update.
     */
    private void refreshView(ArrayList<DirectoryLibraryCompanyIntemInfo> data) {
        companyInfo.clear();
        companyInfo.addAll(data);
        companyitem.clear();
        for (DirectoryLibraryCompanyIntemInfo e : data) {
            companyitem.add(new AdapterItemEntity(null, e.getCompanyName()));
        }
        if (companyAdapter == null) {
            companyAdapter = new KeyValueAdapter(companyitem, context, R.layout.item_content2);
            listview.setAdapter(companyAdapter);
        } else {
            companyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * While the drawer is showing, Back closes it instead of leaving the screen; DrawerLayout
     * marks a closed drawer INVISIBLE, which is the state this check reads.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Close the filter drawer first if it is showing
        if (keyCode == KeyEvent.KEYCODE_BACK && rightSide.getVisibility() != View.INVISIBLE) {
            drawerLayout.closeDrawer(rightSide);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
