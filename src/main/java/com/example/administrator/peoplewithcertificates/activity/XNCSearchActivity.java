/*
 * Lists consumption-field search results page by page from the ZtcAlarmServer.aspx endpoint.
 * Results can be filtered by a keyword, by a type chosen in one grid and by an area chosen in a
 * drawer grid. iniData builds the type choices, loads the area choices and runs a first search
 * with the area id passed in the intent. Pull-down and the search or complete buttons reset to
 * page 1, while pull-up moves to the next page; each response then replaces or appends rows
 * through refreshListView. Tapping a row fetches that item's details and opens
 * ConsumptionFieldSubActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.XNCSearchAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.ConsumptionFieldInfoEntity;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.model.XNCSearchEntity;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiPostRequest;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.ApiRequestManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;

public class XNCSearchActivity extends BaseActivity {
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    /**
     * Page sent with each search; starts at 1, is reset by onDown, raised by onUpRefresh and
     * stepped back when a later page fails.
     */
    int page = 1;
    @BindView(R.id.plistview)
    PullToRefreshListView plistview;
    UserInfo userInfo;
    XNCSearchAdapter xncSearchAdapter;
    @BindView(R.id.typegridview)
    SelectGridView typegridview;
    /**
     * Intent extra key for the area id that preselects the area filter.
     */
    private static String PID = "PID";
    @BindView(R.id.arrearTipTextView)
    TextView arrearTipTextView;
    @BindView(R.id.arreargridview)
    SelectGridView arreargridview;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.editext_input)
    EditText editextInput;
    /**
     * Type choices for typegridview; entry 0 is the default and search() turns it into an empty
     * type filter.
     */
    ArrayList<SelectItem> xncNatures = new ArrayList<>();
    /**
     * Area choices for arreargridview; entry 0 is the "all" item with no attached entity, and
     * later entries carry their ArrearInfoEntity.
     */
    ArrayList<SelectItem> arrears = new ArrayList<>();
    /**
     * Rows shown by the adapter; the adapter is built over this same list, so it is changed in
     * place and never replaced.
     */
    ArrayList<XNCSearchEntity> xncSearchEntitys = new ArrayList<>();
    /**
     * Area id from the intent; when null or empty, the first search and the area grid fall back to
     * no area filter.
     */
    String pid;

    /**
     * Builds the launch intent; pid is the area id used as the initial filter, as
     * XNCStatisticalActivity passes it when a row is tapped.
     */
    public static Intent getIntent(Context context, String pid) {
        Intent intent = new Intent(context, XNCSearchActivity.class);
        intent.putExtra(PID, pid);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_xncsearch;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.xncsearch));
        right_title.setText(R.string.sxuan);
        // Locked closed so swiping cannot open the filter drawer; it opens only through the
        // openDrawer calls reached from the filter title.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        plistview.setMode(PullToRefreshBase.Mode.BOTH);
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                XNCSearchActivity.this.onDown();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                XNCSearchActivity.this.onUpRefresh();
            }
        });
        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The wrapped list counts a header row before the data, so position - 1 is the
                // index into xncSearchEntitys.
                getItemDetail(xncSearchEntitys.get(position - 1).getID());
            }
        });
    }

    @Override
    protected void iniData() {
        super.iniData();
        // Only the first type is marked selected, so the grid starts on the default that sends no
        // type filter.
        String[] xncnatures = getResources().getStringArray(R.array.xnctype);
        for (int i = 0; i < xncnatures.length; i++) {
            if (i == 0) {
                xncNatures.add(new SelectItem(xncnatures[i], true));
            } else {
                xncNatures.add(new SelectItem(xncnatures[i], false));
            }
        }
        typegridview.setSelectItems(xncNatures);
        userInfo = MyApplication.getUserInfo();
        pid = getIntent().getStringExtra(PID);
        // Loads area choices without opening the drawer; the first search below does not wait for
        // them.
        getArrearData(false);
        // The first search calls the four-argument overload with the intent's area id, because the
        // area grid may not be filled yet; page is still 1.
        search(userInfo.getUSERID(), TextUtils.isEmpty(pid) ? "" : pid, "", "");
    }

    @OnClick({R.id.seach_iv, R.id.complete, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
            case R.id.complete:
                // Hides the keyboard and closes the drawer before reloading from page 1 with the
                // current keyword and grid selections.
                OtherUtils.hintKbTwo(activity);
                drawerLayout.closeDrawer(rightSide);
                onDown();
                break;
            case R.id.right_title://筛选
                // A visibility other than INVISIBLE is taken to mean the drawer is showing.
                if (rightSide.getVisibility() != View.INVISIBLE) {
                    drawerLayout.closeDrawer(rightSide);
                } else {
                    // If the area choices have not arrived yet, they are fetched again with
                    // autoOpen, so the drawer opens once the callback fills the grid.
                    if (arrears.size() <= 0) {
                        getArrearData(true);
                    } else {
                        drawerLayout.openDrawer(rightSide);
                    }
                }
                break;
        }
    }

    public void onDown() {
        // Clears the shown rows at once (null data with reset), so the list stays empty while page
        // 1 loads.
        refreshListView(null, true);
        page = 1;
        search();
    }

    public void onUpRefresh() {
        // Advances before the request; the callbacks undo this if the page returns an error code
        // or the request fails.
        page++;
        search();
    }

    private void search() {
        String paramsearch = editextInput.getText().toString();
        int typeindex = typegridview.getSelectIndex();
        // Index 0 is the default type and sends an empty string; any other index is sent as its
        // number, e.g. index 2 becomes "2".
        String type = typeindex > 0 ? String.valueOf(typeindex) : "";
        SelectItem aarrearItem = arreargridview.getSelect();
        // The "all" area item carries no entity, so both it and a missing selection send an empty
        // area id.
        String areid = aarrearItem == null || aarrearItem.getObj() == null ? "" : ((ArrearInfoEntity) aarrearItem.getObj()).getID();
        search(userInfo.getUSERID(), areid, type, paramsearch);
    }

    /**
     * Posts the search form with the current page; arreato is sent as the pid field and
     * paramsearch as xnmc.
     */
    private void search(String userid, String arreato, String type, String paramsearch) {
        ApiPostRequest apiPostRequest = ApiRequestManager.getApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String method) {
                BaseResultEntity<ArrayList<XNCSearchEntity>> resultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ArrayList<XNCSearchEntity>>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    // Page 1 replaces the rows, while later pages append to them.
                    refreshListView(resultEntity.getData(), page == 1);
                } else {
                    // Undoes the increment from onUpRefresh so the next pull asks for the same
                    // page again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Ends the pull-to-refresh spinner on this path as well as on error.
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                if (page > 1) {
                    page--;
                }
                toasMessage(R.string.neterror);
                plistview.onRefreshComplete();
            }
        }), rxAppCompatActivity);
        apiPostRequest.setSuffixUrl("ZtcAlarmServer.aspx");
        apiPostRequest.addForm("action", "consumptivefieldcount")
                .addForm("userid", userid).addForm("pid", arreato).addForm("type", type)
                .addForm("page", page).addForm("xnmc", paramsearch).request();
    }

    /**
     * Fills the area grid from ArearData; autoOpen opens the drawer after the grid is filled,
     * whether loading succeeds or fails.
     */
    public void getArrearData(final boolean autoOpen) {
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> infoEntities) {
                arrears.clear();
                // The "all" item is preselected only when no area id came with the intent.
                arrears.add(new SelectItem(getString(R.string.all), TextUtils.isEmpty(pid)));
                for (int i = 0; i < infoEntities.size(); i++) {
                    ArrearInfoEntity infoEntity = infoEntities.get(i);
                    // An area is preselected when its ID equals the intent's pid; TextUtils.equals
                    // also accepts a null pid.
                    SelectItem arrearItem = new SelectItem(infoEntity.getCityName(), TextUtils.equals(pid, infoEntity.getID()));
                    arrearItem.setObj(infoEntity);
                    arrears.add(arrearItem);
                }
                arreargridview.setSelectItems(arrears);
                if (autoOpen) {
                    drawerLayout.openDrawer(rightSide);
                }
            }

            @Override
            public void fail(int status, String msg) {
                arrears.clear();
                // On failure the grid holds only the preselected "all" item, so arrears is
                // non-empty and the filter title then opens the drawer without retrying.
                arrears.add(new SelectItem(getString(R.string.all),  true));
                arreargridview.setSelectItems(arrears);
                if (autoOpen) {
                    drawerLayout.openDrawer(rightSide);
                }
            }
        }, rxAppCompatActivity, userInfo.getUSERID());

    }

    /**
     * Clears the list when isReset and appends data when it is non-null. The adapter is then
     * created once over xncSearchEntitys, or notified on later calls. Null data with isReset just
     * empties the list.
     */
    public void refreshListView(ArrayList<XNCSearchEntity> data, boolean isReset) {
        if (isReset) {
            xncSearchEntitys.clear();
        }
        if (data != null) {
            xncSearchEntitys.addAll(data);
        }
        if (xncSearchAdapter == null) {
            xncSearchAdapter = new XNCSearchAdapter(xncSearchEntitys, context);
            plistview.setAdapter(xncSearchAdapter);
        } else {
            xncSearchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one item's details from a separate base URL and, on success, opens
     * ConsumptionFieldSubActivity with the data and ID under request code 100.
     */
    public void getItemDetail(final String ID) {
        ApiPostRequest apiPostRequest = new ApiPostRequest(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String response, String method) {
                BaseResultEntity<ConsumptionFieldInfoEntity> resultEntity = gson.fromJson(response, new TypeToken<BaseResultEntity<ConsumptionFieldInfoEntity>>() {
                }.getType());
                if (resultEntity.getRetCode() == 0) {
                    Intent intent = ConsumptionFieldSubActivity.getOnSeeInent(context, resultEntity.getData(), ID);
                    startActivityForResult(intent, 100);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(resultEntity.getRetMsg(), getString(R.string.attainerror)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity);
        apiPostRequest.setBaseUrl(MuckCarConstant.CONSUMPTIVEFIELDURL);
        apiPostRequest.setSuffixUrl("ConsumptiveServer.aspx");
        apiPostRequest.addForm("consumptiveid", ID).addForm("action", "consumptiveinfo").request();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the drawer is visible, the back key closes it and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && rightSide.getVisibility() != View.INVISIBLE) {
            drawerLayout.closeDrawer(rightSide);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
