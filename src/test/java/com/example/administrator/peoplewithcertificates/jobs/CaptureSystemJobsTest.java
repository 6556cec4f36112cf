package com.example.administrator.peoplewithcertificates.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.UserInfoConstant;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryDriverInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineListActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeInformationActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeStatisticsActivity;
import com.example.administrator.peoplewithcertificates.adapter.NewAreaAlarmStatisticsAdapter;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38-J46: mines, weighbridges and the capture system (抓拍识别系统). */
public class CaptureSystemJobsTest extends AppTest {

    /** The main screen asks for location and camera at start; granted, it starts nothing. */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Logs in as this user, not as the one saved by an earlier login of the test. */
    private static NewMainActivity login(String logid, String password) {
        UserInfoConstant.saveUserAccountInfo(RuntimeEnvironment.getApplication(), "", "");
        return loginAs(logid, password);
    }

    @Test
    public void j38MineUserOpensItsMine() {
        NewMainActivity main = login("13800000002", "pass02");
        tapHome(main, "矿区管理", "矿山信息");
        NewMineInfoDetailActivity mine = next(main);
        waitFor(() -> text(mine, R.id.tv_mine_name).length() > 0);
        assertMine(mine);
    }

    @Test
    public void j38CityStatisticsToMineListToMine() {
        NewMainActivity main = login("13800000010", "pass10");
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
        ListView mines = refreshable(list, R.id.lv_diggings);
        waitFor(() -> rows(mines) == 1);
        assertEquals("丰泽区", text(list, R.id.tv_area));
        assertEquals("矿山1", text(list, R.id.tv_mine_num));
        assertEquals("北峰石料矿山", rowText(mines, 0, R.id.tv_mine_name));
        mines.performItemClick(null, 1, 1);
        NewMineInfoDetailActivity mine = next(list);
        assertMine(mine);
    }

    @Test
    public void j39WeighbridgeStatisticsToRecordToDetailAndItsLinks() {
        NewMainActivity main = login("13800000010", "pass10");
        tapHome(main, "矿区管理", "地磅信息");
        NewWeighBridgeStatisticsActivity statistics = next(main);
        ListView bridges = refreshable(statistics, R.id.lv_weight_bridge);
        waitFor(() -> rows(bridges) == 1);
        assertEquals("北峰石料矿山", rowText(bridges, 0, R.id.tv_weight_bridge_name));
        assertEquals("2车次", rowText(bridges, 0, R.id.tv_num));
        bridges.performItemClick(null, 1, 1);

        NewWeighBridgeInformationActivity records = next(statistics);
        ListView list = refreshable(records, R.id.lv_gtj);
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
        tap(detail.findViewById(R.id.tv_cph));
        assertOpened(detail, NewDirectoryLibraryCarInfoActivity.class, "vseqnid", "V8001");
        tap(detail.findViewById(R.id.tv_company));
        assertOpened(detail, NewDirectoryLibraryCompanyInfoActivity.class, "emPid", "E8001");
        ((ListView) detail.findViewById(R.id.lv_driver)).performItemClick(null, 0, 0);
        assertOpened(detail, NewDirectoryLibraryDriverInfoActivity.class, "id", "D8001");
    }

    @Test
    public void j39WeighbridgeEntryByRole() {
        NewMainActivity ztb = login("13800000003", "pass03");
        tapHome(ztb, "抓拍识别系统", "地磅信息");
        assertEquals(NewWeighBridgeStatisticsActivity.class, next(ztb).getClass());

        NewMainActivity mine = login("13800000002", "pass02");
        tapHome(mine, "矿区管理", "地磅信息");
        NewWeighBridgeInformationActivity records = next(mine);
        ListView list = refreshable(records, R.id.lv_gtj);
        waitFor(() -> rows(list) == 2);

        assertFalse(homeShows(login("13800000006", "pass06"), "抓拍识别系统", "地磅信息"));
    }

    @Test
    public void j40CityAlarmStatisticsToAreaAlarmsToHandledAlarm() {
        NewMainActivity main = login("13800000006", "pass06");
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
        ListView list = refreshable(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) == 3);
        assertEquals("丰泽区", text(alarms, R.id.tv_area));
        assertEquals("全部(3)", text(alarms, R.id.rb_total));
        assertEquals("闽C12346", rowText(list, 1, R.id.tv_cph));
        list.performItemClick(null, 2, 2);

