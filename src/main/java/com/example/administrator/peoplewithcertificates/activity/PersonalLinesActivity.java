/*
 * Lists the company's routes from companyRoadLineSearch and either returns one to the caller or
 * opens it for editing. The intent's ISSELECT flag, read once in iniUI, picks the mode and the
 * title, and only browse mode shows the add icon. searchRoute is the single loader: iniData, the
 * search button, pull-down and a saved drawing all reset page to 1 before calling it, while
 * pull-up raises page first. Editing goes through getRoadLineDetail, which fetches the route's
 * points and starts the drawing screen under REQUEST_EDIT_ROUTE. The add icon uses the same code,
 * so onActivityResult reloads after either.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.RouteAadpter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.RouteDetail;
import com.example.administrator.peoplewithcertificates.model.RouteItenEntity;
import com.example.administrator.peoplewithcertificates.utils.KeyboardUtils;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 个人路线: the company's own drawn routes, searchable by name and paged.
 * <p>
 * Select mode (isSelect true): a confirmed tap finishes with result code {@link #SELECTSUCCESS} and the
 * chosen {@link RouteItenEntity} under {@link #SELECTROUTE}. Callers tell results apart by result code
 * alone, so SELECTSUCCESS must differ from PlateNumberSeachActivity.SELECTSUCCESS (102),
 * DrawbutRouteLineActivity.SAVEROUTE (101), RESULT_OK (-1) and RESULT_FIRST_USER (1).
 * <p>
 * Browse mode: a tap opens the route for editing in DrawbutRouteLineActivity and the add icon draws a
 * new one; the list reloads when either comes back saved.
 */
