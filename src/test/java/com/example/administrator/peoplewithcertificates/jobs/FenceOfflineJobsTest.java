/*
 * Drives the electronic-fence, offline-running and company alarm screens under Robolectric. Each
 * test logs in with one role's account, taps a home tile, and follows taps from list to detail
 * with next(...), waiting for each list to reach its expected row count before reading any row.
 * Role checks compare accounts with each other: which home tiles appear, whether the handling
 * sections are visible or gone, and a county account landing one level deeper than the city.
 * Handling is checked both on screen and in the server-side record read back with serverRecord.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Polyline;
import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ElectronicFenceEntryAndExitrecordsDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.ElectronicFencingDetailInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaElectronicFencingAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingAlarmInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingAlarmStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCompanyActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineOperationActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInoutInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fence alarms, fence records and set-up, offline running, and a company's alarm management. */
public class FenceOfflineJobsTest extends AppTest {

    /**
     * A city-level account walks from the per-area alarm list to one handled alarm's detail.
     */
    @Test
    public void fenceAlarmsByAreaOpenAnAlarmsDetail() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        // This role gets neither the fence alarm statistics tile nor the company ranking tile;
        // other tests show accounts that do.
        assertFalse(homeShows(main, "电子围栏", "报警统计"));
        assertFalse(homeShows(main, "不在线运行", "不在线运行\n企业排名"));
        tapHome(main, "电子围栏", "报警信息");
        NewElectronicFencingAlarmActivity city = next(main);
        ListView areas = listOf(city, R.id.lv_alarm);
        // Three areas are listed, and the third one has no alarms, which the no-data tap below
        // relies on.
        waitFor(() -> rows(areas) == 3);
        assertEquals("鲤城区", rowText(areas, 0, R.id.tv_area));

