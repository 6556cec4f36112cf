/*
 * Shows a paged list of alarm entries from the server, with a search box and a right-hand filter
 * drawer that the host activity's title button opens and closes. getEarlyData sends the current
 * page number `index` and a search text, then replaces or extends the shared list that the adapter
 * displays. Pull down reloads page 1 and pull up asks for the next page, and a failed later page
 * moves `index` back by one. An RxBus subscription waits for a "warningInformationIsRead" event
 * and offers a dialog that reloads from page 1. The first load runs once, when the fragment first
 * becomes visible, and the host must be a MainActivity.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ElarmInformationDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.MainActivity;
import com.example.administrator.peoplewithcertificates.adapter.CarGoOutWarnAdapter;
import com.example.administrator.peoplewithcertificates.api.ApiCallBack;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.EarlyItem2Entity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.RxBus;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * 车辆出场管理
 */
public class CarGoOutWarnFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    @BindView(R.id.gv_alarm_type)
    GridView gvAlarmType;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshListView pullToRefresh;
    @BindView(R.id.rb_no_supervise)
    RadioButton rbNoSupervise;
    @BindView(R.id.rb_already_supervise)
    RadioButton rbAlreadySupervise;
    @BindView(R.id.rg_supervise)
    RadioGroup rgSupervise;
    @BindView(R.id.tv_select_start_time)
    TextView tvSelectStartTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.dl_right)
    DrawerLayout dlRight;
    /**
     * The adapter displays allEarlyItemEntity itself, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    private CarGoOutWarnAdapter mCarGoOutWarnAdapter;
    private ArrayList<EarlyItem2Entity> allEarlyItemEntity = new ArrayList<>();
    /**
     * Page number, starting at 1 and sent as "Page"; a pull up raises it before the request and a
     * failure lowers it again.
     */
    private int index = 1;

    private UserInfo mUserInfo;
    private MainActivity mActivity;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * The last search text, which is reused by both pull directions so paging stays within the
     * same search.
     */
    private String content = "";
    /**
     * Holds the current RxBus subscription; subscribe() overwrites it, so onDestroy disposes only
     * the latest one.
     */
    Disposable mDisposable;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity; iniUI needs mActivity to
        // reach right_title.
        mActivity = (MainActivity) context;

    }

    @Override
    protected void iniUI(Bundle save) {
        super.iniUI(save);
        base_re.setVisibility(View.GONE);

        mActivity.right_title.setText("筛选");
        mUserInfo = MyApplication.getUserInfo();
        mCarGoOutWarnAdapter = new CarGoOutWarnAdapter(allEarlyItemEntity, context);
        pullToRefresh.setAdapter(mCarGoOutWarnAdapter);
        pullToRefresh.setOnItemClickListener(this);
        pullToRefresh.setOnRefreshListener(this);

        subscribe();
        // The host's title text acts as a toggle: it closes llMenu if it is open and opens it
        // otherwise.
        mActivity.right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dlRight.isDrawerOpen(llMenu)) {
                    dlRight.closeDrawer(llMenu);
                } else {
                    dlRight.openDrawer(llMenu);
                }
            }
        });
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_go_out_alarm;
    }

    /**
     * Drivers and company users get the "regionalarmlist" action and everyone else gets
     * "getalarms"; status is always "0". With index 3 and search "abc", the request carries Page
     * "3" and title "abc".
     */
    public void getEarlyData(String searchContent) {
        HashMap<String, String> map = new HashMap<>();
        if (UserInfo.isDRIVER(mUserInfo) || UserInfo.isCOMPANY(mUserInfo)) {
            map.put("action", "regionalarmlist");
        } else {
            map.put("action", "getalarms");
        }
        map.put("Page", index + "");
        map.put("title", searchContent);
        map.put("userid", mUserInfo.getUSERID());
        map.put("status", "0");
        CombinApi api = new CombinApi(new ApiCallBack(new ApiCallBack.CallBack() {
            @Override
            public void onNext(String obj, String method) {
                BaseResultEntity<ArrayList<EarlyItem2Entity>> resultEntity = gson.fromJson(obj, new TypeToken<BaseResultEntity<ArrayList<EarlyItem2Entity>>>() {
                }.getType());
                // On page 1 the list is cleared before new rows are added, so a refresh replaces
                // the list; later pages append.
                if (resultEntity.getRetCode() == 0) {
                    if (index == 1) {
                        allEarlyItemEntity.clear();
                    }
                    allEarlyItemEntity.addAll(resultEntity.getData());
                    if (mCarGoOutWarnAdapter != null) {
                        mCarGoOutWarnAdapter.notifyDataSetChanged();
                    }

                } else if (resultEntity.getRetCode() == -1) {
                    // Every failure code shows the no-more-data toast, steps a later page back and
                    // leaves the list as it was.

                    showToast(getString(R.string.nomoredata));
                    if (index > 1) {
                        index--;
                    }
                } else {
                    showToast(getString(R.string.nomoredata));
                    if (index > 1) {
                        index--;
                    }
                }
                // Runs after every server reply so the pull indicator always stops.
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback as the failure codes: if page 3 fails after a pull up from 2,
                // index returns to 2, so the next pull up asks for page 3 again.
                showToast(R.string.neterror);
                if (index > 1) {
                    index--;
                }
                pullToRefresh.onRefreshComplete();
            }
        }), rxFragment);
        api.unifiedRequest(map);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position also counts the header row that the pull-to-refresh list places above the data,
        // so 1 is subtracted to get the list index.
        EarlyItem2Entity earlyItemEntity = allEarlyItemEntity.get(position - 1);
        // STATUS "1" opens the detail screen in mode "2"; any other status, including null, opens
        // it in mode "1", both with request code 10.
        if ("1".equals(earlyItemEntity.getSTATUS() == null?"":earlyItemEntity.getSTATUS())) {//已处理的
            startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, earlyItemEntity.getALARMID(), "2"), 10);
        } else {//未处理的
            startActivityForResult(ElarmInformationDetailActivity.getElarmInformationDetailActivityIntent(context, earlyItemEntity.getALARMID(), "1"), 10);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Starts over at page 1 and keeps the stored search text.
        index = 1;
        getEarlyData(content);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        index++;
        getEarlyData(content);
    }
    /**
     * Built the first time it is needed and then reused for later events.
     */
    AlertDialog eralydialog;
    private void subscribe() {
        // Listens for String events on the bus and delivers them on the main thread, because the
        // handler shows a dialog.
        mDisposable = RxBus.getDefault().
                toObservable(String.class).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                              @Override
                              public void accept(String s) {
                                  // Any other string on the bus is ignored.
                                  if (s.equals("warningInformationIsRead")) {
                                      if (eralydialog == null) {
                                          eralydialog = new AlertDialog.Builder(activity).setMessage(R.string.newearyinfo).setPositiveButton(R.string.config, new DialogInterface.OnClickListener() {
                                              @Override
                                              public void onClick(DialogInterface dialog, int which) {
                                                  dialog.dismiss();
                                                  // Reloads page 1 with no search text, and content is
                                                  // cleared so later pulls use no search either.
                                                  index = 1;
                                                  content = "";
                                                  getEarlyData(content);
                                              }
                                          }).create();
                                      }
                                      // Skips show() while the dialog is already on screen, so
                                      // repeated events do not stack dialogs.
                                      if (eralydialog != null && !eralydialog.isShowing()) {
                                          eralydialog.show();
                                      }
                                  }
                              }

                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) {
                                  subscribe();// 出现错误后重新订阅

                              }
                          }, new Action() {
                              // On completion the stream is subscribed again as well, so the
                              // listener stays active until onDestroy.
                              @Override
                              public void run() {
                                  subscribe();

                              }
                          }

                );

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching a destroyed fragment and its dialog.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Only the search and the two time views act here; area, company, cancel and sure reach
     * default and do nothing.
     */
    @OnClick({R.id.tv_search, R.id.tv_select_start_time, R.id.tv_select_end_time, R.id.tv_select_area, R.id.tv_select_company, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // The trimmed text is saved as content and the page is reset, so later pulls page
                // through this search.
                content = etSearch.getText().toString().trim();
                index = 1;
                getEarlyData(content);
                break;
            // With no break, the start-time case runs the end-time code, so both open the same
            // picker and write into whichever view was clicked.
            case R.id.tv_select_start_time:

            case R.id.tv_select_end_time:
                new DateTimeDialog(context, null, new DateTimeDialog.MyOnDateSetListener() {
                    @Override
                    public void onDateSet(Date date) {
                        ((TextView) view).setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                }).show();
                break;
            default:
                break;
        }
    }


    /**
     * False until the fragment first becomes visible; it then stays true, so the initial load
     * happens only once.
     */
    private boolean isFirst;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (!isFirst) {
                isFirst = true;
                // The first load always uses an empty search, whatever is stored in content.
                getEarlyData("");
            }

        }
    }
}
