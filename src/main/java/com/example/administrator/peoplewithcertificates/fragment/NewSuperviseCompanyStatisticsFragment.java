/*
 * Shows per-company statistics for the host's date range in a pull-to-refresh list loaded page by
 * page. The page counter is shared between the pull handlers and the response callback. A
 * pull-down sets it to 1 so the next response replaces the list, and a pull-up increments it so
 * the response is appended. A transport error steps it back. The type stored in the arguments is
 * sent with each request. Tapping any row opens the detail list for that row's EMPID with the
 * current dates, with no check on the row's counts.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewBaseDynamicSuperviseActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDynamicSuperviseListActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewSuperviseCompanyStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SuperviseCompanyStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewSuperviseCompanyStatisticsFragment extends BaseFragment implements AdapterView.OnItemClickListener
        , PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.lv_company_supervise)
    PullToRefreshListView lvCompanySupervise;

    private NewBaseDynamicSuperviseActivity mActivity;
    private NewSuperviseCompanyStatisticsAdapter mCompanyStatisticsAdapter;
    private ArrayList<SuperviseCompanyStatisticsModel> mSuperviseCompanyStatisticsModels;
    /**
     * Current page for the request; it starts at 1, and onError only lowers it while it is above
     * 1, so it never goes below 1.
     */
    private int page = 1;
    /**
     * Taken from the host activity in iniUI and read fresh for each request and tap, so the host's
     * latest selection is always used.
     */
    DateConstraintLayout dclDate;
    private int type;



    public NewSuperviseCompanyStatisticsFragment() {
    }

    public NewSuperviseCompanyStatisticsFragment(int type) {
        this.type=type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fixes the host type. Attaching to any activity that is not a
        // NewBaseDynamicSuperviseActivity throws ClassCastException.
        mActivity = (NewBaseDynamicSuperviseActivity) context;
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_company_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        dclDate =mActivity.dclDate;
        mSuperviseCompanyStatisticsModels = new ArrayList<>();
        // The adapter gets the shared list and the date control but not type.
        mCompanyStatisticsAdapter = new NewSuperviseCompanyStatisticsAdapter(mSuperviseCompanyStatisticsModels, context,dclDate);
        lvCompanySupervise.setAdapter(mCompanyStatisticsAdapter);
        lvCompanySupervise.setOnItemClickListener(this);
        lvCompanySupervise.setOnRefreshListener(this);
        // The first load is for page 1, since page starts at 1 and nothing has changed it yet.
        getDynamicRegulatinEmpID();
    }

    /**
     * The list's header row shifts tap positions by one, so position n maps to model n-1; a tap on
     * position 2 reads index 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The company id goes in the fourth id slot, where the area screen puts an empty string
        // and passes PID in the third.
        startActivity(NewDynamicSuperviseListActivity.getIntent(context,
                type,
                "",
                "",
                mSuperviseCompanyStatisticsModels.get(position-1).getEMPID(),
                "",
                dclDate.getYear(),
                dclDate.getQuarter(),
                dclDate.getStartDate(),
                dclDate.getEndDate()));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Sets page back to 1 before fetching, so the response clears the old rows.
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter advances before the request is sent. onError moves it back.
        page++;
        // For example, with page 1 showing, a pull-up asks for page 2; if that fails the counter
        // returns to 1, so the next pull-up asks for page 2 again.
        getDynamicRegulatinEmpID();
    }

    public void refreshData() {
        page = 1;
        getDynamicRegulatinEmpID();
    }

    private void getDynamicRegulatinEmpID() {
        HashMap<String,String> map=new HashMap<>();
        map.put("action","getDynamicRegulatinEmpID");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year",dclDate.getYear());
        map.put("quarter",dclDate.getQuarter());
        map.put("startdate",dclDate.getStartDate());
        map.put("enddate",dclDate.getEndDate());
        map.put("type",String.valueOf(type));
        // Sent as a decimal string along with the date and type fields read at call time.
        map.put("page",String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String methodName) {
                BaseResultEntity<ArrayList<SuperviseCompanyStatisticsModel>> entity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseCompanyStatisticsModel>>>() {
                        }.getType());
                // Page 1 replaces the list. Any higher page keeps the existing rows and the new
                // ones are added after them.
                if (page == 1) {
                    mSuperviseCompanyStatisticsModels.clear();
                }
                // When the return code is not 0 no rows are added and the server's message, or the
                // attainfail text, is shown.
                if (entity.getRetCode() == 0) {
                    mSuperviseCompanyStatisticsModels.addAll(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (null !=mCompanyStatisticsAdapter) {
                    mCompanyStatisticsAdapter.notifyDataSetChanged();
                }
                // Called after every response and in onError too, so the refresh spinner never
                // stays open after a request ends.
                lvCompanySupervise.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // A failed pull-up undoes its increment, while a failed refresh at page 1 leaves
                // the counter at 1.
                if (page > 1) {
                    page--;
                }
                lvCompanySupervise.onRefreshComplete();
                showToast(getResources().getString(R.string.neterror));

            }
        }, rxFragment).unifiedRequest(map);
    }
}