        // An area with no data raises a toast and starts no screen, so peekNextStartedActivity is
        // null.
        clickRow(areas, 2);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(city).peekNextStartedActivity());

        clickRow(areas, 0);
        NewAreaElectronicFencingAlarmActivity area = next(city);
        // The area screen is keyed by the pid extra of the tapped row, here 350502 for row 0.
        assertEquals("350502", area.getIntent().getStringExtra("pid"));
        ListView alarms = listOf(area, R.id.plv_line_plate_info);
        waitFor(() -> rows(alarms) == 1);
        assertEquals("闽C12345", rowText(alarms, 0, R.id.tv_cph));

        clickRow(alarms, 0);
        NewElectronicFencingAlarmInfoActivity info = next(area);
        // The detail shows the plate with its number in full-width parentheses, while the list row
        // above showed the plate alone.
        assertEquals("闽C12345（07）", text(info, R.id.tv_cph));
        assertEquals("越界报警", text(info, R.id.tv_alarm_type));
        assertEquals("旧城改造工地", text(info, R.id.tv_into_site));
        assertEquals("已责令企业整改", text(info, R.id.tv_supervise_content));
        // An alarm that has already been handled shows the handled label on the button and reveals
        // its handling content.
        assertEquals("已处理", text(info, R.id.btn_law_update));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_dispose_content).getVisibility());
    }

    /**
     * The county account handles its pending alarm in three taps: open the form, get refused for
     * an empty description, then submit.
     */
    @Test
    public void countyHandlesAFenceAlarmWithARemarkAndAPhoto() throws IOException {
        NewElectronicFencingAlarmInfoActivity info = openCountyFenceAlarm();
        // The handling section is visible to the county role; the next test shows it gone for
        // another role.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_dispose).getVisibility());

        // The first tap only reveals the supervision form.
        click(info, R.id.btn_law_update);
        assertEquals(View.VISIBLE, info.findViewById(R.id.cl_supervise).getVisibility());
        // The second tap, with no description, stops at a toast, and the server's DEALREMARK is
        // still the empty string.
        click(info, R.id.btn_law_update);
        assertEquals("处置描述不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", serverRecord("getelectricalarminfo", "alarmid", "EA8002").get("DEALREMARK").getAsString());

        // The photo is attached before the description is typed; neither step sends anything by
        // itself.
        click(info, R.id.photograph);
        pickPhoto(info, photo("fence-photo.jpg"));

        ((EditText) info.findViewById(R.id.et_describe)).setText("已通知企业停运整改");
        click(info, R.id.btn_law_update);
        // Success is shown in an androidx AlertDialog, not the android.app one imported above, so
        // both the check and the cast name the androidx class in full.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog done = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("处理成功", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        JsonObject record = serverRecord("getelectricalarminfo", "alarmid", "EA8002");
        assertEquals("已通知企业停运整改", record.get("DEALREMARK").getAsString());
        // DealUser holds the handling department's name as the server stored it, next to the typed
        // remark.
        assertEquals("区县市政部", record.get("DealUser").getAsString());
        // The uploaded photo's stored path is checked only for its uploads folder, because the
        // rest of the file name is not fixed by the test.
        assertTrue(record.getAsJsonArray("PHOTO").get(0).getAsJsonObject().get("photofile").getAsString().contains("/uploads/"));

        // Confirming the dialog finishes the detail with RESULT_OK, which lets the calling list
        // know something changed.
        done.getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    /**
     * The same alarm path opened by another role shows the alarm but hides both the handling form
     * and the handling content.
     */
    @Test
    public void fenceAlarmDetailOffersNoHandlingToOtherRoles() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        tapHome(main, "电子围栏", "报警信息");
        NewElectronicFencingAlarmActivity city = next(main);
        ListView areas = listOf(city, R.id.lv_alarm);
        waitFor(() -> rows(areas) == 3);
        clickRow(areas, 0);
        NewAreaElectronicFencingAlarmActivity area = next(city);
        ListView alarms = listOf(area, R.id.plv_line_plate_info);
        waitFor(() -> rows(alarms) == 1);
        clickRow(alarms, 0);
        NewElectronicFencingAlarmInfoActivity info = next(area);
        assertEquals("越界报警", text(info, R.id.tv_alarm_type));
        // Under the first account, ll_dispose_content was VISIBLE for a handled alarm; here both
        // sections are GONE.
        assertEquals(View.GONE, info.findViewById(R.id.ll_dispose).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_dispose_content).getVisibility());
    }

    /**
     * Walks from the entry and exit list to one record, then to the vehicle, the company and the
     * fence it links to.
     */
    @Test
    public void fenceEntryExitRecordOpensTheRecordAndItsFenceOnTheMap() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "电子围栏", "出入信息");
        NewSiteInoutInfoActivity records = next(main);
        ListView list = listOf(records, R.id.plv_list);
        waitFor(() -> rows(list) == 2);
        assertEquals("闽C12345", rowText(list, 0, R.id.platenumber));
        assertEquals("2024-05-20 08:10:00", rowText(list, 0, R.id.tv_register_time));

        clickRow(list, 0);
        ElectronicFenceEntryAndExitrecordsDetailActivity record = next(records);
        // The detail's rows fill in after loading, so the test waits on the plate row before
        // reading the others.
        waitFor(() -> item(record, R.id.platenumbertv).equals("闽C12345"));
        assertEquals("鲤城运输有限公司", item(record, R.id.companynametv));
        assertEquals("旧城改造工地", item(record, R.id.gtnametv));
        assertEquals("2024-05-20 08:40:00", item(record, R.id.leavetimetv));
        // Each of the six rows draws its bottom line, though none has a background.
        int[] lines = {0};
        // The bitmap only gives the canvas a drawing surface. Because drawLine is overridden,
        // every call is counted and nothing is painted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines[0]++;
            }
        };
        ((View) record.findViewById(R.id.platenumbertv).getParent()).draw(canvas);
        assertEquals(6, lines[0]);

        // The plate and company rows each start a directory screen. getNextStartedActivity removes
        // each start from the queue, so the second read sees the company start.
        click(record, R.id.platenumbertv);
        Intent car = shadowOf(record).getNextStartedActivity();
        assertEquals(NewDirectoryLibraryCarInfoActivity.class.getName(), car.getComponent().getClassName());
        // The vehicle screen is keyed by vseqnid and the company screen by emPid, both taken from
        // the record.
        assertEquals("V8001", car.getStringExtra("vseqnid"));
        click(record, R.id.companynametv);
        Intent company = shadowOf(record).getNextStartedActivity();
        assertEquals(NewDirectoryLibraryCompanyInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("E8001", company.getStringExtra("emPid"));

        // The fence row opens the fence detail itself, the same screen the set-up overview reaches
        // below.
        click(record, R.id.gtnametv);
        ElectronicFencingDetailInfoActivity fence = next(record);
        waitFor(() -> item(fence, R.id.name).equals("旧城改造工地围栏"));
        assertEquals("旧城改造工程", item(fence, R.id.inarreartv));
        MapView map = fence.findViewById(R.id.map);
        // The fence outline arrives as one polyline of four points. The first latitude is compared
        // with a 1e-6 tolerance because it is a double.
        waitFor(() -> map.getMap().getPolylines().size() == 1);
        Polyline line = map.getMap().getPolylines().get(0);
        assertEquals(4, line.getPoints().size());
        assertEquals(24.9, line.getPoints().get(0).latitude, 1e-6);
    }

    /**
     * Goes from the per-area set-up counts through search to one fence's detail.
     */
    @Test
    public void fenceSetUpOverviewGoesFromAreaToFence() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "电子围栏", "设置情况");
        NewElectronicFencingStatisticsActivity overview = next(main);
        ListView areas = listOf(overview, R.id.lv_alarm);
        waitFor(() -> rows(areas) == 3);
        assertEquals("鲤城区", rowText(areas, 0, R.id.arreartv));
        // Row 0 counts one fence, which matches the single row of the fence list opened from it
        // below.
        assertEquals("1", rowText(areas, 0, R.id.totaltv));

        // The third area has no fences, so tapping it only toasts.
        clickRow(areas, 2);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(overview).peekNextStartedActivity());

        ((EditText) overview.findViewById(R.id.et_search)).setText("旧城改造");
        click(overview, R.id.tv_search);
        Intent search = shadowOf(overview).getNextStartedActivity();
        assertEquals(NewElectronicFencingSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("3505", search.getStringExtra("PID"));
        assertEquals("旧城改造", search.getStringExtra("TITLE"));

        // Tapping an area opens the same search screen, this time filtered to that area, and it
        // shows one fence with a count label to match.
        clickRow(areas, 0);
        NewElectronicFencingSearchActivity fences = next(overview);
        ListView list = listOf(fences, R.id.listview);
        waitFor(() -> rows(list) == 1);
        assertEquals("旧城改造工地围栏", rowText(list, 0, R.id.name));
        assertEquals("鲤城区", text(fences, R.id.tv_area));
        assertEquals("共1条", text(fences, R.id.tv_num));

        clickRow(list, 0);
        ElectronicFencingDetailInfoActivity fence = next(fences);
        waitFor(() -> item(fence, R.id.name).equals("旧城改造工地围栏"));
    }

    /**
     * The county account skips the per-area overview: next(main) is already the fence list,
     * holding only its own fence.
     */
    @Test
    public void countyFenceSetUpOpensItsOwnFences() {
        NewMainActivity main = loginAs("13800000008", "pass08");
        tapHome(main, "电子围栏", "设置情况");
        NewElectronicFencingSearchActivity fences = next(main);
        ListView list = listOf(fences, R.id.listview);
        waitFor(() -> rows(list) == 1);
        assertEquals("丰泽街道工地围栏", rowText(list, 0, R.id.name));
    }

    /**
     * Statistics are listed per fence. A row with no data toasts, while another row opens that
     * fence's alarms.
     */
    @Test
    public void fenceAlarmStatisticsPerFenceOpenThatFencesAlarms() {
        NewMainActivity main = loginAs("13800000012", "pass12");
        tapHome(main, "电子围栏", "报警统计");
        NewElectronicFencingAlarmStatisticsActivity statistics = next(main);
        ListView fences = listOf(statistics, R.id.plv_alarm);
        waitFor(() -> rows(fences) == 3);
        assertEquals("旧城改造工地围栏", rowText(fences, 0, R.id.tv_site_name));
        // The first fence counts one unreported-project alarm.
        assertEquals("1", rowText(fences, 0, R.id.tv_not_report_project_alarm));

        clickRow(fences, 2);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(statistics).peekNextStartedActivity());

        clickRow(fences, 1);
        NewAreaElectronicFencingAlarmActivity alarms = next(statistics);
        // The alarm list is opened with type 2 on this route. The default of 0 passed to
        // getIntExtra would show up if the extra were absent.
        assertEquals(2, alarms.getIntent().getIntExtra("type", 0));
        ListView list = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) == 1);
        assertEquals("闽C12346", rowText(list, 0, R.id.tv_cph));
    }

    /**
     * Per-area offline running: the count cell and the row itself lead to different screens.
     */
    @Test
    public void offlineRunningByAreaOpensItsCompaniesAndRecords() {
        NewMainActivity main = loginAs("13800000007", "pass07");
        tapHome(main, "不在线运行", "不在线运行");
        NewOfflineOperationActivity byArea = next(main);
        ListView areas = listOf(byArea, R.id.lv_offline);
        waitFor(() -> rows(areas) == 2);
        assertEquals("鲤城区", rowText(areas, 0, R.id.tv_area));

        // The second area has no data, so the tap toasts and starts nothing.
        clickRow(areas, 1);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(byArea).peekNextStartedActivity());

        // Tapping only the count cell of row 0 opens the offline records with the area's pid.
        row(areas, 0).findViewById(R.id.tv_offline_num).performClick();
        NewOfflineCarActivity records = next(byArea);
        assertEquals("350502", records.getIntent().getStringExtra("pid"));
        ListView list = listOf(records, R.id.plv_offline_car);
        waitFor(() -> rows(list) == 3);
        // The header's count of 3 matches the three record rows loaded.
        assertEquals("3次", text(records, R.id.tv_offline_num));

        // Tapping the row outside that cell opens the area's companies instead.
        clickRow(areas, 0);
        NewOfflineCompanyActivity companies = next(byArea);
        ListView companyList = listOf(companies, R.id.plv_offline_company);
        waitFor(() -> rows(companyList) == 1);
        assertEquals("鲤城运输有限公司", rowText(companyList, 0, R.id.tv_area));
    }

    /**
     * The county transport account sees the company ranking tile but not the per-area statistics
     * tile, the reverse of the city account in the first test.
     */
    @Test
    public void countyTransportDepartmentGetsTheRankingsButNotTheAreaStatistics() {
        NewMainActivity county = loginAs("13800000131", "pass131");
        assertFalse(homeShows(county, "不在线运行", "不在线运行"));
        assertTrue(homeShows(county, "不在线运行", "不在线运行\n企业排名"));
    }

    /**
     * Company ranking to vehicles to one record, and that record's detail.
     */
    @Test
    public void offlineRankingByCompanyLeadsToItsVehiclesAndARecord() {
        NewMainActivity main = loginAs("13800000007", "pass07");
        tapHome(main, "不在线运行", "不在线运行\n企业排名");
        NewOfflineCompanyActivity companies = next(main);
        ListView companyList = listOf(companies, R.id.plv_offline_company);
        waitFor(() -> rows(companyList) == 1);
        // The company row reports 2 vehicles, and the vehicle list opened from its cell has two
        // rows.
        assertEquals("2", rowText(companyList, 0, R.id.tv_offline_car));

        // Like the area list, the vehicle-count cell is a separate tap target that opens the
        // company's vehicles keyed by empid.
        row(companyList, 0).findViewById(R.id.tv_offline_car).performClick();
        NewOfflineCarStatisticsActivity vehicles = next(companies);
        assertEquals("E8001", vehicles.getIntent().getStringExtra("empid"));
        ListView vehicleList = listOf(vehicles, R.id.plv_offline_company);
        waitFor(() -> rows(vehicleList) == 2);
        // The vehicle label uses half-width parentheses here, whereas the detail below uses
        // full-width ones.
        assertEquals("闽C12345(07)", rowText(vehicleList, 0, R.id.tv_area));

        clickRow(vehicleList, 0);
        NewOfflineCarActivity records = next(vehicles);
        ListView list = listOf(records, R.id.plv_offline_car);
        waitFor(() -> rows(list) == 2);
        assertEquals("鲤城运输有限公司", text(records, R.id.tv_company_name));
        assertEquals("2024-05-18 22:00:00", rowText(list, 0, R.id.tv_alarm_date));

        clickRow(list, 0);
        NewAlarmInfoActivity info = next(records);
        // The shared alarm detail screen is titled for offline running on this route.
        assertEquals("不在线运行信息", ((TextView) info.findViewById(R.id.text_title)).getText().toString());
        assertEquals("闽C12345（07）", text(info, R.id.tv_cph));
        assertEquals("2024-05-18 22:00:00", text(info, R.id.tv_alarm_date));
        // Offline-running records offer no handling section.
        assertEquals(View.GONE, info.findViewById(R.id.ll_dispose).getVisibility());
    }

    /**
     * The vehicle ranking opens a vehicle's records directly.
     */
    @Test
    public void offlineRankingByVehicleLeadsToItsRecords() {
        NewMainActivity main = loginAs("13800000007", "pass07");
        tapHome(main, "不在线运行", "不在线运行\n车辆排名");
        NewOfflineCarStatisticsActivity vehicles = next(main);
        ListView vehicleList = listOf(vehicles, R.id.plv_offline_company);
        waitFor(() -> rows(vehicleList) == 2);
        // Row 1 reports one offline occurrence, matching the single record row loaded for it
        // below.
        assertEquals("1", rowText(vehicleList, 1, R.id.tv_offline_num));

        clickRow(vehicleList, 1);
        NewOfflineCarActivity records = next(vehicles);
        ListView list = listOf(records, R.id.plv_offline_car);
        waitFor(() -> rows(list) == 1);
        clickRow(list, 0);
        NewAlarmInfoActivity info = next(records);
        assertEquals("闽C12346（08）", text(info, R.id.tv_cph));
    }

    /**
     * A company account reaches its own unreported-project alarm and that alarm's handling
     * history.
     */
    @Test
    public void companyOpensItsUnreportedProjectAlarm() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "报警管理", "未报备工程");
        NewAreaAlarmActivity alarms = next(main);
        ListView list = listOf(alarms, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) == 1);
        // The company's list hides the total bar.
        assertEquals(View.GONE, alarms.findViewById(R.id.cl_total).getVisibility());
        assertEquals("未报备工程", rowText(list, 0, R.id.tv_company_name));

        clickRow(list, 0);
        NewAlarmInfoActivity info = next(alarms);
        assertEquals("未报备工程", text(info, R.id.tv_alarm_type));
        // The company block is shown on this alarm type, while the handling form stays hidden.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_company).getVisibility());
        assertEquals("鲤城运输有限公司", text(info, R.id.tv_company_name));
        assertEquals(View.GONE, info.findViewById(R.id.ll_dispose).getVisibility());

        // Tapping the handled label reveals the handling list, which then loads one entry.
        click(info, R.id.tv_already_dispose);
        ListView handling = listOf(info, R.id.lv_dispose_condition);
        assertEquals(View.VISIBLE, handling.getVisibility());
        waitFor(() -> rows(handling) == 1);
        assertEquals("已责令补办报备", rowText(handling, 0, R.id.tv_dispose_content));
    }

    /**
     * The company's offline list marks each row with its alarm type; tapping the third row opens
     * the record of the second vehicle.
     */
    @Test
    public void companyOpensItsOfflineRunningRecord() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "报警管理", "不在线运行");
        NewOfflineCarActivity records = next(main);
        ListView list = listOf(records, R.id.plv_offline_car);
        waitFor(() -> rows(list) == 3);
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_alarm).getVisibility());
        assertEquals("不在线运行", ((TextView) row.findViewById(R.id.tv_alarm_type)).getText().toString());

        clickRow(list, 2);
        NewAlarmInfoActivity info = next(records);
        assertEquals("闽C12346（08）", text(info, R.id.tv_cph));
        assertEquals("2024-05-19 23:15:00", text(info, R.id.tv_alarm_date));
    }

    // ---- helpers ----

    /** Logs in as the county city-management user and opens the unhandled fence alarm of its area. */
    private static NewElectronicFencingAlarmInfoActivity openCountyFenceAlarm() {
        // The county account lands straight on its area's alarm list, so next(main) is the area
        // screen, not the per-area list the city account sees.
        NewMainActivity main = loginAs("13800000008", "pass08");
        tapHome(main, "电子围栏", "报警信息");
        NewAreaElectronicFencingAlarmActivity area = next(main);
        ListView alarms = listOf(area, R.id.plv_line_plate_info);
        waitFor(() -> rows(alarms) == 1);
        clickRow(alarms, 0);
        NewElectronicFencingAlarmInfoActivity info = next(area);
        // The alarm type confirms that the pending alarm was opened, not the handled one the
        // city-level test reads.
        assertEquals("未按时段进出", text(info, R.id.tv_alarm_type));
        return info;
    }

    /** The content text of an ItemView row (label first, content second). */
    private static String item(Activity activity, int id) {
        // The id must name a ViewGroup whose second child is a TextView. A different view raises
        // ClassCastException, and a row with fewer children makes getChildAt return null.
        return ((TextView) ((android.view.ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }
}
