/*
 * Shows a paged list of checked vehicle records, with a side drawer of filters for plate, company,
 * project, date range and area. getRequestParameters copies the drawer inputs into fields. onDown
 * then clears the list, resets to page 1 and calls search, which sends those fields with the
 * "getecdcheckedvehlist" action. Pulling down repeats onDown, and pulling up requests the next
 * page. page advances only after a successful reply, and requestSerial causes replies made before
 * the latest reset to be dropped. The area grid is filled separately with an extra leading "all"
 * entry, so its indexes are offset by one from arearInfoEntitys. Tapping a row opens
 * RoutePlateDetailActivity.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.example.administrator.peoplewithcertificates.adapter.RoutePlateAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RoutePlateItemEntity;
import com.example.administrator.peoplewithcertificates.model.SelectItem;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.SelectGridView;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

public class RoutePlateActivity extends BaseActivity {
    @BindView(R.id.plist)
    PullToRefreshListView plist;
    @BindView(R.id.right_side)
    LinearLayout rightSide;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.arrearTipTextView)
    TextView arrearTipTextView;
    @BindView(R.id.arreargridview)
    SelectGridView arreargridview;
    @BindView(R.id.seach_iv)
    ImageView seachIv;
    @BindView(R.id.editext_input)
    EditText editextInput;
    @BindView(R.id.startdatatv)
    TextView startdatatv;
    @BindView(R.id.enddatetv)
    TextView enddatetv;
    @BindView(R.id.companyeditext)
    EditText companyeditext;
    @BindView(R.id.projecteditext)
    EditText projecteditext;
    @BindView(R.id.complete)
    Button complete;
    @BindView(R.id.companylin)
    LinearLayout companylin;
    @BindView(R.id.projectlin)
    LinearLayout projectlin;
    @BindView(R.id.startdatelin)
    LinearLayout startdatelin;
    @BindView(R.id.enddatelin)
    LinearLayout enddatelin;
    UserInfo userInfo;
    RoutePlateAdapter routePlateAdapter;
    /**
     * The adapter holds this same list instance, so it must be cleared and refilled, never
     * reassigned, for notifyDataSetChanged to show the changes.
     */
    ArrayList<RoutePlateItemEntity> routePlateItemEntities = new ArrayList<>();
    /**
     * Next page number to request. onDown sets it to 1 and each successful reply adds one.
     */
    int page = 1;
    /**
     * Bumped by onDown so that responses to requests made before it are ignored.
     */
    int requestSerial = 0;
    String startDate = "";
    String endDate = "";
    /**
     * Area ID sent as the filter; an empty string means no area filter.
     */
    String pid = "";
    String companyname = "";
    String xmmc = "";
    String cph = "";
    /**
     * Null until the area list first arrives; index k here matches index k+1 in arrears.
     */
    ArrayList<ArrearInfoEntity> arearInfoEntitys = null;
    /**
     * Selection items for the area grid: "all" sits at index 0, followed by one entry per area in
     * the order of arearInfoEntitys.
     */
    ArrayList<SelectItem> arrears = new ArrayList<>();

    /**
     * The search icon and the drawer's complete button act the same: they close the drawer and,
     * only if the dates are valid, reload from page 1. Invalid dates leave the earlier filters and
     * the list unchanged.
     */
    @OnClick({R.id.seach_iv, R.id.right_title, R.id.startdatatv, R.id.enddatetv, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_iv:
            case R.id.complete:
                drawerLayout.closeDrawer(rightSide);
                if (getRequestParameters()) {
                    onDown();
                }

                break;
            case R.id.right_title:
                // The drawer is treated as closed only when rightSide is INVISIBLE; any other
                // visibility closes it.
                if (rightSide.getVisibility() != View.INVISIBLE) {
                    drawerLayout.closeDrawer(rightSide);
                } else {
                    drawerLayout.openDrawer(rightSide);
                }
                break;
            case R.id.startdatatv:
            case R.id.enddatetv:
                // The dialog writes the chosen date into the tapped text view. It only takes
                // effect when getRequestParameters next reads the views.
                DialogUtil.showDateDialog((TextView) view);
                break;

        }
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_route_plate;
    }

    @Override
    protected void iniData() {
        // userInfo has to be set before onDown, because search reads its user id for the request.
        super.iniData();
        userInfo = MyApplication.getUserInfo();
        onDown();
        // The area list is requested after the first page. Until it arrives arrears is empty, so
        // every search sends an empty pid.
        attainArrearData();

    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle(getString(R.string.routeplate));
        // The start date is formatted as yyyy-MM-dd. getRequestParameters compares the two dates
        // as strings, which orders them correctly only while both views hold this same zero-padded
        // form.
        startDate = DateUtils.getDateFormat("yyyy-MM-dd").format(DateUtils.getFirstDayOfThisMonth());
        endDate = DateUtils.getCurrentDate();
        startdatatv.setText(startDate);
        enddatetv.setText(endDate);
        right_title.setText(R.string.sxuan);
        // BOTH enables pull-down for a fresh reload and pull-up for the next page.
        plist.setMode(PullToRefreshBase.Mode.BOTH);
        plist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onDown();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                onUp();
            }
        });
        plist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is one higher than the index in routePlateItemEntities, so
                // position 1 maps to index 0.
                RoutePlateItemEntity routePlateItemEntity = routePlateItemEntities.get(position-1);
                Intent intent = RoutePlateDetailActivity.getIntent(context, routePlateItemEntity.getFILEID(), routePlateItemEntity.getVSEQNID());
                startActivity(intent);
            }
        });
    }

    public boolean getRequestParameters() {
        String startate = startdatatv.getText().toString();
        String enddate = enddatetv.getText().toString();
        // The comparison is on strings: in yyyy-MM-dd form a later start month sorts after an
        // earlier end month, which gives a positive result and rejects the dates with a toast.
        if (startate.compareTo(enddate) > 0) {
            toasMessage(getString(R.string.endneedmorstart));
            return false;
        } else {
            startDate = startate;
            endDate = enddate;
            cph = editextInput.getText().toString();
            companyname = companyeditext.getText().toString();
            xmmc = projecteditext.getText().toString();
            pid = "";
            // After the loop, i is the index of the first checked area item, or arrears.size() if
            // none is checked.
            int i = 0;
            for (i = 0; i < arrears.size(); i++) {
                if (arrears.get(i).isCheck()) {
                    break;
                }
            }
            // i == 0 means "all" is checked, so pid stays empty. Otherwise the one-place offset is
            // removed: with arrears [all, A, B] and B checked, i is 2 and arearInfoEntitys.get(1)
            // is B.
            if (i != 0) {
                try {
                    pid = arearInfoEntitys.get(i - 1).getID();
                } catch (Exception e) {
                    // Also covers the cases where arearInfoEntitys is still null, or nothing is
                    // checked and i-1 equals the list size; both give an empty pid.
                    pid = "";
                }
            }
            return true;
        }
    }

    private void onDown() {
        // The order matters. page is reset first, then the serial is bumped so that older replies
        // are dropped, then the list is cleared and shown empty right away, and only then is the
        // new request sent.
        page = 1;
        requestSerial++;
        attainDataResult(null, true);
        search();
    }

    private void onUp() {
        // Uses the current page, which the last successful reply already advanced. The serial is
        // not bumped, so this reply is dropped if onDown runs before it arrives.
        search();
    }

    private void search() {
        attainRoutePlate(userInfo.getUSERID(), pid, companyname, xmmc, startDate
                , endDate, String.valueOf(page), cph);
    }

    public void attainRoutePlate(String userid, String pid, String companyname, String projectname, String startdate, String enddate
            , String page, String cph) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("action", "getecdcheckedvehlist");
        hashMap.put("userid", userid);
        hashMap.put("pid", pid);
        hashMap.put("companyname", companyname);
        hashMap.put("xmmc", projectname);
        hashMap.put("startdate", startdate);
        hashMap.put("enddate", enddate);
        hashMap.put("page", page);
        hashMap.put("cph", cph);
        // Captures the serial at send time so that the callback can tell whether a reset has
        // happened since.
        final int serial = requestSerial;
        new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String data, String msg) {
                // A stale reply returns before touching page or the list; the newer request from
                // the reset handles the rest.
                if (serial != requestSerial) {
                    return;
                }
                BaseResultEntity<ArrayList<RoutePlateItemEntity>> getroutePlates = gson.fromJson(data, new TypeToken<BaseResultEntity<ArrayList<RoutePlateItemEntity>>>() {
                }.getType());
                if (getroutePlates.getRetCode() == MuckCarConstant.RETCODE_SUNCCESS) {
                    // The page advances even when the returned list is empty: a successful page 1
                    // makes the next pull-up ask for page 2.
                    RoutePlateActivity.this.page++;
                    attainDataResult(getroutePlates.getData());
                } else {
                    // A non-success code shows the server message, with nomoredata passed to
                    // TextUtils2.isEmptyreplace as the fallback.
                    toasMessage(TextUtils2.isEmptyreplace(getroutePlates.getRetMsg(), getString(R.string.nomoredata)));
                }
                // Called in both branches so that the pull indicator always stops after a current
                // reply.
                plist.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // The serial is not checked here, and page is unchanged, so the next pull-up asks
                // for the same page again.
                toasMessage(R.string.neterror);
                plist.onRefreshComplete();
            }
        }), rxAppCompatActivity).unifiedRequest(hashMap);
    }

    public void attainArrearData() {
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> arrearInfoEntitys) {
                refreshArrearData(arrearInfoEntitys);

            }

            @Override
            public void fail(int error, String msg) {
                // If loading fails, the area filter is hidden; arrears stays empty, so pid remains
                // empty.
                arrearTipTextView.setVisibility(View.GONE);
                arreargridview.setVisibility(View.GONE);

            }
        }, rxAppCompatActivity, userInfo.getUSERID());
    }

    private void refreshArrearData(ArrayList<ArrearInfoEntity> arrearInfoEntitys) {
        // The list object is reused once it exists, and its contents are replaced with the new
        // areas.
        if (this.arearInfoEntitys == null)
            this.arearInfoEntitys = new ArrayList<>();
        else this.arearInfoEntitys.clear();
        this.arearInfoEntitys.addAll(arrearInfoEntitys);
        arrears.clear();
        // "all" is added first and checked, so a fresh grid means no area filter until the user
        // picks another item.
        arrears.add(new SelectItem(getString(R.string.all), true));
        for (ArrearInfoEntity arrearInfoEntity : arrearInfoEntitys) {
            arrears.add(new SelectItem(arrearInfoEntity.getCityName(), false));
        }
        arreargridview.setSelectItems(arrears);
    }

    /**
     * Overload for replies: appends the new items without clearing the list.
     */
    private void attainDataResult(ArrayList<RoutePlateItemEntity> routePlateItemEntities) {
        attainDataResult(routePlateItemEntities, false);
    }

    private void attainDataResult(ArrayList<RoutePlateItemEntity> routePlateItemEntities, boolean isRefresh) {
        // The list is cleared only on a reset. A null or empty reply adds nothing, so on page 1
        // the list stays empty.
        if (isRefresh) this.routePlateItemEntities.clear();
        if (routePlateItemEntities != null && routePlateItemEntities.size() > 0) {
            this.routePlateItemEntities.addAll(routePlateItemEntities);
        }
        // The adapter is created on the first call, which is the clearing call in onDown from
        // iniData; later calls only notify it.
        if (routePlateAdapter == null) {
            routePlateAdapter = new RoutePlateAdapter(this.routePlateItemEntities, context);
            plist.setAdapter(routePlateAdapter);
        } else {
            routePlateAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first; a second press leaves the screen.
        if (rightSide.getVisibility() != View.INVISIBLE) {
            drawerLayout.closeDrawer(rightSide);
        } else {
            super.onBackPressed();
        }
    }
}
