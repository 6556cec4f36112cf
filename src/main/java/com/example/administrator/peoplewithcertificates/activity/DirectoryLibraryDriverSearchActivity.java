/*
 * Shows a paged, pull-to-refresh list of drivers with a right-side drawer of filters: company,
 * plate and driver-name text, plus a grid of server-supplied choices when
 * UserInfo.isRegulatoryAuthorities accepts the user. Applying filters copies them into fields
 * through getRequestParameters, and downRefreshData then resets page to 1, empties the shared list
 * and requests again. Each successful list response appends to directoryLibraryDriverSearchEntitys
 * and advances page, so pulling up loads the next page with the same stored filters. Tapping a row
 * fetches that driver's detail record and opens DirectoryLibraryDriverInfoActivity with the first
 * record returned.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.DirctoryLibraryDriverItemAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryDriverIntentEntity;
import com.example.administrator.peoplewithcertificates.model.DirectoryLibraryDriverSearchEntity;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.OtherUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 驾驶员列表  右侧筛选
 */
public class DirectoryLibraryDriverSearchActivity extends BaseActivity {
    @BindView(R.id.plistview)
    PullToRefreshListView                   plistview;
    @BindView(R.id.platenumbereditext)
    EditText                                platenumbereditext;
    @BindView(R.id.drivernameeditext)
    EditText                                drivernameeditext;
    @BindView(R.id.companynameenitext)
    EditText                                companynameenitext;
    @BindView(R.id.complete)
    Button                                  complete;
    @BindView(R.id.right_side)
    LinearLayout                            rightSide;
    @BindView(R.id.drawer_layout)
    DrawerLayout                            drawerLayout;
    /**
     * Backing list of the adapter, which is built on this same instance, so it is only ever
     * cleared or appended in place, never reassigned.
     */
    ArrayList<DirectoryLibraryDriverIntentEntity> directoryLibraryDriverSearchEntitys = new ArrayList<>();
    @BindView(R.id.arreargridview)
    SelectGridView                          arreargridview;
    @BindView(R.id.arrearTipTextView)
    TextView                                arrearTipTextView;
    /**
     * Grid choices: index 0 is the "all" entry, followed by one entry per arrearInfoEntity element
     * in the same order, so grid index n maps to arrearInfoEntity index n-1.
     */
    ArrayList<SelectItem>                   arrears                         = new ArrayList<>();
    UserInfo                                userInfo;
    /**
     * Last list returned by the getpid request; it stays null until that request succeeds.
     */
    ArrayList<ArrearInfoEntity>             arrearInfoEntity;
    DirctoryLibraryDriverItemAdapter        dirctoryLibraryDriverItemAdapter;
    /**
     * Next page to request; reset to 1 by downRefreshData and incremented only after a page comes
     * back with retCode 0.
     */
    int                                     page                              = 1;
    /**
     * Filters sent with every list request, changed only by getRequestParameters, so paging keeps
     * the last applied filters even if the text boxes were edited afterwards.
     */
    String                                  title                             = "";
    String                                  cph                               = "";
    String                                  drivername                        = "";
    String                                  pid                               = "";

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.driversearch));
        right_title.setText(R.string.sxuan);
        plistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list reports the first data row at position 1 because a header view sits at
                // 0, so one is subtracted to index the backing list.
                DirectoryLibraryDriverIntentEntity directoryLibraryDriverIntentEntity =
                        directoryLibraryDriverSearchEntitys.get(position-1);
                attainDriverDetailInfo(directoryLibraryDriverIntentEntity.getID());

            }
        });
        plistview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull down reloads from page 1, while pull up requests the current value of page
                // and appends the result.
                downRefreshData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                attainDriverData();
            }
        });
        userInfo = MyApplication.getUserInfo();

        // Grid choices are fetched up front only for these users; the others never see the grid,
        // so arrears stays empty and pid stays "".
        if (UserInfo.isRegulatoryAuthorities(userInfo)) {
            getArrearData();
        } else {
            arrearTipTextView.setVisibility(View.GONE);
            arreargridview.setVisibility(View.GONE);
        }
    }


    /**
     * page must be reset before the request is built; clearing the list first empties the view at
     * once, even if the request later fails.
     */
    public void downRefreshData() {
        page = 1;
        refreshArrearData(null, true);
        attainDriverData();
    }

    @Override
    protected void iniData() {
        super.iniData();
        downRefreshData();
    }


    @OnClick({R.id.complete, R.id.right_title, R.id.seach_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // While the grid choices are not loaded yet (earlier request pending or failed),
                // this tap retries the fetch instead of opening the drawer, and a later tap opens
                // it.
                if (UserInfo.isRegulatoryAuthorities(userInfo) && arrears.size() <= 0) {
                    getArrearData();
                } else {
                    drawerLayout.openDrawer(rightSide);
                }
                break;
            // The search icon and the complete button both apply the filters: read them, reload
            // page 1, close the drawer and hide the keyboard.
            case R.id.seach_iv:
            case R.id.complete:
                getRequestParameters();
                downRefreshData();
                drawerLayout.closeDrawer(rightSide);
                OtherUtils.hintKbTwo(activity);
                break;
        }
    }

    public void getRequestParameters() {
        title = companynameenitext.getText()
                                  .toString();
        cph = platenumbereditext.getText()
                                 .toString();
        drivername = drivernameeditext.getText()
                                      .toString();
        pid = "";
        // position stays 0 both when "all" is checked and when nothing is checked, as with an
        // empty arrears list, and pid then stays empty. Example: arrears [all, A, B] with B
        // checked gives x = 2 and pid from arrearInfoEntity.get(1).
        int position = 0;
        for (int x = 0; x < arrears.size(); x++) {
            if (arrears.get(x).isCheck()) {
                position = x;
                break;
            }
        }
        if (position != 0) {
            pid = arrearInfoEntity.get(position - 1)
                                  .getID();
        }
    }

    /**
     * 请求列表数据
     */
    public void attainDriverData() {
        // Uses the stored filter fields, not the current text-box contents.
        attainDriverData(title, cph, drivername, userInfo.getUSERID(), pid);
    }

    private void attainDriverData(String title, String cph, String drivername, String userid, String pid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkdriverslist");
        map.put("userid", userid);
        map.put("title", title);
        map.put("cph", cph);
        map.put("pid", pid);
        map.put("drivername", drivername);
        map.put("page", String.valueOf(page));
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<DirectoryLibraryDriverIntentEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryDriverIntentEntity>>>() {}
                                                      .getType());
                // Only a retCode 0 response advances page and appends its data; otherwise the
                // server message, or a fallback text when it is empty, is shown and page is
                // unchanged.
                if (baseResultEntity.getRetCode() == 0) {
                    page++;
                    refreshArrearData(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
                // The refresh indicator is stopped on every outcome, here and in onError, so the
                // list does not stay in its loading state.
                plistview.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
                plistview.onRefreshComplete();
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * 获取驾驶员详细信息
     */
    public void attainDriverDetailInfo(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getmlkdriver");
        map.put("id", id);
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<DirectoryLibraryDriverSearchEntity>> baseResultEntity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<DirectoryLibraryDriverSearchEntity>>>() {}.getType());
                ArrayList<DirectoryLibraryDriverSearchEntity> data = baseResultEntity.getData();
                // Needs retCode 0 and at least one record; only the first record is handed to the
                // info screen.
                if (baseResultEntity.getRetCode() == 0 && data != null && data.size() > 0) {
                    Intent intent = DirectoryLibraryDriverInfoActivity.getDirectoryLibraryDriverInfoActivityIntent(context,
                            data.get(0));
                    startActivity(intent);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    public void getArrearData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getpid");
        map.put("userid", userInfo.getUSERID());
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String result, String tag) {
                BaseResultEntity<ArrayList<ArrearInfoEntity>> baseResultEntity = gson.fromJson(result,
                        new TypeToken<BaseResultEntity<ArrayList<ArrearInfoEntity>>>() {}.getType());
                if (baseResultEntity.getRetCode() == 0) {
                    refreshArrearDataAndViw(baseResultEntity.getData());
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(baseResultEntity.getRetMsg(), getString(R.string.nospecificinfo)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(R.string.neterror);
            }
        }), rxAppCompatActivity).unifiedRequest(map);
    }

    /**
     * Rebuilds the grid with "all" checked, so any earlier choice resets to "all"; the list is
     * kept so getRequestParameters can map a grid index back to an ID.
     */
    private void refreshArrearDataAndViw(ArrayList<ArrearInfoEntity> arrearInfoEntity) {
        this.arrearInfoEntity = arrearInfoEntity;
        arrears.clear();
        arrears.add(new SelectItem(getString(R.string.all), true));
        for (ArrearInfoEntity arrearInfoEntity1 : arrearInfoEntity) {
            arrears.add(new SelectItem(arrearInfoEntity1.getCityName(), false));
        }
        arreargridview.setSelectItems(arrears);
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_directory_library_driver_search;
    }

    private void refreshArrearData(ArrayList<DirectoryLibraryDriverIntentEntity> baseResultEntity) {
        refreshArrearData(baseResultEntity, false);
    }

    /**
     * With clean the list is emptied first, and null data adds nothing. The adapter is created on
     * the first call and bound to the shared list, and later calls only notify it. Example: the
     * first downRefreshData calls this with (null, true), which creates an empty adapter.
     */
    private void refreshArrearData(ArrayList<DirectoryLibraryDriverIntentEntity> baseResultEntity, boolean clean) {
        if (clean) directoryLibraryDriverSearchEntitys.clear();
        if (baseResultEntity != null) directoryLibraryDriverSearchEntitys.addAll(baseResultEntity);
        if (dirctoryLibraryDriverItemAdapter == null) {
            dirctoryLibraryDriverItemAdapter = new DirctoryLibraryDriverItemAdapter(directoryLibraryDriverSearchEntitys, context);
            plistview.setAdapter(dirctoryLibraryDriverItemAdapter);
        } else {
            dirctoryLibraryDriverItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // DrawerLayout marks a fully closed drawer INVISIBLE. The back key pressed while the side
        // panel is open, or partly open, closes it and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && rightSide.getVisibility() != View.INVISIBLE) {
            drawerLayout.closeDrawer(rightSide);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
