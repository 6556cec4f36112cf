/*
 * Runs the 工程运输管理 screens end to end under Robolectric. Each test logs in with an account, taps an
 * entry of that home section and walks the chain of started activities, checking list rows,
 * labels, toasts, dialogs and AMap overlays. Asynchronous loads are handled by polling with
 * waitFor, and a screen's result goes back to its caller through returnResult. The private dialog
 * helpers act on whatever dialog ShadowDialog recorded last, so the dialog must be opened right
 * before they run. Submissions are checked afterwards through serverData and serverRecord lookups
 * by title.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.DrawbutRouteLineActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaEngineeringStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaLinePlateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewEngineeringInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewEngineeringStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLineManageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLinePlateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLinePlateInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLineReportSubmitActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLineRoutSubmitInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.PathAutoPlanActivity;
import com.example.administrator.peoplewithcertificates.activity.PersonalLinesActivity;
import com.example.administrator.peoplewithcertificates.activity.PlateNumberSeachActivity;
import com.example.administrator.peoplewithcertificates.activity.ProjectLineActivity;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 工程运输管理 (project reports, route plates, route reports and plans, sites). */
public class EngineeringTransportJobsTest extends AppTest {

    // City statistics by area › the area's projects › one project's report.
    @Test
    public void projectReportsByAreaOpenTheProjectDetail() {
        // The login account decides which entries and start screens the home section offers; this
        // one reaches the city-wide statistics screen.
        NewMainActivity main = loginAs("13800000012", "pass12");
        tapHome(main, "工程运输管理", "运输工程");
        Activity stats = next(main);
        assertEquals(NewEngineeringStatisticsActivity.class, stats.getClass());
        ListView areas = stats.findViewById(R.id.lv_area_project_statistics);
        // The area rows arrive after the statistics load, so the count is polled rather than read
        // once right after the screen starts.
        waitFor(() -> rows(areas) == 2);
        assertTrue(texts(row(areas, 0)).contains("鲤城区"));

        // An area without projects opens nothing.
        areas.performItemClick(null, 1, 0);
        // Both checks are needed: the toast alone would not prove that no intent was queued by the
        // click.
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(stats).getNextStartedActivity());

        // Position 0 is the area whose row showed 鲤城区, so the projects screen must carry that name
        // in tv_area.
        areas.performItemClick(null, 0, 0);
        Activity projects = next(stats);
        assertEquals(NewAreaEngineeringStatisticsActivity.class, projects.getClass());
        ListView list = listOf(projects, R.id.plv_project_info);
        waitFor(() -> rows(list) == 2);
        assertEquals("鲤城区", text(projects, R.id.tv_area));
        // The 全部 tab label carries the total in parentheses; with two rows loaded it reads 全部(2),
        // so label and list size must agree.
        assertEquals("全部(2)", text(projects, R.id.rb_total));
        assertTrue(texts(row(list, 0)).contains("鲤城旧城改造工程"));

