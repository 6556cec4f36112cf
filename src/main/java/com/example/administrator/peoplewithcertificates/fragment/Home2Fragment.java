/*
 * Home screen made of icon grids. Each grid is filled from one row of the parallel titles and
 * icons tables, and a single item-click handler routes taps by grid id and position. A tap either
 * opens an activity or asks the host MainActivity to switch to one of its numbered fragments.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.CameraInstalSituationListActivity;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteSeatchListActivity;
import com.example.administrator.peoplewithcertificates.activity.ConsumptionFieldSubActivity;
import com.example.administrator.peoplewithcertificates.activity.ConsumptionFieldSubHIstoryActivity;
import com.example.administrator.peoplewithcertificates.activity.DirectoryLibraryCarSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.DirectoryLibraryCompanySearchActivity;
import com.example.administrator.peoplewithcertificates.activity.DirectoryLibraryDriverSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.ExamineListActivity;
import com.example.administrator.peoplewithcertificates.activity.MainActivity;
import com.example.administrator.peoplewithcertificates.adapter.Home2GridViewAdapter;
import com.example.administrator.peoplewithcertificates.model.HomePageItemEntity;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;

public class Home2Fragment extends BaseFragment {

    /**
     * Row index is the grid index used in iniUI: 0 directory, 1 management, 2 reporting, 3 snap, 4
     * extinction field. The rows hold 3, 2, 2, 3 and 3 titles.
     */
    String[][] titles = new String[][]{new String[]{"企业", "车辆", "驾驶员"}
            , new String[]{"车辆查询", "历史轨迹"},
            new String[]{"工程信息", "工地信息"}, new String[]{"报警信息", "安装情况", "进出查询"}
            , new String[]{"消纳场纳入", "消纳场查询", "消纳场审核"}};
    /**
     * Must match titles in shape. Each icon row needs at least as many entries as its title row,
     * or setGridViewAdapter goes out of bounds.
     */
    int[][] icons = new int[][]{new int[]{R.drawable.company, R.drawable.carinfo, R.drawable.drivericon}
            , new int[]{R.drawable.icon1, R.drawable.db1}
            , new int[]{R.drawable.hp4, R.drawable.hp11}
            , new int[]{R.drawable.hp1, R.drawable.hp13, R.drawable.hp4}
            , new int[]{R.drawable.addx, R.drawable.searchx, R.drawable.examplex}};

    @BindView(R.id.directorylibrarygridview)
    MyGridView directorylibrarygridview;

    @BindView(R.id.managementgridview)
    MyGridView managementgridview;

    @BindView(R.id.reportinginformation)
    MyGridView reportinginformation;

    @BindView(R.id.snapgridview)
    MyGridView snapgridview;

    @BindView(R.id.extinctionfieldgridview)
    MyGridView extinctionfieldgridview;

    /**
     * Bound by Butter Knife but given no adapter and no click handler here.
     */
    @BindView(R.id.enewztcgridview)
    MyGridView enewztcgridview;

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        // base_re is hidden, so none of the shared base header shows on this screen.
        base_re.setVisibility(View.GONE);
        // The first argument picks the title/icon row. enewztcgridview is left out, so only five
        // grids are filled.
        setGridViewAdapter(0, directorylibrarygridview);
        setGridViewAdapter(1, managementgridview);
        setGridViewAdapter(2, reportinginformation);
        setGridViewAdapter(3, snapgridview);
        setGridViewAdapter(4, extinctionfieldgridview);
    }

    /**
     * Builds one HomePageItemEntity per title in the chosen row, pairing each with the icon at the
     * same index. For example, index 3 yields 报警信息/hp1, 安装情况/hp13 and 进出查询/hp4.
     */
    private void setGridViewAdapter(int titleIdex, GridView gridView) {
        ArrayList<HomePageItemEntity> list = new ArrayList<>();
        // The loop is bounded by the titles row, so an extra icon is ignored and a missing one
        // throws.
        for (int i = 0; i < titles[titleIdex].length; i++) {
            HomePageItemEntity homePageItemEntity = new HomePageItemEntity();
            homePageItemEntity.setIconid(icons[titleIdex][i]);
            homePageItemEntity.setTitle(titles[titleIdex][i]);
            list.add(homePageItemEntity);
        }
        Home2GridViewAdapter homeGridViewAdapter = new Home2GridViewAdapter(list, context);
        gridView.setAdapter(homeGridViewAdapter);
    }

    /**
     * One handler for the five filled grids. parent tells which grid was tapped, and position is
     * the index into that grid's title row.
     */
    @OnItemClick({R.id.directorylibrarygridview, R.id.managementgridview, R.id.reportinginformation, R.id.snapgridview, R.id.extinctionfieldgridview})
    public void onIntetClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast runs on every tap, so any click throws if this fragment is hosted by an
        // activity other than MainActivity, even on branches that never use activity.
        MainActivity activity = (MainActivity) this.activity;
        switch (parent.getId()) {
            // Directory grid: positions 0 to 2 open the company, car and driver search screens in
            // title order.
            case R.id.directorylibrarygridview:
                //名录库
                switch (position) {
                    case 0:
                        startActivity(DirectoryLibraryCompanySearchActivity.class, null);

                        break;
                    case 1:
                        startActivity(DirectoryLibraryCarSearchActivity.class, null);


                        break;
                    case 2:
                        startActivity(DirectoryLibraryDriverSearchActivity.class, null);


                        break;
                }


                break;
            // Management grid: 车辆查询 switches MainActivity to fragment 2 and 历史轨迹 to fragment 3.
            case R.id.managementgridview:
                switch (position) {
                    case 0:
                        activity.switchFragment(2);

                        break;
                    case 1:
                        activity.switchFragment(3);


                        break;
                }


                break;
            // Reporting grid: 工程信息 opens the site search list and 工地信息 opens site info.
            case R.id.reportinginformation:
                switch (position) {
                    case 0:
                        startActivity(ConstructionSiteSeatchListActivity.class, null);


                        break;
                    case 1:
                        startActivity(ConstructionSiteInfoActivity.class, null);


                        break;
                }
                break;
            // Snap grid: 报警信息 switches to fragment 1, 安装情况 opens the camera installation list, and
            // 进出查询 switches to fragment 4.
            case R.id.snapgridview:
                switch (position) {
                    case 0:
                        activity.switchFragment(1);

                        break;
                    case 1:
                        startActivity(CameraInstalSituationListActivity.class, null);
                        break;
                    case 2:
                        activity.switchFragment(4);
                        break;
                }
                break;
            // Extinction field grid: the three positions open the submit, history and examine
            // screens, matching 消纳场纳入, 消纳场查询 and 消纳场审核.
            case R.id.extinctionfieldgridview:
                switch (position) {
                    case 0:
                        startActivity(ConsumptionFieldSubActivity.class, null);

                        break;
                    case 1:
                        startActivity(ConsumptionFieldSubHIstoryActivity.class, null);

                        break;
                    case 2:
                        startActivity(ExamineListActivity.class, null);
                        break;
                }
                break;
        }
    }

    @Override
    int getlayoutId() {
        return R.layout.fragment_home2;
    }

}
