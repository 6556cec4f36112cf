/*
 * Shows per-vehicle statistics for the host's date range in a pull-to-refresh list loaded one page
 * at a time. A single page counter is shared by the pull handlers and the response callback.
 * Pulling down resets it to 1 so the response replaces the list. Pulling up increments it so the
 * response appends, and a transport error steps it back. Tapping a row opens the detail list for
 * that vehicle's VSEQNID with the current dates, unless its CC count is zero.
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
import com.example.administrator.peoplewithcertificates.adapter.NewSuperviseCarStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SuperviseCarStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewSuperviseCarStatisticsFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    @BindView(R.id.lv_car_supervise)
    PullToRefreshListView lvCarSupervise;

    private NewBaseDynamicSuperviseActivity mActivity;
    private NewSuperviseCarStatisticsAdapter mCarStatisticsAdapter;
    private ArrayList<SuperviseCarStatisticsModel> mCarStatisticsModels;
    /**
     * Page number sent with each request; it starts at 1 and the guard in onError keeps it from
     * dropping below 1.
     */
    private int page = 1;
    DateConstraintLayout dclDate;
    private int type;






    public NewSuperviseCarStatisticsFragment() {
    }

    public NewSuperviseCarStatisticsFragment(int type) {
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
        mActivity = (NewBaseDynamicSuperviseActivity) context;
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_car_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
         dclDate =mActivity.dclDate;
        mCarStatisticsModels = new ArrayList<>();
        // Unlike the area screen, the adapter here is not given type.
        mCarStatisticsAdapter = new NewSuperviseCarStatisticsAdapter(mCarStatisticsModels, context,dclDate);
        lvCarSupervise.setAdapter(mCarStatisticsAdapter);
        lvCarSupervise.setOnItemClickListener(this);
        lvCarSupervise.setOnRefreshListener(this);
        getDynamicRegulatinVeh();
    }


    /**
     * With the offset, tap position 3 reads model index 2. A CC value that parses to 0 shows a
     * toast and opens nothing, and a non-numeric CC throws NumberFormatException.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull-to-refresh header takes position 0
        if(Integer.valueOf(mCarStatisticsModels.get(position-1).getCC())==0){
            showToast("暂无数据！");
            return;
        }
        // The vehicle id goes in the fifth id slot, and the type and date values are passed as
        // they stand now.
        startActivity(NewDynamicSuperviseListActivity.getIntent(context,
                type,
                "",
                "",
                "",
                mCarStatisticsModels.get(position-1).getVSEQNID(),
                dclDate.getYear(),
                dclDate.getQuarter(),
                dclDate.getStartDate(),
                dclDate.getEndDate()));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down goes through refreshData, so page is reset to 1 and the response replaces
        // the list instead of appending to it.
        refreshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The counter advances before the request is sent. onError moves it back.
        page++;
        // The request carries the incremented value. For example, after page 2 has loaded, a
        // pull-up sends page=3, and if that call fails onError puts it back to 2.
        getDynamicRegulatinVeh();
    }

    /**
     * Public so callers outside the pull gesture can reload from the first page, for example after
     * the date range changes.
     */
    public void refreshData() {
        page = 1;
        getDynamicRegulatinVeh();
    }


    private void getDynamicRegulatinVeh() {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "getDynamicRegulatinVeh");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year",dclDate.getYear());
        map.put("quarter",dclDate.getQuarter());
        map.put("startdate",dclDate.getStartDate());
        map.put("enddate",dclDate.getEndDate());
        map.put("type",String.valueOf(type));
        // The page is read when the map is built, so the value sent is the one current at call
        // time.
        map.put("page",String.valueOf(page));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String methodName) {
                BaseResultEntity<ArrayList<SuperviseCarStatisticsModel>> entity = gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseCarStatisticsModel>>>() {
                }.getType());
                // Only page 1 empties the list first. For page 3, the new rows are added after
                // those from pages 1 and 2.
                if (page == 1) {
                    mCarStatisticsModels.clear();
                }
                // A non-zero return code adds nothing. On page 1 the list has already been
                // emptied; on later pages the earlier rows stay.
                if (entity.getRetCode() == 0) {
                    mCarStatisticsModels.addAll(entity.getData());
                } else {
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (null != mCarStatisticsAdapter) {
                    mCarStatisticsAdapter.notifyDataSetChanged();
                }
                // Runs after both outcomes of a response and also in onError, so the pull
                // indicator is always dismissed.
                lvCarSupervise.onRefreshComplete();
            }

            @Override
            public void onError(ApiException e) {
                // Only values above 1 are stepped back, so a failed first-page or refresh load
                // leaves page at 1.
                if (page > 1) {
                    page--;
                }
                lvCarSupervise.onRefreshComplete();
                showToast(getResources().getString(R.string.neterror));

            }
        }, rxFragment).unifiedRequest(map);
    }
}
