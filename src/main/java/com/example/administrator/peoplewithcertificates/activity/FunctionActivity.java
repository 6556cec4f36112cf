/*
 * Shows one group of feature entries chosen by an index passed in the launching Intent, and routes
 * each entry to the screen that implements it. iniUI reads the index and title, blanks some group
 * 4 titles according to the user's role, then builds HomePageItemEntity objects through
 * setListViewAdapter, skipping blank titles. When more than three entries remain they are listed
 * here, and a tap goes through onIntetClick to getIntent. Otherwise the entries are handed to
 * MyActivityGroupFunctionActivity and this screen finishes. getIntent is the single table from
 * group and position to destination, and it also pre-builds each entry's Intent.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.FunctionListViewAdapter;
import com.example.administrator.peoplewithcertificates.fragment.CarSeachFragment;
import com.example.administrator.peoplewithcertificates.fragment.ConstructionSiteAlarmInformationFragment;
import com.example.administrator.peoplewithcertificates.fragment.HistoricalRouteFragment;
import com.example.administrator.peoplewithcertificates.fragment.SiteEntryAndExitRegistrationFragment;
import com.example.administrator.peoplewithcertificates.fragment.ZTBSeeFragment;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.LogUtils;

import java.util.ArrayList;

public class FunctionActivity extends BaseActivity {
    /**
     * Extra key for the group index; iniUI reads it with a default of 0, so a launch without it
     * shows group 0.
     */
    public static String INDEX = "INDEX";
    public static String TITLE = "TITLE";
    public static String RESULTINDEX = "RESULTINDEX";
    public static int RESULTCODE = 100;

    /**
     * Builds the launch Intent with the group index and the bar title; the index must be a row of
     * titles, 0 to 8, because iniUI indexes the array with it directly.
     */
    public static Intent getFunctionActivity(Context context, int index, String title) {
        Intent intent = new Intent(context, FunctionActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(TITLE, title);
        return intent;
    }

    @BindView(R.id.listview)
    ListView listview;
    /**
     * Rows are feature groups and columns are positions. A row's order must match the case numbers
     * in getIntent, and icons must have the same shape because setListViewAdapter reads
     * icons[index][i] for every title. Row 8 is empty, which iniUI treats as a group with no
     * features. The array belongs to each instance, so blanking titles in iniUI affects only this
     * screen.
     */
    String[][] titles = new String[][]{
            {"企业信息", "车辆信息", "驾驶员信息"},
            {"车辆查询", "历史轨迹"},
            {"工程信息", "工地信息", "车辆路线牌"},
            {"报警信息", "安装情况", "进出查询"},
            {"我的消纳场", "消纳场纳入", "消纳场审核", "消纳场查询", "消纳场统计"},
            {"企业违规计分排名", "车辆违规计分排名"},
            {"报警记录", "车辆进出记录", "电子围栏查询"},
            {"土方工程发布", "土方工程查询"},
            {}
    };
    int[][] icons = new int[][]{
            {R.drawable.company, R.drawable.carinfo, R.drawable.drivericon},
            {R.drawable.icon1, R.drawable.db1},
            {R.drawable.hp4, R.drawable.hp11,R.drawable.carinfo},
            {R.drawable.hp1, R.drawable.sxt, R.drawable.hp4},
            {R.drawable.searchx, R.drawable.addx, R.drawable.examplex, R.drawable.hp4, R.drawable.hp15},
            {R.drawable.company, R.drawable.carinfo},
            {R.drawable.hp1, R.drawable.hp4, R.drawable.tj},
            {R.drawable.rlease, R.drawable.hp4},
            {}
    };
    public int index = 0;
    /**
     * Holds only the visible entries, in display order; onIntetClick indexes it by list row.
     */
    ArrayList<HomePageItemEntity> homePageItemEntities;
    UserInfo userInfo;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // The field is what getIntent reads, so it must be set before setListViewAdapter builds
        // the entry Intents.
        userInfo = MyApplication.getUserInfo();
        Intent intent = getIntent();
        index = intent.getIntExtra(INDEX, 0);
        String title = intent.getStringExtra(TITLE);
        UserInfo userInfo = MyApplication.getUserInfo();
        // Group 4 entries are hidden per role by emptying their title, which setListViewAdapter
        // then skips. Position 2 needs isSHIZHENG, positions 0 and 1 need isCOMPANY, and position
        // 4 needs isGovernment; position 3 is always kept.
        if (index == 4) {
            if (!UserInfo.isSHIZHENG(userInfo))
                titles[4][2] = "";
            if (!UserInfo.isCOMPANY(userInfo)) {
                titles[4][0] = "";
                titles[4][1] = "";
            }
            if (!UserInfo.isGovernment(userInfo))
                titles[4][4] = "";
        }
        setTitle(title);
        // An empty row such as group 8 has nothing to build, so only a background image is shown.
        if(titles[index].length>0){
            setListViewAdapter(index);
            // Only group 4 has more than three titles, so only it can reach the list, and only for
            // a company user who is also SHIZHENG or government. Example: a company user who is
            // government loses only position 2, which leaves 4 entries and the list. A non-company
            // government user loses 0, 1 and 2, which leaves 2 entries that go to
            // MyActivityGroupFunctionActivity.
            if (homePageItemEntities.size() > 3) {
                setFunctionListAdapter();
            } else {
                // The entries carry their prebuilt Intents; finish() takes this screen off the
                // back stack, so Back from the next screen skips it.
                startActivity(MyActivityGroupFunctionActivity.getIntent(homePageItemEntities, context));
                finish();
                LogUtils.I("time","timeontwo="+System.currentTimeMillis());
            }
        }else {
            listview.setBackgroundResource(R.drawable.center_meitu);
        }

    }

    @Override
    protected void iniData() {
        super.iniData();

    }

    /**
     * Creates one entry per non-empty title. Blank titles are skipped, but the rest keep their
     * original column as position, so getIntent still maps them correctly after hiding. The stored
     * Intent is null for any pair getIntent has no case for.
     */
    private void setListViewAdapter(int index) {
        homePageItemEntities = new ArrayList<>();
        for (int i = 0; i < titles[index].length; i++) {
            HomePageItemEntity homePageItemEntity = new HomePageItemEntity();
            if (!TextUtils.isEmpty(titles[index][i])) {
                homePageItemEntity.setIndex(index);
                homePageItemEntity.setPosition(i);
                homePageItemEntity.setIconid(icons[index][i]);
                homePageItemEntity.setTitle(titles[index][i]);
                homePageItemEntity.setIntent(getIntent(context, index, i));
                homePageItemEntities.add(homePageItemEntity);
            }
        }

    }

    private void setFunctionListAdapter() {
        FunctionListViewAdapter functionListViewAdapter = new FunctionListViewAdapter(homePageItemEntities, context);
        listview.setAdapter(functionListViewAdapter);
    }

    /**
     * position is the row in the filtered list, so the entry is looked up first, and its stored
     * group and original position pick the destination. Example: in group 4 with position 2
     * hidden, row 2 shows original position 3, and a tap there still opens case 3.
     */
    @OnItemClick(R.id.listview)
    public void onIntetClick(AdapterView<?> parent, View view, int position, long id) {
        HomePageItemEntity homePageItemEntity = homePageItemEntities.get(position);
        startActivity(getIntent(context, homePageItemEntity.getIndex(), homePageItemEntity.getPosition()));
    }

    /**
     * This three-argument overload is separate from Activity.getIntent(). It maps a group and
     * original position through nested switches and returns null for any pair without a case.
     */
    public Intent getIntent(Context context, int index, int i) {
        Intent intent = null;
        switch (index) {
            case 0://0企业信息    1车辆信息     2驾驶员信息
                switch (i) {
                    case 0:
                        intent = new Intent(context, DirectoryLibraryCompanySearchActivity.class);
                        break;
                    case 1:
                        intent = new Intent(context, DirectoryLibraryCarSearchActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, DirectoryLibraryDriverSearchActivity.class);
                        break;
                }
                break;
            case 1:
                switch (i) {
                    case 0:
                        intent = attainFragmentActivity(CarSeachFragment.class, context.getString(R.string.carsearch));
                        break;
                    case 1:
                        intent = attainFragmentActivity(HistoricalRouteFragment.class, context.getString(R.string.history));
                        break;
                }
                break;
            case 2:
                switch (i) {
                    case 0: //工程信息
                        // A user whose PID is 4 characters long and who is government gets the
                        // statistics screen; anyone else gets the search list. The same test picks
                        // the destination for position 1.
                        intent = (userInfo.getPID().length() == 4 && UserInfo.isGovernment(userInfo)) ? new Intent(context, EngineeringStatisticsActivity.class) : new Intent(context, ConstructionSiteSeatchListActivity.class);
                        break;
                    case 1: //工地信息
                        intent = (userInfo.getPID().length() == 4 && UserInfo.isGovernment(userInfo)) ? new Intent(context, SiteStatisticsActivity.class) : ConstructionSiteInfoActivity.getIntent(context, userInfo.getPID(), "");
                        break;
                    case 2://车辆路线牌
                        intent = new Intent(context, RoutePlateActivity.class);
                        break;
                }
                break;
            case 3:
                switch (i) {
                    case 0://报警信息
                        // isZTB users get a different alarm fragment under the same title.
                        intent = UserInfo.isZTB(userInfo) ? attainFragmentActivity(ZTBSeeFragment.class, context.getString(R.string.earlyinfo)) : attainFragmentActivity(ConstructionSiteAlarmInformationFragment.class, context.getString(R.string.earlyinfo));
                        break;
                    case 1://安装情况
                        intent = new Intent(context, CameraInstalSituationListActivity.class);
                        break;
                    case 2://进出查询
                        intent = attainFragmentActivity(SiteEntryAndExitRegistrationFragment.class, context.getString(R.string.inoroutsearch));
                        break;
                }
                break;
            case 4:
                switch (i) {
                    case 0://我的消纳场
                        intent = new Intent(context, ConsumptionFieldSubHIstoryActivity.class);
                        break;
                    case 1://消纳场纳入
                        intent = new Intent(context, ConsumptionFieldSubActivity.class);
                        break;
                    case 2://消纳场审核
                        intent = new Intent(context, ExamineListActivity.class);
                        break;
                    case 3://消纳场查询
                        intent = new Intent(context, XNCSearchActivity.class);
                        break;
                    case 4://消纳场统计
                        intent = new Intent(context, XNCStatisticalActivity.class);
                        break;
                }
                break;
            case 5:
                switch (i) {
                    case 0://企业违规计分排名
                        intent = new Intent(context, CompanyRuleRecordRankingActivity.class);
                        break;
                    case 1://车辆违规计分排名
                        intent = new Intent(context, VehicleViolationRankingActivity.class);
                        break;
                }
                break;
            case 6:
                switch (i) {
                    case 0://报警记录
                        intent = new Intent(context, ElectronicFencingNoticeRecordActivity.class);
                        break;
                    case 1://车辆进出记录
                        intent = new Intent(context, ElectronicFenceEntryAndExitRecordsActivity.class);
                        break;
                    case 2://电子围栏查询
                        // Only the PID length is tested here, with no government check; other
                        // users get the search screen opened with their PID.
                        intent = (userInfo.getPID().length() == 4) ? new Intent(context, ElectronicFencingStatisticsActivity.class) : ElectronicFencingSearchActivity.getIntent(context, userInfo.getPID(), "");
                        break;
                }
                break;
            case 7:
                switch (i) {
                    case 0://土方工程发布
                        intent = new Intent(context, EarthworkReleaseActivity.class);
                        break;
                    case 1://土方工程查询
                        intent = new Intent(context, EarthworkSearchActivity.class);
                        break;
                }
                break;
        }
        return intent;
    }

    /**
     * Wraps a fragment class and a title into an Intent for the shared FragmentActivity host.
     */
    private Intent attainFragmentActivity(Class<? extends Fragment> destination, String title) {
        return FragmentActivity.getIntnet(destination, context, title);
    }

    /**
     * Returns the given index to the caller under RESULTINDEX with RESULTCODE, then closes this
     * screen.
     */
    private void setResultAndSetResultIndex(int index) {
        Intent intent = new Intent();
        intent.putExtra(RESULTINDEX, index);
        setResult(RESULTCODE, intent);
        finish();
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_function;
    }
}
