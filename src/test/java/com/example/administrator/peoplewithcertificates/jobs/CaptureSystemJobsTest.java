package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.ConstructionSiteSitchActivity;
import com.example.administrator.peoplewithcertificates.activity.InAndOutSeachDetailActivit;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryDriverInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewGTJAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewGTJSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineListActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInoutInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSourceInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeInformationActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewZJSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaAlarmStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.fragment.NewAreaSourceManageFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewGTJSourceManageFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewSourceInstallConditionFragment;
import com.example.administrator.peoplewithcertificates.model.ContrunctInfoEntity;
import com.example.administrator.peoplewithcertificates.model.NewAreaAlarmStatisticsModel;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mines, weighbridges and the capture system (抓拍识别系统). */
public class CaptureSystemJobsTest extends AppTest {

    @Test
    public void mineUserOpensItsMine() {
        NewMainActivity main = loginAs("13800000002", "pass02");
        tapHome(main, "矿区管理", "矿山信息");
        NewMineInfoDetailActivity mine = next(main);
        waitFor(() -> text(mine, R.id.tv_mine_name).length() > 0);
        assertMine(mine);
    }

    @Test
    public void cityStatisticsToMineListToMine() {
        NewMainActivity main = loginAs("13800000010", "pass10");
        tapHome(main, "矿区管理", "矿山信息");
        NewMineStatisticsActivity statistics = next(main);
        ListView areas = statistics.findViewById(R.id.lv_mine);
        waitFor(() -> rows(areas) == 2);
        assertEquals("丰泽区", rowText(areas, 0, R.id.tv_area));
        assertEquals("1", rowText(areas, 0, R.id.tv_mine_num));
        areas.performItemClick(null, 1, 1);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(statistics).peekNextStartedActivity());