        NewAlarmInfoActivity alarm = next(alarms);
        assertEquals("闽C12346（08）", text(alarm, R.id.tv_cph));
        assertEquals("车身不洁", text(alarm, R.id.tv_alarm_type));
        assertEquals("2024-05-20 09:45:00", text(alarm, R.id.tv_alarm_date));
        assertEquals("北峰石料矿山", text(alarm, R.id.tv_into_site));
        assertEquals("已处理", text(alarm, R.id.btn_law_update));
        assertEquals(View.VISIBLE, alarm.findViewById(R.id.ll_dispose_content).getVisibility());
        assertEquals("已责令清洗车辆", text(alarm, R.id.tv_supervise_content));
        ListView records = alarm.findViewById(R.id.lv_dispose_condition);
        waitFor(() -> rows(records) == 1);
        tap(alarm.findViewById(R.id.tv_already_dispose));
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals("区执法局", rowText(records, 0, R.id.tv_dispose_person));
        tap(alarm.findViewById(R.id.tv_into_site));
        assertOpened(alarm, NewMineInfoDetailActivity.class, "id", "K1201");
    }

    @Test
    public void j40CountyAndCityZUsersStartAtTodaysAlarmsOfTheirArea() {
        for (String[] user : new String[][]{{"13800000008", "pass08", "350503"}, {"13800000009", "pass09", "3505"}}) {
            NewMainActivity main = login(user[0], user[1]);
            tapHome(main, "抓拍识别系统", "报警信息");
            NewAreaAlarmActivity alarms = next(main);
            assertEquals(user[2], alarms.getIntent().getStringExtra("pid"));
            assertEquals(DateUtils.getCurrentDay(), alarms.getIntent().getStringExtra("startTime"));
            assertEquals(DateUtils.getCurrentDay(), alarms.getIntent().getStringExtra("endTime"));
            ListView list = refreshable(alarms, R.id.plv_line_plate_info);
            waitFor(() -> rows(list) > 0);
        }
    }

    @Test
    public void j41HandleAnAlarmWithARemarkAndAPhoto() throws Exception {
        NewMainActivity main = login("13800000008", "pass08");
        NewAlarmInfoActivity alarm = openAreaAlarm(main, "A1203");
        Button deal = alarm.findViewById(R.id.btn_law_update);
        assertEquals(View.GONE, alarm.findViewById(R.id.cl_supervise).getVisibility());
        tap(deal);
        assertEquals(View.VISIBLE, alarm.findViewById(R.id.cl_supervise).getVisibility());
        assertEquals("提交处置", deal.getText().toString());
        tap(deal);
        assertEquals("处置描述不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) alarm.findViewById(R.id.et_describe)).setText("已通知企业整改");
        tap(alarm.findViewById(R.id.photograph));
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        File photo = new File(alarm.getCacheDir(), "deal.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(alarm).getNextStartedActivityForResult().intent;
        shadowOf(alarm).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, ((GridView) alarm.findViewById(R.id.gv_photo)).getAdapter().getCount());
        tap(deal);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("处理成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(alarm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(alarm).getResultCode());
        JsonObject kept = serverRecord("alarmInfo", "alarmid", "A1203");
        assertEquals("已通知企业整改", kept.get("reamrk").getAsString());
        assertEquals("1008", kept.get("DEALUSERID").getAsString());
        assertTrue(kept.get("file0").getAsString().contains("/uploads/"));
    }

    @Test
    public void j41OnlyTheAllowedRolesMayHandleAlarms() {
        NewAlarmInfoActivity ztb = openCityAlarm(login("13800000003", "pass03"), 0);
        assertEquals(View.GONE, ztb.findViewById(R.id.ll_dispose).getVisibility());
        assertEquals(View.VISIBLE, ztb.findViewById(R.id.btn_history_track).getVisibility());

        NewAlarmInfoActivity mine = openCityAlarm(login("13800000002", "pass02"), 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_dispose).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_history_track).getVisibility());
    }

    /** 抓拍识别系统 › 报警信息 of a county user, then the alarm with this id. */
    private static NewAlarmInfoActivity openAreaAlarm(NewMainActivity main, String alarmId) {
        tapHome(main, "抓拍识别系统", "报警信息");
        return openAlarm(next(main), alarmId);
    }

    /** 抓拍识别系统 › 报警信息 of a city user, the first area, then the alarm at `row`. */
    private static NewAlarmInfoActivity openCityAlarm(NewMainActivity main, int row) {
        tapHome(main, "抓拍识别系统", "报警信息");
        NewAlarmStatisticsActivity statistics = next(main);
        ListView areas = statistics.findViewById(R.id.lv_alarm);
        waitFor(() -> rows(areas) > 0);
        areas.performItemClick(null, 0, 0);
        NewAreaAlarmActivity alarms = next(statistics);
        ListView list = refreshable(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) > row);
        list.performItemClick(null, row + 1, row + 1);
        return next(alarms);
    }

    private static NewAlarmInfoActivity openAlarm(NewAreaAlarmActivity alarms, String alarmId) {
        ListView list = refreshable(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            if (alarmId.equals(((NewAreaAlarmStatisticsAdapter) adapter(list)).arrayList.get(i).getALARMID())) {
                list.performItemClick(null, i + 1, i + 1);
                return next(alarms);
            }
        }
        throw new AssertionError("no alarm " + alarmId);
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

    /** The activity that `from` started last is `type`, with the extra `key` = `value`. */
    private static void assertOpened(Activity from, Class<? extends Activity> type, String key, String value) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    /** The first record the server stand-in answers for `action` with `field` = `value`. */
    private static JsonObject serverRecord(String action, String field, String value) throws IOException {
        URL url = new URL(System.getProperty("muckcar.server") + "ZtcAlarmServer.aspx?action=" + action + "&" + field + "=" + value);
        try (InputStream in = url.openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonArray("data").get(0).getAsJsonObject();
        }
    }

    private static ListView refreshable(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** Clicks the view and lets the main looper run, as a user's next click would find it. */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The list's own adapter, without the header rows' wrapper. */
    private static Adapter adapter(ListView list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Number of data rows, without the list's header rows. */
    private static int rows(ListView list) {
        return adapter(list) == null ? 0 : adapter(list).getCount();
    }

    /** Text of view `id` in data row `row`, as the list's adapter draws it. */
    private static String rowText(ListView list, int row, int id) {
        View view = adapter(list).getView(row, null, new FrameLayout(list.getContext()));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
