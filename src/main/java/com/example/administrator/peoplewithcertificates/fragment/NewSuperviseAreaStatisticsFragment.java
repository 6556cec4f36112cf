/*
 * Shows one unpaged list of per-area statistics for the date range picked in the hosting activity.
 * The int type given at construction is kept in the arguments and read back in onCreate. It then
 * chooses the column headings, is sent with the request and is passed on when a row is tapped.
 * iniUI takes the host's date control, binds an adapter to a list this fragment owns, and starts
 * the load. The response clears that list, refills it and redraws it. A tap opens the detail list
 * for the row's PID with the same four date values, unless the row's TYPE1 count is zero.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewBaseDynamicSuperviseActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDynamicSuperviseListActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewSuperviseAreaStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.api.CombinApi;
import com.example.administrator.peoplewithcertificates.model.BaseResultEntity;
import com.example.administrator.peoplewithcertificates.model.SuperviseAreaStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.TextUtils2;
import com.example.administrator.peoplewithcertificates.utils.view.DateConstraintLayout;
import com.google.gson.reflect.TypeToken;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewSuperviseAreaStatisticsFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_area_supervise)
    ListView lvAreaSupervise;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;


    /**
     * Set in onAttach by casting the host context, so this fragment can only be attached to a
     * NewBaseDynamicSuperviseActivity; any other host throws ClassCastException there.
     */
    private NewBaseDynamicSuperviseActivity mActivity;
    private NewSuperviseAreaStatisticsAdapter mSuperviseAreaStatisticsAdapter;
    /**
     * The same instance is handed to the adapter and later cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged redraws from the updated contents.
     */
    private ArrayList<SuperviseAreaStatisticsModel> mSuperviseAreaStatisticsModels;
    /**
     * Borrowed from the host in iniUI and read again at request time and tap time, so both use
     * whatever range is selected at that moment.
     */
    DateConstraintLayout dclDate;
    private int type;




    public NewSuperviseAreaStatisticsFragment() {
    }

    /**
     * Putting type into the arguments bundle lets it survive when the system rebuilds the fragment
     * through the no-argument constructor, because onCreate restores it from there.
     */
    public NewSuperviseAreaStatisticsFragment(int type) {
        this.type=type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to exist, as the int constructor provides; a bundle without the "type"
        // key yields 0.
        type = getArguments().getInt("type");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (NewBaseDynamicSuperviseActivity) context;
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_area_statistics;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        dclDate =mActivity.dclDate;
        // Types 7 and 9 get other texts for the second and third headings and hide the fourth, so
        // only three columns show.
        if(type==7||type==9){
            tv2.setText("运行车次");
            tv3.setText("车辆数");
            tv4.setVisibility(View.GONE);
        }
        // The list and adapter are built before the first request, so the response callback always
        // finds a bound adapter to notify.
        mSuperviseAreaStatisticsModels=new ArrayList<>();
        mSuperviseAreaStatisticsAdapter =new NewSuperviseAreaStatisticsAdapter(mSuperviseAreaStatisticsModels,context,dclDate,type);
        lvAreaSupervise.setAdapter(mSuperviseAreaStatisticsAdapter);
        lvAreaSupervise.setOnItemClickListener(this);
        getDynamicRegulatinPid();
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // TYPE1 is parsed as an integer, and a value of 0 means a toast with no navigation; a
        // non-numeric value would throw NumberFormatException here.
        if(Integer.valueOf(mSuperviseAreaStatisticsModels.get(position).getTYPE1())==0){
            showToast("暂无数据！");
            return;
        }
        // The row's PID goes in the third id slot and the other id slots get empty strings; the
        // car and company screens fill different slots with the same date values.
        startActivity(NewDynamicSuperviseListActivity.getIntent(context,
                type,
                "",
                mSuperviseAreaStatisticsModels.get(position).getPID(),
                "",
                "",
                dclDate.getYear(),
                dclDate.getQuarter(),
                dclDate.getStartDate(),
                dclDate.getEndDate()
        ));
    }


    /**
     * The date fields are read when the request is built, so calling this again after the host
     * changes the range fetches the new period.
     */
    public void getDynamicRegulatinPid() {
        HashMap<String,String> map=new HashMap<>();
        map.put("action","getDynamicRegulatinPid");
        map.put("userid", MyApplication.getUserInfo().getUSERID());
        map.put("year",dclDate.getYear());
        map.put("quarter",dclDate.getQuarter());
        map.put("startdate",dclDate.getStartDate());
        map.put("enddate",dclDate.getEndDate());
        map.put("type",String.valueOf(type));
        new CombinApi(new HttpOnNextListener() {
            @Override
            public void onNext(String result, String methodName) {
                BaseResultEntity<ArrayList<SuperviseAreaStatisticsModel>> entity =
                        gson.fromJson(result, new TypeToken<BaseResultEntity<ArrayList<SuperviseAreaStatisticsModel>>>() {
                        }.getType());
               // The clear runs before the return code is checked, so a non-zero code leaves the
               // list empty instead of showing the previous rows.
               mSuperviseAreaStatisticsModels.clear();
                if (entity.getRetCode() == 0) {
                    mSuperviseAreaStatisticsModels.addAll(entity.getData());
                } else {
                    // The toast text comes from the server's message together with the attainfail
                    // string resource.
                    showToast(TextUtils2.isEmptyreplace(entity.getRetMsg(), getString(R.string.attainfail)));
                }
                if (null !=mSuperviseAreaStatisticsAdapter) {
                    mSuperviseAreaStatisticsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(ApiException e) {
               // On a transport error the list is left as it was, so the rows from the last
               // successful load stay on screen.
               showToast(getResources().getString(R.string.neterror));

            }
        }, rxFragment).unifiedRequest(map);
    }

}