        areas.performItemClick(null, 0, 0);
        NewMineListActivity list = next(statistics);
        assertEquals("350503", list.getIntent().getStringExtra("pid"));
        ListView mines = listOf(list, R.id.lv_diggings);
        waitFor(() -> rows(mines) == 1);
        assertEquals("丰泽区", text(list, R.id.tv_area));
        assertEquals("矿山1", text(list, R.id.tv_mine_num));
        assertEquals("北峰石料矿山", rowText(mines, 0, R.id.tv_mine_name));
        mines.performItemClick(null, 1, 1);
        NewMineInfoDetailActivity mine = next(list);
        assertMine(mine);
    }

    @Test
    public void mineInformationEntryByRole() {
        NewMainActivity county = loginAs("13800000121", "pass121");
        tapHome(county, "矿区管理", "矿山信息");
        NewMineListActivity list = next(county);
        assertEquals("350503", list.getIntent().getStringExtra("pid"));
        waitFor(() -> rows(listOf(list, R.id.lv_diggings)) == 1);

        assertFalse(homeShows(loginAs("13800000006", "pass06"), "矿区管理", "矿山信息"));
        assertFalse(homeShows(loginAs("13800000012", "pass12"), "矿区管理", "矿山信息"));
    }

    @Test
    public void weighbridgeStatisticsToRecordToDetailAndItsLinks() {
        NewMainActivity main = loginAs("13800000010", "pass10");
        tapHome(main, "矿区管理", "地磅信息");
        NewWeighBridgeStatisticsActivity statistics = next(main);
        ListView bridges = listOf(statistics, R.id.lv_weight_bridge);
        waitFor(() -> rows(bridges) == 1);
        assertEquals("北峰石料矿山", rowText(bridges, 0, R.id.tv_weight_bridge_name));
        assertEquals("2车次", rowText(bridges, 0, R.id.tv_num));
        bridges.performItemClick(null, 1, 1);

        NewWeighBridgeInformationActivity records = next(statistics);
        ListView list = listOf(records, R.id.lv_gtj);
        waitFor(() -> rows(list) == 2);
        assertEquals("北峰石料矿山", text(records, R.id.tv_site_name));
        assertEquals("过磅车次：2", text(records, R.id.tv_car_num));
        assertEquals("闽C12345", rowText(list, 0, R.id.tv_cph));
        assertEquals("已报警", rowText(list, 0, R.id.tv_state));
        list.performItemClick(null, 1, 1);

        NewWeighBridgeDetailActivity detail = next(records);
        assertEquals("闽C12345", text(detail, R.id.tv_cph));
        assertEquals("鲤城运输有限公司", text(detail, R.id.tv_company));
        assertEquals("49.5", text(detail, R.id.tv_rough_weight));
        assertEquals("34.0", text(detail, R.id.tv_true_weight));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_alarm).getVisibility());
        assertEquals("超载", text(detail, R.id.tv_alarm_type));
        click(detail.findViewById(R.id.tv_cph));
        assertOpened(detail, NewDirectoryLibraryCarInfoActivity.class, "vseqnid", "V8001");
        click(detail.findViewById(R.id.tv_company));
        assertOpened(detail, NewDirectoryLibraryCompanyInfoActivity.class, "emPid", "E8001");
        ((ListView) detail.findViewById(R.id.lv_driver)).performItemClick(null, 0, 0);
        assertOpened(detail, NewDirectoryLibraryDriverInfoActivity.class, "id", "D8001");
    }

    @Test
    public void weighbridgeEntryByRole() {
        NewMainActivity ztb = loginAs("13800000003", "pass03");
        tapHome(ztb, "抓拍识别系统", "地磅信息");
        assertEquals(NewWeighBridgeStatisticsActivity.class, next(ztb).getClass());

        NewMainActivity mine = loginAs("13800000002", "pass02");
        tapHome(mine, "矿区管理", "地磅信息");
        NewWeighBridgeInformationActivity records = next(mine);
        ListView list = listOf(records, R.id.lv_gtj);
        waitFor(() -> rows(list) == 2);

        assertFalse(homeShows(loginAs("13800000006", "pass06"), "抓拍识别系统", "地磅信息"));
    }

    @Test
    public void cityAlarmStatisticsToAreaAlarmsToHandledAlarm() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "抓拍识别系统", "报警信息");
        NewAlarmStatisticsActivity statistics = next(main);
        ListView areas = statistics.findViewById(R.id.lv_alarm);
        waitFor(() -> rows(areas) == 2);
        assertEquals("丰泽区", rowText(areas, 0, R.id.tv_area));
        assertEquals("3", rowText(areas, 0, R.id.tv_total));
        areas.performItemClick(null, 1, 1);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        areas.performItemClick(null, 0, 0);

        NewAreaAlarmActivity alarms = next(statistics);
        assertEquals("350503", alarms.getIntent().getStringExtra("pid"));
        ListView list = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> alarmIds(list).containsAll(List.of("A1201", "A1202", "A1203")));
        assertEquals("丰泽区", text(alarms, R.id.tv_area));
        assertEquals("全部(3)", text(alarms, R.id.rb_total));
        NewAlarmInfoActivity alarm = openAlarm(alarms, "A1202");
        assertEquals("闽C12346（08）", text(alarm, R.id.tv_cph));
        assertEquals("车身不洁", text(alarm, R.id.tv_alarm_type));
        assertEquals("2024-05-20 09:45:00", text(alarm, R.id.tv_alarm_date));
        assertEquals("北峰石料矿山", text(alarm, R.id.tv_into_site));
        assertEquals("已处理", text(alarm, R.id.btn_law_update));
        assertEquals(View.VISIBLE, alarm.findViewById(R.id.ll_dispose_content).getVisibility());
        assertEquals("已责令清洗车辆", text(alarm, R.id.tv_supervise_content));
        ListView records = alarm.findViewById(R.id.lv_dispose_condition);
        waitFor(() -> rows(records) == 1);
        click(alarm.findViewById(R.id.tv_already_dispose));
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals("区执法局", rowText(records, 0, R.id.tv_dispose_person));
        click(alarm.findViewById(R.id.tv_into_site));
        assertOpened(alarm, NewMineInfoDetailActivity.class, "id", "K1201");
    }

    @Test
    public void countyAndCityZUsersStartAtTheirAreasAlarmsOfToday() {
        for (String[] user : new String[][]{{"13800000008", "pass08", "350503"}, {"13800000009", "pass09", "3505"}}) {
            NewMainActivity main = loginAs(user[0], user[1]);
            tapHome(main, "抓拍识别系统", "报警信息");
            NewAreaAlarmActivity alarms = next(main);
            assertEquals(user[2], alarms.getIntent().getStringExtra("pid"));
            assertEquals(DateUtils.getCurrentDay(), alarms.getIntent().getStringExtra("startTime"));
            assertEquals(DateUtils.getCurrentDay(), alarms.getIntent().getStringExtra("endTime"));
        }
    }

    @Test
    public void handleAnAlarmWithARemarkAndAPhoto() throws Exception {
        NewMainActivity main = loginAs("13800000008", "pass08");
        NewAlarmInfoActivity alarm = openAreaAlarm(main, "A1203");
        Button deal = alarm.findViewById(R.id.btn_law_update);
        assertEquals(View.GONE, alarm.findViewById(R.id.cl_supervise).getVisibility());
        click(deal);
        assertEquals(View.VISIBLE, alarm.findViewById(R.id.cl_supervise).getVisibility());
        assertEquals("提交处置", deal.getText().toString());
        click(deal);
        assertEquals("处置描述不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) alarm.findViewById(R.id.et_describe)).setText("已通知企业整改");
        click(alarm.findViewById(R.id.photograph));
        pickPhoto(alarm, photo("deal.jpg"));
        assertEquals(1, ((GridView) alarm.findViewById(R.id.gv_photo)).getAdapter().getCount());
        click(deal);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("处理成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        click(done.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(alarm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(alarm).getResultCode());
        JsonObject kept = serverRecord("alarmInfo", "alarmid", "A1203");
        assertEquals("已通知企业整改", kept.get("reamrk").getAsString());
        assertEquals("1008", kept.get("DEALUSERID").getAsString());
        assertTrue(kept.getAsJsonArray("photo").get(0).getAsJsonObject().get("photofile").getAsString().contains("/uploads/"));
    }

    @Test
    public void onlyTheAllowedRolesMayHandleAlarms() {
        NewAlarmInfoActivity ztb = openCityAlarm(loginAs("13800000003", "pass03"), "A1201");
        assertFalse(ztb.findViewById(R.id.btn_law_update).isShown());
        assertEquals(View.VISIBLE, ztb.findViewById(R.id.btn_history_track).getVisibility());

        NewAlarmInfoActivity mine = openCityAlarm(loginAs("13800000002", "pass02"), "A1201");
        assertTrue(mine.findViewById(R.id.btn_law_update).isShown());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_history_track).getVisibility());
    }

    @Test
    public void inOutRecordsOfAPlateToARecordAndItsLinks() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        tapHome(main, "抓拍识别系统", "出入信息");
        NewSiteInoutInfoActivity inout = next(main);
        ListView list = listOf(inout, R.id.plv_list);
        waitFor(() -> rows(list) >= 2);
        click(inout.findViewById(R.id.iv_search_cph));
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        EditText plate = inout.findViewById(R.id.et_plate_number);
        plate.setText("闽c12345");
        click(inout.findViewById(R.id.iv_search_cph));
        waitFor(() -> plate.getText().toString().equals("闽C12345"));
        click(inout.findViewById(R.id.seach));
        waitFor(() -> rows(list) == 1);
        assertEquals("丰泽安置房工地", rowText(list, 0, R.id.projectname));
        list.performItemClick(null, 1, 1);

        InAndOutSeachDetailActivit record = next(inout);
        assertEquals("闽C12345", text(record, R.id.platenumber));
        assertEquals("丰泽安置房工地", text(record, R.id.projectname));
        assertEquals("2024-05-20 10:20:00", text(record, R.id.registtime));
        assertEquals("鲤城运输有限公司", text(record, R.id.companyname));
        click(record.findViewById(R.id.platenumber));
        assertOpened(record, NewDirectoryLibraryCarInfoActivity.class, "vseqnid", "V8001");
        click(record.findViewById(R.id.projectname));
        NewSiteInfoActivity site = next(record);
        assertEquals("丰泽安置房工地", ((ContrunctInfoEntity) site.getIntent().getSerializableExtra("data")).getXMMC());
        click(record.findViewById(R.id.isearly));
        NewAlarmInfoActivity alarm = next(record);
        assertEquals("未密闭运输", text(alarm, R.id.tv_alarm_type));
    }

    @Test
    public void inOutRecordsOfAChosenSiteToAMine() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        tapHome(main, "抓拍识别系统", "出入信息");
        NewSiteInoutInfoActivity inout = next(main);
        click(inout.findViewById(R.id.tv_project_name));
        ConstructionSiteSitchActivity sites = next(inout);
        ListView siteList = sites.findViewById(R.id.listview);
        waitFor(() -> rowOf(siteList, R.id.content, "北峰石料矿山") >= 0);
        int mineRow = rowOf(siteList, R.id.content, "北峰石料矿山");
        siteList.performItemClick(null, mineRow, mineRow);
        assertTrue(sites.isFinishing());
        shadowOf(inout).receiveResult(sites.getIntent(), shadowOf(sites).getResultCode(), shadowOf(sites).getResultIntent());
        assertEquals("北峰石料矿山", text(inout, R.id.tv_project_name));
        click(inout.findViewById(R.id.seach));
        ListView list = listOf(inout, R.id.plv_list);
        waitFor(() -> rows(list) == 1 && rowText(list, 0, R.id.projectname).equals("北峰石料矿山"));
        list.performItemClick(null, 1, 1);

        InAndOutSeachDetailActivit record = next(inout);
        assertEquals("闽C12346", text(record, R.id.platenumber));
        click(record.findViewById(R.id.projectname));
        NewMineInfoDetailActivity mine = next(record);
        assertEquals("K1201", mine.getIntent().getStringExtra("id"));
        waitFor(() -> text(mine, R.id.tv_mine_name).length() > 0);
        assertMine(mine);
    }

    @Test
    public void sourceManagementInUseAndAppliedToASiteAndItsRecords() {
        NewMainActivity main = loginAs("13800000105", "pass105");
        tapHome(main, "抓拍识别系统", "源头管理");
        NewAreaSourceManageInstallConditionActivity manage = next(main);
        View inUse = fragment(manage, NewAreaSourceManageFragment.class).getView();
        ListView sites = ((PullToRefreshListView) inUse.findViewById(R.id.lv_area_company_type_total)).getRefreshableView();
        waitFor(() -> rows(sites) == 3);
        assertEquals("丰泽区·源头管理", text(manage, R.id.text_title));
        assertEquals("全部(3)", ((TextView) inUse.findViewById(R.id.rb_total)).getText().toString());
        assertEquals("丰泽安置房工地", rowText(sites, 0, R.id.tv_project_name));
        assertEquals("建设工地", rowText(sites, 0, R.id.tv_site_type));

        click(manage.findViewById(R.id.rb_apply_condition));
        waitFor(() -> rows(sites) == 1);
        assertEquals("东海商务中心工程", rowText(sites, 0, R.id.tv_project_name));
        click(manage.findViewById(R.id.rb_using_condition));
        waitFor(() -> rows(sites) == 3);
        sites.performItemClick(null, 1, 1);

        ConstructionSiteInfoDetailActivity site = next(manage);
        waitFor(() -> text(site, R.id.tv_site_name).length() > 0);
        assertEquals("丰泽安置房工地", text(site, R.id.tv_site_name));
        assertEquals("丰泽城投", text(site, R.id.tv_crete_company));
        assertEquals("郑华", text(site, R.id.tv_project_leader));
        assertEquals("未安装", text(site, R.id.tv_install_state));
        click(site.findViewById(R.id.tv_inout));
        NewSiteInoutInfoActivity inout = next(site);
        ListView records = listOf(inout, R.id.plv_list);
        waitFor(() -> rows(records) == 1);
        assertEquals("闽C12345", rowText(records, 0, R.id.platenumber));
        click(site.findViewById(R.id.tv_alarm));
        assertOpened(site, NewAreaAlarmActivity.class, "title", "丰泽安置房工地");

        // Android can restore the screen with its fragments; the one it adds on top shows the sites.
        NewAreaSourceManageInstallConditionActivity restored = Robolectric.buildActivity(
                NewAreaSourceManageInstallConditionActivity.class, manage.getIntent()).setup().recreate().get();
        List<Fragment> shown = restored.getSupportFragmentManager().getFragments();
        View restoredInUse = shown.get(shown.size() - 1).getView();
        ListView restoredSites = ((PullToRefreshListView) restoredInUse.findViewById(R.id.lv_area_company_type_total)).getRefreshableView();
        waitFor(() -> rows(restoredSites) == 3);
    }

    /** City GTJ, ZTB (other city) and ZHIFAJU (other county) open theirs in the path tests; county ones below. */
    @Test
    public void sourceManagementOpensTheScreenOfEachRole() {
        assertSourceManagement("13800000009", "pass09", NewGTJAreaInstallConditionActivity.class, "建设工地");
        assertSourceManagement("13800000011", "pass11", NewGTJAreaInstallConditionActivity.class, "建设工地");
        NewZJSourceManageStatisticsActivity zj = assertSourceManagement("13800000012", "pass12", NewZJSourceManageStatisticsActivity.class, null);
        waitFor(() -> rows(zj.findViewById(R.id.lv_install_condition)) == 2);
        assertFalse(homeShows(loginAs("13800000002", "pass02"), "抓拍识别系统", "源头管理"));
        assertFalse(homeShows(loginAs("13800000001", "pass01"), "抓拍识别系统", "源头管理"));
    }

    @Test
    public void installConditionOfTheCountysSitesOrMinesToOne() {
        NewGTJAreaInstallConditionActivity sites = assertSourceManagement("13800000008", "pass08", NewGTJAreaInstallConditionActivity.class, "建设工地");
        ListView siteList = listOf(sites, R.id.lv_install_condition);
        waitFor(() -> rows(siteList) == 1);
        assertEquals("丰泽区.建设工地", text(sites, R.id.text_title));
        siteList.performItemClick(null, 1, 1);
        ConstructionSiteInfoDetailActivity site = next(sites);
        waitFor(() -> text(site, R.id.tv_site_name).equals("丰泽安置房工地"));
        click(site.findViewById(R.id.tv_alarm));
        NewAreaAlarmActivity alarms = next(site);
        assertEquals("丰泽安置房工地", ((EditText) alarms.findViewById(R.id.et_search)).getText().toString());
        ListView alarmList = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(alarmList) > 0);
        assertEquals(List.of("A1201", "A1203"), siteAlarmIds(alarmList));

        NewGTJAreaInstallConditionActivity mines = assertSourceManagement("13800000121", "pass121", NewGTJAreaInstallConditionActivity.class, "矿山");
        ListView mineList = listOf(mines, R.id.lv_install_condition);
        waitFor(() -> rows(mineList) == 1);
        assertEquals("北峰石料矿山", rowText(mineList, 0, R.id.tv_project_name));
        mineList.performItemClick(null, 1, 1);
        assertMine(next(mines));
    }

    @Test
    public void cityStatisticsToAnAreasMinesToAMine() {
        NewMainActivity main = loginAs("13800000010", "pass10");
        tapHome(main, "抓拍识别系统", "源头管理");
        NewGTJSourceManageStatisticsActivity statistics = next(main);
        ListView areas = fragment(statistics, NewGTJSourceManageFragment.class).getView().findViewById(R.id.lv_source_total);
        waitFor(() -> rows(areas) == 2);
        assertEquals("1", rowText(areas, 0, R.id.tv_num));
        areas.performItemClick(null, 1, 1);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        areas.performItemClick(null, 0, 0);

        NewAreaSourceManageActivity area = next(statistics);
        ListView sites = listOf(area, R.id.lv_area_company_type_total);
        waitFor(() -> rows(sites) == 1);
        assertEquals("丰泽区", text(area, R.id.tv_area));
        assertEquals("北峰石料矿山", rowText(sites, 0, R.id.tv_project_name));
        sites.performItemClick(null, 1, 1);
        assertMine(next(area));
    }

    @Test
    public void cityStatisticsShowTheCountOfEachSiteType() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        tapHome(main, "抓拍识别系统", "源头管理");
        NewSourceManageStatisticsActivity statistics = next(main);
        ListView areas = statistics.findViewById(R.id.lv_source_total);
        waitFor(() -> rows(areas) == 2);
        assertEquals("1", rowText(areas, 0, R.id.tv_b));
        assertEquals("3", rowText(areas, 0, R.id.tv_f));
        assertEquals("4", rowText(areas, 0, R.id.tv_g));
        View row = adapter(areas).getView(0, null, areas);
        click(row.findViewById(R.id.tv_f));
        NewAreaSourceManageActivity area = next(statistics);
        assertEquals(6, area.getIntent().getIntExtra("type", 0));
        assertEquals("350503", area.getIntent().getStringExtra("pid"));
    }

    @Test
    public void installConditionOfEachSiteTypeToItsSites() {
        NewMainActivity main = loginAs("13800000105", "pass105");
        tapHome(main, "抓拍识别系统", "源头管理");
        NewAreaSourceManageInstallConditionActivity manage = next(main);
        click(manage.findViewById(R.id.rb_install_condition));
        ListView types = fragment(manage, NewSourceInstallConditionFragment.class).getView().findViewById(R.id.lv_install_condition);
        waitFor(() -> rows(types) == 3);
        assertEquals("矿山", rowText(types, 1, R.id.tv_area));
        types.performItemClick(null, 2, 2);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        types.performItemClick(null, 1, 1);

        NewAreaInstallConditionActivity mines = next(manage);
        assertEquals(2, mines.getIntent().getIntExtra("contype", 0));
        ListView sites = listOf(mines, R.id.lv_install_condition);
        waitFor(() -> rows(sites) == 1);
        assertEquals("使用中(1)", text(mines, R.id.rb_using));
        assertEquals("北峰石料矿山", rowText(sites, 0, R.id.tv_project_name));
        sites.performItemClick(null, 1, 1);
        assertMine(next(mines));

        types.performItemClick(null, 0, 0);
        NewAreaInstallConditionActivity buildings = next(manage);
        ListView buildingSites = listOf(buildings, R.id.lv_install_condition);
        waitFor(() -> rows(buildingSites) == 1);
        buildingSites.performItemClick(null, 1, 1);
        ConstructionSiteInfoDetailActivity site = next(buildings);
        waitFor(() -> text(site, R.id.tv_site_name).equals("丰泽安置房工地"));
    }

    @Test
    public void cityInstallConditionOfATypeByAreaToItsSites() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        tapHome(main, "抓拍识别系统", "源头管理");
        NewSourceManageStatisticsActivity statistics = next(main);
        click(statistics.findViewById(R.id.rb_install_condition));
        click(statistics.findViewById(R.id.tv_a));
        NewSourceInstallConditionActivity areas = next(statistics);
        ListView list = areas.findViewById(R.id.lv_install_condition);
        waitFor(() -> rows(list) == 2);
        assertEquals("丰泽区", rowText(list, 0, R.id.tv_area));
        list.performItemClick(null, 0, 0);

        NewAreaInstallConditionActivity sites = next(areas);
        assertEquals(1, sites.getIntent().getIntExtra("contype", 0));
        assertEquals("350503", sites.getIntent().getStringExtra("pid"));
        ListView siteList = listOf(sites, R.id.lv_install_condition);
        waitFor(() -> rows(siteList) == 1);
        assertEquals("丰泽区.建设工地", text(sites, R.id.text_title));
        siteList.performItemClick(null, 1, 1);
        ConstructionSiteInfoDetailActivity site = next(sites);
        assertEquals("C8002", site.getIntent().getStringExtra("id"));
    }

    @Test
    public void alarmStatisticsPerSiteToTheSitesAlarms() {
        NewMainActivity main = loginAs("13800000008", "pass08");
        tapHome(main, "抓拍识别系统", "报警统计");
        NewAlarmTotalActivity total = next(main);
        ListView sites = listOf(total, R.id.plv_alarm);
        waitFor(() -> rows(sites) == 2);
        assertEquals("丰泽安置房工地", rowText(sites, 0, R.id.tv_site_name));
        assertEquals("2", rowText(sites, 0, R.id.tv_total));
        sites.performItemClick(null, 2, 2);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        sites.performItemClick(null, 1, 1);

        NewAreaAlarmActivity alarms = next(total);
        assertEquals("C8002", alarms.getIntent().getStringExtra("construction_id"));
        ListView list = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) > 0);
        assertEquals(List.of("A1201", "A1203"), siteAlarmIds(list));
        NewAlarmInfoActivity alarm = openAlarm(alarms, "A1201");
        assertEquals("未密闭运输", text(alarm, R.id.tv_alarm_type));

        assertTrue(homeShows(loginAs("13800000009", "pass09"), "抓拍识别系统", "报警统计"));
        assertFalse(homeShows(loginAs("13800000003", "pass03"), "抓拍识别系统", "报警统计"));
        assertFalse(homeShows(loginAs("13800000010", "pass10"), "抓拍识别系统", "报警统计"));
    }

    /** 源头管理 opens `type` for this user; for the install-condition screen with this site kind. */
    private static <T extends Activity> T assertSourceManagement(String logid, String password, Class<T> type, String siteName) {
        NewMainActivity main = loginAs(logid, password);
        tapHome(main, "抓拍识别系统", "源头管理");
        T screen = next(main);
        assertEquals(logid, type, screen.getClass());
        assertEquals(logid, siteName, screen.getIntent().getStringExtra("siteName"));
        return screen;
    }

    /** 抓拍识别系统 › 报警信息 of a county user, then the alarm with this id. */
    private static NewAlarmInfoActivity openAreaAlarm(NewMainActivity main, String alarmId) {
        tapHome(main, "抓拍识别系统", "报警信息");
        return openAlarm(next(main), alarmId);
    }

    /** 抓拍识别系统 › 报警信息 of a city user, the first area, then the alarm with this id. */
    private static NewAlarmInfoActivity openCityAlarm(NewMainActivity main, String alarmId) {
        tapHome(main, "抓拍识别系统", "报警信息");
        NewAlarmStatisticsActivity statistics = next(main);
        ListView areas = statistics.findViewById(R.id.lv_alarm);
        waitFor(() -> rows(areas) > 0);
        areas.performItemClick(null, 0, 0);
        return openAlarm(next(statistics), alarmId);
    }

    /** Taps the listed alarm with this id and returns its detail screen. */
    private static NewAlarmInfoActivity openAlarm(NewAreaAlarmActivity alarms, String alarmId) {
        ListView list = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> alarmIds(list).contains(alarmId));
        int row = alarmIds(list).indexOf(alarmId) + 1;
        list.performItemClick(null, row, row);
        return next(alarms);
    }

    /** Ids of the listed alarms, in order. */
    private static List<String> alarmIds(ListView list) {
        List<String> ids = new ArrayList<>();
        for (NewAreaAlarmStatisticsModel alarm : ((NewAreaAlarmStatisticsAdapter) adapter(list)).arrayList) {
            ids.add(alarm.getALARMID());
        }
        return ids;
    }

    /** Ids of the listed alarms of this sites and mine (A12..). */
    private static List<String> siteAlarmIds(ListView list) {
        List<String> ids = alarmIds(list);
        ids.removeIf(id -> !id.startsWith("A12"));
        return ids;
    }

    private static void assertMine(NewMineInfoDetailActivity mine) {
        assertEquals("北峰石料矿山", text(mine, R.id.tv_mine_name));
        assertEquals("丰泽区", text(mine, R.id.tv_area));
        assertEquals("丰泽区北峰街道石坑村", text(mine, R.id.tv_address));
        assertEquals("林国山　13900001201", text(mine, R.id.tv_leader));
        assertEquals("FW-2024-K1201", text(mine, R.id.tv_service_code));
        assertEquals("泉州安视科技有限公司", text(mine, R.id.tv_install_company));
        assertEquals("2026-01-14", text(mine, R.id.tv_validity_date));
        assertEquals("在用", text(mine, R.id.tv_online_condition));
        assertEquals("已安装", text(mine, R.id.tv_instanll_condition));
    }

    /** The next activity that `from` started is `type`, with the extra `key` = `value`. */
    private static void assertOpened(Activity from, Class<? extends Activity> type, String key, String value) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }
}
