/*
 * Drives a filter panel shown inside a drawer: the type string given at construction decides which
 * filter sections are visible and which option groups fill the right-hand list. Taps on the time
 * fields open a date-time picker that writes the chosen value into the tapped field. The first tap
 * on the area field fetches the area list and caches it; that list is then offered in a dialog
 * that also records the chosen area's id in pid. Confirm reads every field and checks that each
 * visible section is filled and that the start is not after the end. It then calls the host
 * activity's onSure and closes the drawer, while cancel only closes the drawer.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ConditionSelectAdapter;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.listener.ImplGridViewClickedListener;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.ConditionSelectModel;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;

import java.util.ArrayList;

public class DrawerLayoutFragment extends FunctionFragment implements ImplGridViewClickedListener {

    @BindView(R.id.lv_right)
    ListView lvRight;
    @BindView(R.id.tv_select_statistics_type)
    TextView tvSelectStatisticsType;
    @BindView(R.id.ll_statistics_type)
    LinearLayout llStatisticsType;
    @BindView(R.id.tv_select_start_time)
    TextView tvSelectStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_select_end_time)
    TextView tvSelectEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_select_company)
    TextView tvSelectCompany;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_select_site)
    TextView tvSelectSite;
    @BindView(R.id.ll_site)
    LinearLayout llSite;
    @BindView(R.id.tv_select_xnc)
    TextView tvSelectXnc;
    @BindView(R.id.ll_xnc)
    LinearLayout llXnc;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.tv_year_statistics)
    TextView tvYearStatistics;
    @BindView(R.id.tv_quarter_statistics)
    TextView tvQuarterStatistics;
    @BindView(R.id.tv_month_statistics)
    TextView tvMonthStatistics;
    @BindView(R.id.tv_self_statistics)
    TextView tvSelfStatistics;
    private UserInfo mUserInfo;
    private String mType;

    public DrawerLayoutFragment() {
    }

    /**
     * Stores the type both in the field and in the arguments bundle under "mType". onCreate reads
     * it back from the bundle, so the value also comes back when the system recreates the fragment
     * from its arguments.
     */
    public DrawerLayoutFragment(String type) {
        super();
        mType = type;
        Bundle bundle = new Bundle();
        bundle.putString("mType", type);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getString("mType");
    }

    private ArrayList<ConditionSelectModel> mConditionSelectModelList;
    private ConditionSelectAdapter mConditionSelectAdapter;
    /**
     * Group titles by slot, with row i of content holding the options for slot i. setDlRight
     * overwrites slots per type, and a slot left empty produces no group.
     */
    private String[] title = {"","状态"};

    private String[][] content;
    private int[][] id;
    /**
     * Trimmed field texts captured by judgeParams. They are assigned before any check runs, so
     * they hold the last values read even when validation stops early.
     */
    String mStatisticsType,mStartTime,mEndTime,mArea,mCompany,mSite,mXnc;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_re.setVisibility(View.GONE);
        mUserInfo = MyApplication.getUserInfo();
        setDlRight();
    }

    /**
     * For "07", title becomes {"考评类型", ""} and content gets one row of four options, so the loop
     * builds a single group with four ConditionModels and skips slot 1. For the other listed
     * types, both slots end up empty and content stays null, so the list is empty and only
     * llStatistics shows. Any unlisted type keeps "状态" in slot 1, but content is null, so no group
     * is built either.
     */
    private void setDlRight() {
        mConditionSelectModelList = new ArrayList<>();
        switch (mType){
            case "06":
            case "02":
            case "03":
            case "04":
            case "05":
            case "09":
            case "010":
            case "08":
                title[1] = "";
                llStatistics.setVisibility(View.VISIBLE);
                break;
            case "07":
                title[0] = "考评类型";title[1] = "";
                content = new String[][]{{"交通安全学习", "联合执法行动", "自行组织行动", "全部"}};
                llStatisticsType.setVisibility(View.VISIBLE);
                break;
            default:break;

        }
        // Builds one ConditionSelectModel per non-empty title that has content, in title order.
        for (int i=0;i<title.length;i++) {
            if (!TextUtils.isEmpty(title[i]) && content != null) {
                ArrayList<ConditionSelectModel.ConditionModel> conditionModels = new ArrayList<>();
                for (int j = 0; j < content[i].length; j++) {
                    conditionModels.add(new ConditionSelectModel.ConditionModel(content[i][j]));
                }
                ConditionSelectModel conditionSelectModel = new ConditionSelectModel(title[i], conditionModels);
                mConditionSelectModelList.add(conditionSelectModel);
            }
        }

        // The adapter is installed even when the group list is empty. setListener routes option
        // taps back to onClicked.
        mConditionSelectAdapter = new ConditionSelectAdapter(mConditionSelectModelList,context);
        lvRight.setAdapter(mConditionSelectAdapter);
        mConditionSelectAdapter.setListener(this);
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_dl_company;
    }

    @Override
    public void onClicked(int facetIndex, int optionIndex) {
    }


    @OnClick({R.id.tv_select_statistics_type, R.id.tv_select_start_time, R.id.tv_select_end_time,R.id.tv_cancel, R.id.tv_sure,R.id.tv_select_area,R.id.tv_select_company,R.id.tv_select_site,R.id.tv_select_xnc})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both time fields share one branch because the picker callback writes into whichever
            // view was tapped. It uses the yyyy-MM-dd HH:mm:ss format, which judgeParams later
            // compares as text.
            case R.id.tv_select_start_time: //开始时间
            case R.id.tv_select_end_time: //结束时间
                DateTimeDialog dtd = new DateTimeDialog(context, null, date->{
                    ((TextView)view).setText(DateUtils.getSpecifyDate(date, "yyyy-MM-dd HH:mm:ss"));
                });
                dtd.show();
                break;
            case R.id.tv_cancel: //取消
                mActivity.closeDrawer();
                break;
            case R.id.tv_sure: //确认
               judgeParams();
                break;
            case R.id.tv_select_area: //地区
                // The first tap has no cached list, so it only starts the request, and the dialog
                // opens from refreshAreaData once data arrives. Later taps reuse areaStr without a
                // new request.
                if (areaStr==null)  getAreaData();else showListDialogAndSetText(areaStr, (TextView) view);
                break;
            default:break;
        }
    }

    /**
     * Checks run in field order, and the first failure shows its toast and returns, so each tap
     * shows at most one message. onSure runs only when every check passes. A section whose
     * container is not VISIBLE is never required.
     */
    private void judgeParams() {
        mStatisticsType = tvSelectStatisticsType.getText().toString().trim();
        mStartTime = tvSelectStartTime.getText().toString().trim();
        mEndTime = tvSelectEndTime.getText().toString().trim();
        mArea = tvSelectArea.getText().toString().trim();
        mCompany = tvSelectCompany.getText().toString().trim();
        mSite = tvSelectSite.getText().toString().trim();
        mXnc = tvSelectXnc.getText().toString().trim();

        if (TextUtils.isEmpty(mStatisticsType) && isVisibility(llStatisticsType)) {
            showToast("请选择统计模式");
            return;
        }
        if (TextUtils.isEmpty(mStartTime) && isVisibility(llStartTime)) {
            showToast(R.string.startnotnull);
            return;
        }
        if (TextUtils.isEmpty(mEndTime) && isVisibility(llEndTime)) {
            showToast(R.string.endtimenotnull);
            return;
        }
        // The fixed-width, zero-padded format makes String.compareTo follow time order, because
        // the first differing digit decides. For example, month 03 sorts above 02 in the same
        // year. Equal values pass.
        if (mStartTime.compareTo(mEndTime)>0){
            showToast(R.string.startdatecannogreatethanendate);
            return;
        }
        if (TextUtils.isEmpty(mArea) && isVisibility(llArea)) {
            showToast("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(mCompany) && isVisibility(llCompany)) {
            showToast("请选择企业");
            return;
        }
        if (TextUtils.isEmpty(mSite) && isVisibility(llSite)) {
            showToast("请选择工地");
            return;
        }
        if (TextUtils.isEmpty(mXnc) && isVisibility(llXnc)) {
            showToast("请选择消纳场");
            return;
        }
        mActivity.onSure();
        mActivity. closeDrawer();
    }
    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private boolean isVisibility(View view){
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Requests the area list for the current user's id, tied to rxFragment, and passes a
     * successful result to refreshAreaData. The failure callback does nothing, so areaStr stays
     * null and the next area tap requests again.
     */
    public void getAreaData() {
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> arrearorgList) {
                refreshAreaData(arrearorgList);
            }

            @Override
            public void fail(int i, String s) {
            }
        }, rxFragment, MyApplication.getUserInfo().getUSERID());
    }
    /**
     * Id of the area last chosen in the list dialog; it is null when the leading all-areas entry
     * is picked.
     */
    String pid;
    /**
     * Entities behind areaStr, in the same order shifted by one, which lets the dialog map a
     * choice back to an id.
     */
    ArrayList<ArrearInfoEntity> arrearInfoEntities = new ArrayList<>();
    private String[] areaStr;
    /**
     * Replaces the cached entities and builds one more label than there are cities, with
     * R.string.allq first. With three cities the array is {all, city0, city1, city2}. The dialog
     * then opens on the area field.
     */
    private void refreshAreaData(ArrayList<ArrearInfoEntity> list) {
        arrearInfoEntities.clear();arrearInfoEntities.addAll(list);
        areaStr = new String[list.size() + 1];
        areaStr[0] = getString(R.string.allq);
        for (int i = 0; i < list.size(); i++) {
            areaStr[i + 1] = list.get(i).getCityName();
        }
        showListDialogAndSetText(areaStr, tvSelectArea);
    }

    /**
     * strs must be laid out like areaStr, because pid is looked up in arrearInfoEntities by the
     * same index minus one. In the three-city example, picking index 2 sets pid to entity 1's id.
     */
    public void showListDialogAndSetText(String[] strs, TextView tv) {
        DialogUtil.showListDialog(strs, activity, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tv.setText(strs[i]);
                // entry 0 is "all"; city entries are shifted by one
                pid = i > 0 ? arrearInfoEntities.get(i - 1).getID() : null;
            }
        });
    }
}