public class PersonalLinesActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    /**
     * Request code for a route pick, and the result code it finishes with.
     */
    public static final int SELECTSUCCESS = 103;
    /**
     * Extra key of the picked route (Serializable RouteItenEntity).
     */
    public static final String SELECTROUTE = "SELECTROUTE";
    private static final String ISSELECT = "ISSELECT";
    /**
     * Private request code for the drawing screen, used by both the add icon and route editing.
     */
    private static final int REQUEST_EDIT_ROUTE = 258;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_line_info)
    PullToRefreshListView lvLineInfo;

    /**
     * False unless the caller sets ISSELECT, so a plain start opens browse mode.
     */
    private boolean isSelect;
    /**
     * Shared with the adapter, so it is only changed in place.
     */
    private ArrayList<RouteItenEntity> mRouteItenEntities = new ArrayList<>();
    private RouteAadpter mRouteAadpter;
    /**
     * Current page, starting at 1; searchRoute sends it and steps it back when a later page brings
     * nothing.
     */
    private int page = 1;

    /**
     * Named after the class because its callers invoke it that way:
     * {@code PersonalLinesActivity.PersonalLinesActivity(context, true)}.
     */
    public static Intent PersonalLinesActivity(Context context, boolean isSelect) {
        Intent intent = new Intent(context, PersonalLinesActivity.class);
        intent.putExtra(ISSELECT, isSelect);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_line_manage;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        isSelect = getIntent().getBooleanExtra(ISSELECT, false);
        setTitle(isSelect ? "选择路线" : "个人路线");
        etSearch.setHint("请输入路线名称");
        if (!isSelect) {
            // right_icon comes from BaseActivity; in select mode it is left untouched here.
            right_icon.setImageResource(R.drawable.icon_add);
            right_icon.setVisibility(View.VISIBLE);
            right_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context), REQUEST_EDIT_ROUTE);
                }
            });
        }
        mRouteAadpter = new RouteAadpter(mRouteItenEntities, context);
        lvLineInfo.setAdapter(mRouteAadpter);
        lvLineInfo.setMode(PullToRefreshBase.Mode.BOTH);
        lvLineInfo.setOnRefreshListener(this);
        lvLineInfo.setOnItemClickListener(this);
    }

    @Override
    protected void iniData() {
        super.iniData();
        searchRoute();
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        KeyboardUtils.closeKeyBoard(this);
        // A new search starts from page 1 so its results replace the list.
        page = 1;
        searchRoute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The pull-to-refresh header takes position 0.
        int index = position - 1;
        // Taps on the header, or past the last route, are ignored.
        if (index < 0 || index >= mRouteItenEntities.size()) {
            return;
        }
        // Final so the confirm callback can put this entry in the result.
        final RouteItenEntity route = mRouteItenEntities.get(index);
        if (isSelect) {
            new AlertDialog.Builder(context).setMessage("选择路线：" + TextUtils2.isEmptyreplace(route.getLINENAME(), ""))
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            intent.putExtra(SELECTROUTE, route);
                            // The result carries SELECTSUCCESS rather than RESULT_OK, so callers
                            // check for that code.
                            setResult(SELECTSUCCESS, intent);
                            finish();
                        }
                    }).setNegativeButton(R.string.cancel, null).show();
        } else {
            // Browse mode loads the route's points first; the drawing screen opens only after that
            // request succeeds.
            getRoadLineDetail(route.getID(), route.getLINENAME());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        page = 1;
        searchRoute();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With an empty list a pull-up fetches page 1 instead of page 2, which then fills the list
        // from the start.
        if (mRouteItenEntities.size() == 0) {
            page = 1;
        } else {
            page++;
        }
        searchRoute();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The drawing screen finishes with RESULT_OK after a save; SAVEROUTE is accepted as well.
        if (requestCode == REQUEST_EDIT_ROUTE && (resultCode == RESULT_OK || resultCode == DrawbutRouteLineActivity.SAVEROUTE)) {
            // A saved drawing reloads from page 1 with the current search term.
            page = 1;
            searchRoute();
        }
    }

    /**
     * Searches the company's routes by name; page 1 replaces the list, later pages append.
     */
    public void searchRoute() {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "companyRoadLineSearch");
        params.put("userid", MyApplication.getUserInfo().getUSERID());
        // The search box is read on every request, so a pull-up pages through whatever name is in
        // the box at that moment.
        params.put("roadname", etSearch.getText().toString().trim());
        params.put("page", String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteItenEntity>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteItenEntity>>>() {
                }.getType());
                // Page 1 clears before the result is checked, so a failed first page leaves the
                // list empty.
                if (page == 1) {
                    mRouteItenEntities.clear();
                }
                if (entity.getRetCode() == 0 && entity.getData() != null && entity.getData().size() > 0) {
                    mRouteItenEntities.addAll(entity.getData());
                } else {
                    // For example, if page 2 comes back empty, page returns to 1 and the next
                    // pull-up asks for 2 again.
                    if (page > 1) {
                        page--;
                    }
                    // RetCode 0 without rows and -1 both mean no more data; other codes show the
                    // server's message or attainfail.
                    if (entity.getRetCode() == 0 || entity.getRetCode() == -1) {
                        toasMessage(getString(R.string.nomoredata));
                    } else {
                        toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                    }
                }
                mRouteAadpter.notifyDataSetChanged();
                lvLineInfo.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A network error steps page back the same way but leaves the list as it was.
                if (page > 1) {
                    page--;
                }
                toasMessage(getResources().getString(R.string.neterror));
                lvLineInfo.onRefreshComplete();
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }

    /**
     * Loads a route's points and opens it in the drawing screen for editing.
     */
    private void getRoadLineDetail(final String roadid, final String roadName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "getRoadLineLoaction");
        params.put("roadid", roadid);
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String method) {
                BaseResultEntity<ArrayList<RouteDetail>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<RouteDetail>>>() {
                }.getType());
                // The route id must be numeric for the drawing screen; a non-numeric id shows
                // attainfail and nothing opens.
                if (entity.getRetCode() == 0) {
                    int id;
                    try {
                        id = Integer.parseInt(roadid);
                    } catch (NumberFormatException e) {
                        toasMessage(getString(R.string.attainfail));
                        return;
                    }
                    // The points, name and numeric id go to the drawing screen, and its saved
                    // result triggers the reload in onActivityResult.
                    startActivityForResult(DrawbutRouteLineActivity.getDrawbutRouteLineActivityIntent(context, entity.getData(), roadName, id), REQUEST_EDIT_ROUTE);
                } else {
                    toasMessage(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
            }

            @Override
            public void onError(ApiException e) {
                toasMessage(getResources().getString(R.string.neterror));
            }
        }, rxAppCompatActivity).unifiedRequest(params);
    }
}