        // Row 0 is the project just checked in the list, so its detail must show the same name
        // plus its company, contact phone, first route and first vehicle.
        clickRow(list, 0);
        Activity info = next(projects);
        assertEquals(NewEngineeringInfoActivity.class, info.getClass());
        assertEquals("鲤城旧城改造工程", text(info, R.id.tv_project_name));
        assertEquals("鲤城运输有限公司", text(info, R.id.tv_company_name));
        assertEquals("13900000011", text(info, R.id.tv_contacts_phone));
        // row(...) takes the first row of each nested list, and texts() flattens all of its
        // TextViews, so contains() matches whichever field holds the value.
        assertTrue(texts(row(info.findViewById(R.id.lv_line_info), 0)).contains("中山路-东海消纳场"));
        assertTrue(texts(row(info.findViewById(R.id.lv_car_info), 0)).contains("闽C12345"));
    }

    // Who reaches what in 工程运输管理, and where CITY_Z and county users start.
    @Test
    public void sectionEntriesAndStartScreensFollowTheRole() {
        // The accounts below pin both sides of the visibility rules: each entry is checked as
        // present for some roles and absent for others.
        NewMainActivity dot = loginAs("13800000007", "pass07");
        assertFalse(homeShows(dot, "工程运输管理", "运输工程"));

        // The company role gets reporting and planning but not site information, the reverse of
        // the clerk below.
        NewMainActivity company = loginAs("13800000013", "pass13");
        assertTrue(homeShows(company, "工程运输管理", "路线报备"));
        assertTrue(homeShows(company, "工程运输管理", "路线规划"));
        assertFalse(homeShows(company, "工程运输管理", "工地信息"));

        NewMainActivity clerk = loginAs("13800000001", "pass01");
        assertTrue(homeShows(clerk, "工程运输管理", "工地信息"));
        assertFalse(homeShows(clerk, "工程运输管理", "路线报备"));

        // The city police role loses approvals and planning, while the county police role below
        // reaches approvals.
        NewMainActivity cityPolice = loginAs("13800000006", "pass06");
        assertFalse(homeShows(cityPolice, "工程运输管理", "工程审批"));
        assertFalse(homeShows(cityPolice, "工程运输管理", "路线规划"));

        // For the county account, 工程审批 skips the statistics level and opens the per-area project
        // list directly.
        NewMainActivity countyPolice = loginAs("13800001101", "pass1101");
        tapHome(countyPolice, "工程运输管理", "工程审批");
        Activity approvals = next(countyPolice);
        assertEquals(NewAreaEngineeringStatisticsActivity.class, approvals.getClass());
        // getStringExtra returns null when the extra was stored with another type, so this also
        // pins pid as a String.
        assertEquals("350502", approvals.getIntent().getStringExtra("pid"));

        // The CITY_Z account likewise bypasses the statistics screens: both 运输工程 and 路线牌 open the
        // area-level lists with the same pid.
        NewMainActivity cityZ = loginAs("13800000009", "pass09");
        tapHome(cityZ, "工程运输管理", "运输工程");
        Activity projects = next(cityZ);
        assertEquals(NewAreaEngineeringStatisticsActivity.class, projects.getClass());
        assertEquals("3505", projects.getIntent().getStringExtra("pid"));
        // next() is called once after each tap, so each call is expected to return the screen
        // started by the tap just before it.
        tapHome(cityZ, "工程运输管理", "路线牌");
        Activity plates = next(cityZ);
        assertEquals(NewAreaLinePlateActivity.class, plates.getClass());
        assertEquals("3505", plates.getIntent().getStringExtra("pid"));
    }

    // Route plates by area › a plate › its route on the map.
    @Test
    public void routePlatesByAreaOpenAPlateAndItsRoute() {
        NewMainActivity main = loginAs("13800000012", "pass12");
        tapHome(main, "工程运输管理", "路线牌");
        Activity stats = next(main);
        assertEquals(NewLinePlateActivity.class, stats.getClass());
        ListView areas = stats.findViewById(R.id.lv_line_plate);
        // Clicking before both area rows are loaded would address a position with no item.
        waitFor(() -> rows(areas) == 2);

        areas.performItemClick(null, 0, 0);
        Activity plates = next(stats);
        assertEquals(NewAreaLinePlateActivity.class, plates.getClass());
        ListView list = listOf(plates, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) == 2);
        // The running tab label counts one running plate out of the two listed, and the filtered
        // list below confirms it.
        assertEquals("运输中(1)", text(plates, R.id.rb_running));

        // The running tab asks for running plates only.
        click(plates.findViewById(R.id.rb_running));
        // Waiting for exactly one row tells the filtered result apart from the two-row list still
        // shown before the reload.
        waitFor(() -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("鲤城旧城改造工程"));

        clickRow(list, 0);
        Activity plate = next(plates);
        assertEquals(NewLinePlateInfoActivity.class, plate.getClass());
        assertEquals("鲤城旧城改造工程", text(plate, R.id.tv_project_name));
        // The plate number is followed by a code in full-width parentheses, so the exact string
        // including （ and ） must match.
        assertEquals("闽C12345（07）", text(plate, R.id.tv_cph));
        View line = row(plate.findViewById(R.id.lv_line_info), 0);
        assertEquals("中山路-东海消纳场", text(line, R.id.tv_plan_transportation_line));

        // Tapping the route name text of the row, not the row itself, is what opens the route map
        // screen.
        click(line.findViewById(R.id.tv_plan_transportation_line));
        Activity route = next(plate);
        assertEquals(ProjectLineActivity.class, route.getClass());
        // The start label is filled once the route loads, so it is polled; the end label is read
        // only afterwards.
        waitFor(() -> "中山路".equals(text(route, R.id.starting)));
        assertEquals("东海消纳场", text(route, R.id.ending));
        AMap map = ((MapView) route.findViewById(R.id.map)).getMap();
        // hasLine needs a polyline with exactly 3 points whose first point is within 1e-6 of
        // (24.9080, 118.5870) and whose last is within 1e-6 of (24.9120, 118.5930). The marker at
        // (24.9090, 118.5880) lies numerically between those ends.
        assertTrue(hasLine(map, 3, new LatLng(24.9080, 118.5870), new LatLng(24.9120, 118.5930)));
        assertTrue(hasMarkerAt(map, new LatLng(24.9090, 118.5880)));
    }

    // A vehicle dossier's report row opens that report's route plate.
    @Test
    public void dossierReportRowOpensItsRoutePlate() {
        // This account opens the plate list directly, without the area statistics screen, and its
        // first plate belongs to 鲤城中心广场工程.
        NewMainActivity main = loginAs("13800000005", "pass05");
        tapHome(main, "工程运输管理", "路线牌");
        Activity plates = next(main);
        ListView list = listOf(plates, R.id.plv_line_plate_info);
        waitFor(() -> rows(list) == 2);
        clickRow(list, 0);
        Activity plate = next(plates);
        assertEquals("鲤城中心广场工程", text(plate, R.id.tv_project_name));

        // The plate number text opens the vehicle dossier.
        click(plate.findViewById(R.id.tv_cph));
        Activity dossier = next(plate);
        assertEquals(NewDirectoryLibraryCarInfoActivity.class, dossier.getClass());
        ListView reports = dossier.findViewById(R.id.lv_report_condition);
        // The dossier's single report names a different project than the plate it came from, so
        // opening it proves the link follows the report.
        waitFor(() -> rows(reports) == 1);
        assertTrue(texts(row(reports, 0)).contains("鲤城旧城改造工程"));

        // With a null view, the list's click handler receives only the position and must not
        // depend on the row view.
        reports.performItemClick(null, 0, 0);
        Activity reported = next(dossier);
        assertEquals(NewLinePlateInfoActivity.class, reported.getClass());
        assertEquals("鲤城旧城改造工程", text(reported, R.id.tv_project_name));
        // Both the project and the route are checked, so the plate shown must be the one loaded
        // for the report row and not the earlier plate.
        assertEquals("中山路-东海消纳场", text(row(reported.findViewById(R.id.lv_line_info), 0), R.id.tv_plan_transportation_line));
    }

    // The company's route reports by state; a report's route on the map; a passed report read-only.
    @Test
    public void companyRouteReportsByStateShowRouteAndReport() {
        // The company's report list first shows all three of its reports, unfiltered.
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线报备");
        Activity reports = next(main);
        assertEquals(NewLineRoutSubmitInfoActivity.class, reports.getClass());
        ListView list = listOf(reports, R.id.lv_line_info);
        waitFor(() -> rows(list) == 3);

        // In the 已通过 tab, the route name uses a spaced hyphen where plate screens use an unspaced
        // one, so the text must match exactly.
        click(reports.findViewById(R.id.rb_already_pass));
        waitFor(() -> rows(list) == 1);
        View passed = row(list, 0);
        assertTrue(texts(passed).contains("鲤城中心广场土方外运"));
        assertEquals("江滨路 - 北峰消纳场", text(passed, R.id.tv_line_name));

        // From the report list, the route name opens the drawing screen in view-only mode: savelin
        // is hidden and both route ends are drawn as markers.
        click(passed.findViewById(R.id.tv_line_name));
        Activity route = next(reports);
        assertEquals(DrawbutRouteLineActivity.class, route.getClass());
        assertEquals(View.GONE, route.findViewById(R.id.savelin).getVisibility());
        AMap map = ((MapView) route.findViewById(R.id.route_map)).getMap();
        assertTrue(hasMarkerAt(map, new LatLng(24.9080, 118.5870)));
        assertTrue(hasMarkerAt(map, new LatLng(24.9120, 118.5930)));

        // Tapping the row itself, rather than its route name, opens the report form.
        clickRow(list, 0);
        Activity report = next(reports);
        assertEquals(NewLineReportSubmitActivity.class, report.getClass());
        // The form fills its fields after a load, hence the wait. For a passed report the submit
        // button is hidden, so nothing can be sent again.
        waitFor(() -> "鲤城中心广场土方外运".equals(text(report, R.id.et_project_name)));
        assertEquals(View.GONE, report.findViewById(R.id.tv_submit).getVisibility());
        assertTrue(texts(row(report.findViewById(R.id.lv_car), 0)).contains("闽C12345"));
    }

    // A new report, with a picked vehicle, a picked route with its time and an attachment.
    @Test
    public void submitsANewRouteReport() throws Exception {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线报备");
        Activity reports = next(main);
        // right_icon on the report list opens an empty form for a new report.
        click(reports.findViewById(R.id.right_icon));
        Activity form = next(reports);
        assertEquals(NewLineReportSubmitActivity.class, form.getClass());
        // The default rb_b choice being checked is taken as the sign that the form's setup is
        // done; the validation steps below run only after it.
        waitFor(() -> ((CompoundButton) form.findViewById(R.id.rb_b)).isChecked());

        // With every field empty, submitting stops at the first check, the project name.
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入项目名称！", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the title unique per run, so the lookups by title below find only this
        // run's report.
        String title = "东海片区土方外运" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_project_name)).setText(title);
        ((EditText) form.findViewById(R.id.et_address_start)).setText("东海街道");
        ((EditText) form.findViewById(R.id.et_address_end)).setText("东海消纳场");
        ((EditText) form.findViewById(R.id.et_apply_name)).setText("林海");
        ((EditText) form.findViewById(R.id.et_apply_phone)).setText("13900000021");

        // Vehicles: only a vehicle in order can be picked.
        click(form.findViewById(R.id.tv_add_car));
        // The vehicle picker lists two vehicles, and the second hides its checkbox, so only the
        // first can be chosen.
        Activity cars = next(form);
        assertEquals(PlateNumberSeachActivity.class, cars.getClass());
        ListView carList = listOf(cars, R.id.routelinelist);
        waitFor(() -> rows(carList) == 2);
        assertEquals(View.GONE, row(carList, 1).findViewById(R.id.cb_select).getVisibility());
        ((CheckBox) row(carList, 0).findViewById(R.id.cb_select)).setChecked(true);
        // The picker's choice reaches the form through returnResult, after which lv_car must list
        // the vehicle.
        click(cars.findViewById(R.id.btn_sure));
        returnResult(form, cars);
        assertTrue(texts(row(form.findViewById(R.id.lv_car), 0)).contains("闽C12345"));

        // A route from the company's routes, with one time slot.
        click(form.findViewById(R.id.tv_add_line));
        // The reference is kept because the confirm and time dialogs opened later replace this one
        // as the latest dialog.
        Dialog lineDialog = ShadowDialog.getLatestDialog();
        click(lineDialog.findViewById(R.id.tv_select_line));
        // tv_select_line inside the line dialog starts the company's route list for picking.
        Activity routes = next(form);
        assertEquals(PersonalLinesActivity.class, routes.getClass());
        ListView routeList = listOf(routes, R.id.lv_line_info);
        // Only a lower bound is checked, and row 0's name is read rather than fixed, so the test
        // holds whichever route sorts first.
        waitFor(() -> rows(routeList) >= 2);
        String routeName = text(row(routeList, 0), R.id.routename);
        clickRow(routeList, 0);
        // Clicking a row raises a confirm dialog. Its positive button accepts the route, and
        // returnResult writes the route name into the still-open line dialog.
        clickButton(DialogInterface.BUTTON_POSITIVE);
        returnResult(form, routes);
        assertEquals(routeName, text(lineDialog.findViewById(R.id.tv_select_line)));
        // tv_add_time adds a slot row to lv_time. The slot's start and end texts each open a time
        // dialog, set here to 08:00 and 10:30.
        click(lineDialog.findViewById(R.id.tv_add_time));
        ListView times = lineDialog.findViewById(R.id.lv_time);
        View slot = row(times, 0);
        click(slot.findViewById(R.id.starttv));
        pickTime(8, 0);
        click(slot.findViewById(R.id.endtv));
        pickTime(10, 30);
        // Confirming closes the line dialog and adds a row with the chosen route to the form's
        // lv_line.
        click(lineDialog.findViewById(R.id.btn_sure));
        assertFalse(lineDialog.isShowing());
        assertEquals(routeName, text(row(form.findViewById(R.id.lv_line), 0), R.id.tv_select_line));

        // Each date field opens a date dialog whose positive button accepts the date it offers.
        click(form.findViewById(R.id.tv_start_date));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        click(form.findViewById(R.id.tv_end_date));
        clickButton(DialogInterface.BUTTON_POSITIVE);

        // The risk report is required.
        click(form.findViewById(R.id.tv_submit));
        // With the risk row empty, submitting stops on its label, and serverData shows that no
        // report with this title was stored.
        assertEquals("*风险评估报告(最少1张，必填)", ShadowToast.getTextOfLatestToast());
        assertNull(serverData("getReportInfo", "title", title));

        // Row 1 of lv_accessory is the risk report attachment, and the photo goes into its grid.
        View risk = row(form.findViewById(R.id.lv_accessory), 1);
        AdapterView<?> grid = risk.findViewById(R.id.gridview);
        addPhotos(form, grid, photo("risk.jpg"));
        waitFor(() -> true);

        click(form.findViewById(R.id.tv_submit));
        // Both the dialog type and the 提交成功 message are checked, so an earlier dialog that is
        // still the latest cannot end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "提交成功".equals(messageOf(ShadowDialog.getLatestDialog())));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming finishes the form with RESULT_OK, which the report list receives through
        // returnResult below.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Exactly one record carries the unique title. Its fields show how the form maps input:
        // START_ADDRESS from the start field, VEHDATA from the picked vehicle, LINEINFO from the
        // line dialog with LineID 7 for the route picked, and VEHCNT counting one vehicle.
        JsonArray sent = serverData("getReportInfo", "title", title).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject report = sent.get(0).getAsJsonObject();
        assertEquals("东海街道", report.get("START_ADDRESS").getAsString());
        assertEquals("4", report.get("WLTYPENAME").getAsString());
        assertEquals("闽C12345", report.getAsJsonArray("VEHDATA").get(0).getAsJsonObject().get("CPH").getAsString());
        JsonObject line = report.getAsJsonArray("LINEINFO").get(0).getAsJsonObject();
        assertEquals("7", line.get("LineID").getAsString());
        // The slot's start is sent with seconds, so 8 and 0 from the picker appear as 08:00:00.
        assertTrue(line.toString().contains("08:00:00"));
        // FILE5 must be three comma-separated leading fields followed by the address of the
        // uploaded .jpg, so the photo was uploaded before the report was sent.
        assertTrue(report.get("FILE5").getAsString().matches("F1,1,1,http://.*/uploads/\\d+_F.*\\.jpg"));
        assertEquals("1", report.get("VEHCNT").getAsString());

        // Reopened, the report shows its risk report, and an edit that adds nothing is saved.
        returnResult(reports, form);
        // rowOf is expected to give a negative value until a row with the title appears.
        ListView list = listOf(reports, R.id.lv_line_info);
        waitFor(() -> rowOf(list, R.id.tv_project_name, title) >= 0);
        clickRow(list, rowOf(list, R.id.tv_project_name, title));
        Activity edit = next(reports);
        waitFor(() -> text(edit, R.id.et_project_name).equals(title));
        // The reopened risk grid must hold as many items as the grid filled at creation, so the
        // stored attachment was loaded back.
        AdapterView<?> risks = row(edit.findViewById(R.id.lv_accessory), 1).findViewById(R.id.gridview);
        assertEquals(adapter(grid).getCount(), adapter(risks).getCount());
        // Submitting with no change must leave FILE5 exactly as the first submission sent it.
        click(edit.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(messageOf(ShadowDialog.getLatestDialog())));
        assertEquals(report.get("FILE5"), serverRecord("getReportInfo", "title", title).get("FILE5"));
    }

    // A rejected report is edited and sent again; the list shows the change.
    @Test
    public void editsARejectedRouteReport() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线报备");
        Activity reports = next(main);
        ListView list = listOf(reports, R.id.lv_line_info);
        // The list of all reports loads first; the tab's list must not be overwritten by it.
        waitFor(() -> rows(list) > 1);
        // After the tab tap, the wait needs both a single row and the 丰泽街 text, so a late load of
        // the full list cannot satisfy it.
        click(reports.findViewById(R.id.rb_not_pass));
        waitFor(() -> rows(list) == 1 && texts(row(list, 0)).contains("丰泽街"));

        clickRow(list, 0);
        Activity form = next(reports);
        waitFor(() -> text(form, R.id.et_project_name).length() > 0);
        // For a rejected report, the reason section is visible and shows the reason from the
        // server.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_reject_reason).getVisibility());
        assertEquals("路线经过学校", text(form, R.id.tv_reject_reason));

        // A new unique title lets the list check below match only this edit.
        String title = "丰泽安置房土方外运" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_project_name)).setText(title);
        click(form.findViewById(R.id.tv_start_date));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        click(form.findViewById(R.id.tv_end_date));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        click(form.findViewById(R.id.tv_submit));
        waitFor(() -> "提交成功".equals(messageOf(ShadowDialog.getLatestDialog())));
        clickButton(DialogInterface.BUTTON_POSITIVE);

        // After the result returns, the list must still hold one row, now showing the new title.
        returnResult(reports, form);
        waitFor(() -> rows(list) == 1 && texts(row(list, 0)).contains(title));
    }

    // The company's routes are listed, and a checked one is deleted.
    @Test
    public void deletesACheckedCompanyRoute() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线规划");
        Activity manage = next(main);
        assertEquals(NewLineManageActivity.class, manage.getClass());
        ListView list = listOf(manage, R.id.lv_line_info);
        waitFor(() -> rows(list) >= 2);
        // Row 1 shows how a route row reads: its name joins start and end with a hyphen, and its
        // area field joins the districts with one.
        View second = row(list, 1);
        assertEquals("江滨路-北峰消纳场", text(second, R.id.tv_line_name));
        assertEquals("鲤城区-丰泽区", text(second, R.id.tv_area));

        // right_title toggles edit mode. Once a row's cb_delete is checked the label reads 删除, and
        // clicking it asks for confirmation.
        TextView edit = manage.findViewById(R.id.right_title);
        click(edit);
        ((CheckBox) row(list, 1).findViewById(R.id.cb_delete)).setChecked(true);
        assertEquals("删除", edit.getText().toString());
        click(edit);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful delete, the label returns to 编辑 and edit mode ends.
        assertEquals("编辑", edit.getText().toString());
    }

    // A route planned on the map (auto planning) is saved as a new route.
    @Test
    public void plansARouteOnTheMapAndSavesIt() {
        // The fixed address provider makes every reverse-geocoded point fall in 鲤城区, and the save
        // dialog's area check relies on this.
        GeocodeSearch.setAddressProvider(query -> district("鲤城区"));
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线规划");
        Activity manage = next(main);
        // right_icon opens an empty drawing screen, and the dialog it shows on entry is accepted
        // with its positive button.
        click(manage.findViewById(R.id.right_icon));
        Activity draw = next(manage);
        assertEquals(DrawbutRouteLineActivity.class, draw.getClass());
        clickButton(DialogInterface.BUTTON_POSITIVE);

        // A route needs at least two points, so saving with none is refused.
        click(draw.findViewById(R.id.save));
        assertEquals("请至少添加两个线路点", ShadowToast.getTextOfLatestToast());

        // right_title leads from drawing to automatic planning.
        click(draw.findViewById(R.id.right_title));
        Activity plan = next(draw);
        assertEquals(PathAutoPlanActivity.class, plan.getClass());
        // Before any route is calculated and selected, btn_sure refuses to return.
        click(plan.findViewById(R.id.btn_sure));
        assertEquals("请先选择路线！", ShadowToast.getTextOfLatestToast());
        // Two double taps place the start and end points, and btn_calculate then computes routes
        // between them.
        MapOnTouchView planMap = plan.findViewById(R.id.navi_view);
        doubleTap(planMap, 10, 10);
        doubleTap(planMap, 60, 40);
        click(plan.findViewById(R.id.btn_calculate));
        // A null getGetMoveClick() on the planning map is treated as the end of the calculation
        // before a route is selected.
        waitFor(() -> planMap.getGetMoveClick() == null);
        click(plan.findViewById(R.id.btn_selectroute));
        // btn_selectroute marks the computed route as chosen, and only after that does btn_sure
        // return a result.
        assertEquals("已选择", ShadowToast.getTextOfLatestToast());
        click(plan.findViewById(R.id.btn_sure));
        // The result carries the path under path_point. Two taps give 2 points, and each becomes a
        // marker on the drawing map after returnResult.
        List<NaviLatLng> path = shadowOf(plan).getResultIntent().getParcelableArrayListExtra("path_point");
        assertEquals(2, path.size());
        returnResult(draw, plan);
        AMap drawMap = ((MapView) draw.findViewById(R.id.route_map)).getMap();
        assertTrue(hasMarkerAt(drawMap, new LatLng(path.get(0).getLatitude(), path.get(0).getLongitude())));
        assertTrue(hasMarkerAt(drawMap, new LatLng(path.get(1).getLatitude(), path.get(1).getLongitude())));

        // saveRoute picks area position 0, which the fixed provider makes an area the route
        // passes.
        String name = "东海规划路线" + System.nanoTime();
        saveRoute(draw, name, 0);
        // containsRow scans every row, since the position of the new route in the list is not
        // fixed.
        returnResult(manage, draw);
        ListView list = listOf(manage, R.id.lv_line_info);
        waitFor(() -> containsRow(list, name));
    }

    // A listed route is drawn on further and saved; its areas must be the ones it passes.
    @Test
    public void extendsAListedRouteAndChecksItsAreas() {
        GeocodeSearch.setAddressProvider(query -> district("鲤城区"));
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "工程运输管理", "路线规划");
        Activity manage = next(main);
        ListView list = listOf(manage, R.id.lv_line_info);
        waitFor(() -> rows(list) >= 2);
        // The listed name is read so the save dialog can be checked to come prefilled with it.
        String listed = text(row(list, 0), R.id.tv_line_name);
        clickRow(list, 0);
        Activity draw = next(manage);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        AMap map = ((MapView) draw.findViewById(R.id.route_map)).getMap();
        // The loaded route's end already has a marker before any drawing.
        assertTrue(hasMarkerAt(map, new LatLng(24.9120, 118.5930)));

        MapOnTouchView mapView = draw.findViewById(R.id.route_map);
        // One more double tap adds a point to the loaded route.
        doubleTap(mapView, 20, 20);
        waitFor(() -> true);

        click(draw.findViewById(R.id.save));
        // The save dialog appears after work started by the click, so it is awaited by its
        // sgv_area view rather than taken at once.
        Dialog areas = waitForDialogWith(R.id.sgv_area);
        assertEquals(listed, text(areas.findViewById(R.id.et_line_name)));
        ((AdapterView<?>) areas.findViewById(R.id.sgv_area)).performItemClick(null, 1, 0);
        // Area 1 is 丰泽区, which no point passes under the fixed provider, so confirming is refused
        // with a toast naming it.
        click(areas.findViewById(R.id.btn_sure));
        assertEquals("丰泽区未经过，请重新选择区域！", ShadowToast.getTextOfLatestToast());

        String name = "中山路-东海消纳场延长" + System.nanoTime();
        ((EditText) areas.findViewById(R.id.et_line_name)).setText(name);
        ((AdapterView<?>) areas.findViewById(R.id.sgv_area)).performItemClick(null, 0, 0);
        // With area 0 picked instead, the save succeeds under the new name.
        click(areas.findViewById(R.id.btn_sure));
        waitFor(() -> "提交成功".equals(messageOf(ShadowDialog.getLatestDialog())));
        clickButton(DialogInterface.BUTTON_POSITIVE);
        returnResult(manage, draw);
        // The renamed route is expected at row 0 of the reloaded list.
        waitFor(() -> rows(list) >= 1 && texts(row(list, 0)).contains(name));
    }

    // A clerk of works sees the own site.
    @Test
    public void clerkSeesTheOwnSiteInformation() {
        // The clerk account opens its own site directly, with no list in between.
        NewMainActivity main = loginAs("13800000001", "pass01");
        tapHome(main, "工程运输管理", "工地信息");
        Activity site = next(main);
        assertEquals(NewSiteInfoActivity.class, site.getClass());
        waitFor(() -> "鲤城中心广场工地".equals(text(site, R.id.tv_site_name)));
        assertEquals("中建海峡建设", text(site, R.id.tv_work_company));
        // tv_photograph_system reads 已安装 here and 未安装 for the site in the next test.
        assertEquals("已安装", text(site, R.id.tv_photograph_system));
        assertTrue(texts(row(site.findViewById(R.id.lv_report_project), 0)).contains("鲤城中心广场工程"));
    }

    // Other users pick a site or a mine from the list.
    @Test
    public void othersPickASiteOrAMineFromTheList() {
        NewMainActivity main = loginAs("13800000012", "pass12");
        tapHome(main, "工程运输管理", "工地信息");
        Activity sites = next(main);
        assertEquals(NewSiteStatisticsActivity.class, sites.getClass());
        ListView list = listOf(sites, R.id.plv_site);
        // The list mixes sites and a mine: three rows, with the middle one an unreported site.
        waitFor(() -> rows(list) == 3);
        assertEquals("未报备", text(row(list, 1), R.id.tv_report_codition));

        // Row 1 opens the site screen and row 2 opens a mine screen, so each row picks its screen
        // by kind.
        clickRow(list, 1);
        Activity site = next(sites);
        assertEquals(NewSiteInfoActivity.class, site.getClass());
        assertEquals("丰泽安置房工地", text(site, R.id.tv_site_name));
        assertEquals("未安装", text(site, R.id.tv_photograph_system));

        // A mine in the list opens the mine's own detail.
        clickRow(list, 2);
        Activity mine = next(sites);
        assertEquals(NewMineInfoDetailActivity.class, mine.getClass());
        waitFor(() -> "北峰石料矿山".equals(text(mine, R.id.tv_mine_name)));
    }

    // ---- helpers ----

    /** Opens the save dialog of the drawing screen, names the route, picks area `area` and confirms. */
    private static void saveRoute(Activity draw, String name, int area) {
        click(draw.findViewById(R.id.save));
        // The save dialog is found by its sgv_area view, since it does not appear at once after
        // the click.
        Dialog dialog = waitForDialogWith(R.id.sgv_area);
        ((EditText) dialog.findViewById(R.id.et_line_name)).setText(name);
        ((AdapterView<?>) dialog.findViewById(R.id.sgv_area)).performItemClick(null, area, 0);
        click(dialog.findViewById(R.id.btn_sure));
        // The success dialog must be shown before its positive button is pressed, or clickButton
        // would act on an older dialog.
        waitFor(() -> "提交成功".equals(messageOf(ShadowDialog.getLatestDialog())));
        clickButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Polls until the newest dialog contains the given view id and returns it; a newer dialog
     * without that id keeps the wait going.
     */
    private static Dialog waitForDialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Builds a reverse-geocode answer that sets only the district, which is all the area checks
     * here read.
     */
    private static RegeocodeAddress district(String name) {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setDistrict(name);
        return address;
    }

    /** Two taps at the same point, as MapOnTouchView takes a double tap. */
    private static void doubleTap(MapOnTouchView map, float x, float y) {
        // Both events use down time and event time 0, so there is no interval between the taps.
        // They go straight to onInterceptTouchEvent, where MapOnTouchView takes the double tap.
        for (int i = 0; i < 2; i++) {
            MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0);
            map.onInterceptTouchEvent(down);
        }
    }

    /**
     * The latest dialog is cast to AlertDialog, so any other dialog type throws
     * ClassCastException. getButton returns null for a button the dialog lacks.
     */
    private static void clickButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // An always-true waitFor follows the click, so whatever waitFor does between checks
        // happens once before the caller continues.
        waitFor(() -> true);
    }

    /** Sets the hour and minute of the time dialog on top and confirms it. */
    private static void pickTime(int hour, int minute) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        java.util.ArrayList<NumberPicker> pickers = new java.util.ArrayList<>();
        // Pickers are gathered from the dialog's decor view in tree order. The first is set as the
        // hour and the second as the minute, so pickTime(10, 30) sets 10 and 30.
        collectPickers(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).setValue(hour);
        pickers.get(1).setValue(minute);
        clickButton(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Scans rows 0 to rows(list) - 1 and returns false for an empty list; a match anywhere in a
     * row's texts counts, even as part of a longer text.
     */
    private static boolean containsRow(ListView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (texts(row(list, i)).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to TextView, so passing any other view type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** All texts of a view tree, one per line. */
    private static String texts(View view) {
        // Recurses through ViewGroups in child order. For a row holding TextViews "A" and "B" it
        // returns "A\nB\n"; views that are neither TextView nor ViewGroup add nothing.
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Both axes must differ by strictly less than 1e-6 degrees: 24.9080 matches 24.90800005 but
     * not 24.9081.
     */
    private static boolean near(LatLng a, LatLng b) {
        return Math.abs(a.latitude - b.latitude) < 1e-6 && Math.abs(a.longitude - b.longitude) < 1e-6;
    }

    /**
     * Markers without a position are skipped instead of compared.
     */
    private static boolean hasMarkerAt(AMap map, LatLng position) {
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() != null && near(marker.getPosition(), position)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only a polyline with exactly the given number of points; with points 3, the last
     * point compared is p.get(2).
     */
    private static boolean hasLine(AMap map, int points, LatLng first, LatLng last) {
        for (Polyline line : map.getPolylines()) {
            List<LatLng> p = line.getPoints();
            if (p.size() == points && near(p.get(0), first) && near(p.get(points - 1), last)) {
                return true;
            }
        }
        return false;
    }
}
