/*
 * Drives the vehicle-management screens end to end under Robolectric, signing in as either a
 * company account or a police account. Each test opens an entry on the home grid, follows the
 * activities it starts, fills in forms, and asserts on toasts, dialogs, list rows and, after
 * saves, the record the server kept. Screens started for a result are built from the captured
 * intent by startedForResult and answered with returnResult, so data moves between screens in the
 * order a user would move it. Loads that finish later are awaited with waitFor on a visible
 * condition instead of being read at once.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.IntelligentResidueCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckStatusActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckUpdateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCheckCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.SelectLocationActivity;
import com.example.administrator.peoplewithcertificates.activity.SelectStopCarActivity;
import com.example.administrator.peoplewithcertificates.activity.StopReportRecordActivity;
import com.example.administrator.peoplewithcertificates.activity.StopReportRecordInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.StopTransportReportActivity;
import com.example.administrator.peoplewithcertificates.activity.TerminalSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.VerficationCarUpActivity;
import com.example.administrator.peoplewithcertificates.adapter.Base2Adapter;
import com.example.administrator.peoplewithcertificates.model.NewTypeMuck;
import com.example.administrator.peoplewithcertificates.model.ValidateCarInfo;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** Vehicle management for company and police users. */
public class VehicleManagementJobsTest extends AppTest {

    /**
     * FileProvider and Glide keep what they resolved from the first test's context (its folders)
     * in statics, but each test has its own folders; forgets it, so they work in this test's.
     */
    @Before
    public void forgetTheFoldersOfEarlierTests() throws ReflectiveOperationException {
        // sCache is static, so get(null) reads it without an instance, and setAccessible is needed
        // because the field is not public.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // tearDown drops the Glide singleton, so the next image load builds a new one from this
        // test's context.
        Glide.tearDown();
    }

    /**
     * Files a stop report from choosing the car through the success dialog, then opens the newest
     * history entry and checks that every field and both kinds of photo came back.
     */
    @Test
    public void companyFilesAStopReportThatShowsInItsHistory() throws IOException {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "停运报备");
        StopTransportReportActivity report = next(main);

        click(report, R.id.tv_add_stop_car);
        SelectStopCarActivity cars = startedForResult(report, SelectStopCarActivity.class);
        ListView carList = listOf(cars, R.id.lv_car);
        // The car list fills after loading, so the test waits for both rows before taking the
        // first one, whose plate is checked once the result returns.
        waitFor(() -> rows(carList) == 2);
        clickRow(carList, 0);
        returnResult(report, cars);
        assertEquals("闽C50001", text(report, R.id.tv_cph));

        click(report, R.id.tv_select_address);
        SelectLocationActivity location = startedForResult(report, SelectLocationActivity.class);
        // The picker first shows a position beginning "24.908"; waiting for it means the later
        // change can only come from the tap.
        waitFor(() -> text(location, R.id.tv_address).startsWith("24.908"));
        doubleTap(location.findViewById(R.id.route_map));
        // The double tap picks a new place, so the text leaves that prefix, and the resulting
        // address is kept for comparison on the report and in history.
        waitFor(() -> !text(location, R.id.tv_address).startsWith("24.908"));
        String address = text(location, R.id.tv_address);
        click(location, R.id.btn_sure);
        returnResult(report, location);
        assertEquals(address, text(report, R.id.tv_address));

        ((EditText) report.findViewById(R.id.et_stop_reason)).setText("车辆送修");
        addPhotos(report, report.findViewById(R.id.add_gv_acknowledgment), photo("commitment.jpg"));
        addPhotos(report, report.findViewById(R.id.add_gv_prove_photo), photo("proof.jpg"));
        // Adding photos goes through more activity results, and checking the address again shows
        // those round trips leave the chosen location on the form.
        assertEquals(address, text(report, R.id.tv_address));
        click(report, R.id.tv_submit);
        // The success dialog's positive button is pressed and the looper idled, so the close it
        // triggers has run before isFinishing is read.
        dialogSaying("提交成功").getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(report.isFinishing());

        // The finished report activity still takes clicks, so its title button opens the history.
        click(report, R.id.right_title);
        StopReportRecordActivity history = next(report);
        ListView historyList = listOf(history, R.id.plv_list);
        // Waiting for more than one row lets the new report appear after the entry already stored;
        // the last row is taken as the one just filed.
        waitFor(() -> rows(historyList) > 1);
        int last = rows(historyList) - 1;
        clickRow(historyList, last);
        StopReportRecordInfoActivity info = next(history);
        assertEquals("闽C50001", text(info, R.id.tv_cph));
        assertEquals(address, text(info, R.id.tv_address));
        assertEquals("车辆送修", text(info, R.id.tv_stop_reason));
        // This test never sets the end time, so the form's default value must survive the save
        // unchanged.
        assertEquals(text(report, R.id.tv_end_time), text(info, R.id.tv_end_time));
        // The single commitment image shows as one visible view, while proof photos land in a grid
        // and are counted through its adapter.
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_acknowledgment_load).getVisibility());
        assertEquals(1, ((AdapterView<?>) info.findViewById(R.id.gv_prove_photo)).getAdapter().getCount());
    }

    /**
     * Filters the history by plate and checks the detail fields of a report that is already
     * stored.
     */
    @Test
    public void stopReportHistoryOpensAReportsDetail() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "停运报备");
        StopTransportReportActivity report = next(main);
        click(report, R.id.right_title);
        StopReportRecordActivity history = next(report);
        ListView list = listOf(history, R.id.plv_list);
        ((EditText) history.findViewById(R.id.et_search)).setText("闽C50002");
        click(history, R.id.tv_search);
        // Waiting on both the count and the plate keeps the test from passing on the unfiltered
        // list if that list happened to hold one row.
        waitFor(() -> rows(list) == 1 && "闽C50002".equals(rowText(list, 0, R.id.tv_cph)));
        assertEquals("已报备", rowText(list, 0, R.id.tv_state));
        clickRow(list, 0);

        StopReportRecordInfoActivity info = next(history);
        assertEquals("闽C50002", text(info, R.id.tv_cph));
        assertEquals("2024-05-01", text(info, R.id.tv_start_time));
        assertEquals("2024-05-03", text(info, R.id.tv_end_time));
        assertEquals("鲤城区江南街道停车场", text(info, R.id.tv_address));
        assertEquals("车辆年审维修", text(info, R.id.tv_stop_reason));
    }

    /**
     * The toast after each submit shows the order of checks: reason, commitment photo, car, then
     * the dates and the location; picking an address also needs a car first.
     */
    @Test
    public void stopReportChecksEachFieldAndTheLengthOfTheStop() throws IOException {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "停运报备");
        StopTransportReportActivity report = next(main);
        click(report, R.id.tv_select_address);
        // Without a car, opening the location picker is refused with a toast and nothing is
        // started.
        assertEquals("请先选择报停车辆！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(report).peekNextStartedActivity());

        click(report, R.id.tv_submit);
        assertEquals("请输入停运原因！", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_stop_reason)).setText("车辆送修");
        click(report, R.id.tv_submit);
        assertEquals("请上传承诺书", ShadowToast.getTextOfLatestToast());
        addPhotos(report, report.findViewById(R.id.add_gv_acknowledgment), photo("commitment.jpg"));
        click(report, R.id.tv_submit);
        // The reason and commitment are now present, so the car is the first thing still missing.
        assertEquals("请添加报停车辆！", ShadowToast.getTextOfLatestToast());
        click(report, R.id.tv_add_stop_car);
        SelectStopCarActivity cars = startedForResult(report, SelectStopCarActivity.class);
        ListView carList = listOf(cars, R.id.lv_car);
        waitFor(() -> rows(carList) == 2);
        // Takes the second car this time, unlike the filing test.
        clickRow(carList, 1);
        returnResult(report, cars);
        click(report, R.id.tv_submit);
        assertEquals("请选择报停车辆位置！", ShadowToast.getTextOfLatestToast());

        TextView end = report.findViewById(R.id.tv_end_time);
        // With the end 31 days ahead, the 30-day limit fires while the location is still missing,
        // so the date checks run before the location check.
        end.setText(day(31));
        click(report, R.id.tv_submit);
        assertEquals("报备时间最长不得超过30天！", ShadowToast.getTextOfLatestToast());
        // An end date one day before today fails the start-before-end check.
        end.setText(day(-1));
        click(report, R.id.tv_submit);
        assertEquals("结束时间必须大于开始时间！", ShadowToast.getTextOfLatestToast());
        end.setText(day(3));
        // Resetting the toasts lets assertNull prove that the three-day submit raised no toast at
        // all.
        ShadowToast.reset();
        click(report, R.id.tv_submit);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Three days passes both limits but is more than two, so a confirmation dialog appears,
        // and only after confirming does the location check run and refuse.
        dialogSaying("报备时长超过两天需要管理部门通过，确定要提交吗？").getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertEquals("请选择报停车辆位置！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companySeesTheStateOfItsVehicles() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        // The company home has no new-car verification entry; that entry is used by the police
        // account in later tests.
        assertFalse(homeShows(main, "车辆管理", "新车核验"));
        tapHome(main, "车辆管理", "车辆状态");
        NewCarCheckStatusActivity status = next(main);
        ListView list = listOf(status, R.id.lv_car_status);
        waitFor(() -> rows(list) == 2);
        // The two counters cover the two listed rows, one allowed and one not, and the second row
        // shows the reason.
        assertEquals("允许报备：1辆", text(status, R.id.tv_report_num));
        assertEquals("不允许报备：1辆", text(status, R.id.tv_not_report_num));
        View row = row(list, 1);
        assertEquals("闽C50002", ((TextView) row.findViewById(R.id.tv_cph)).getText().toString());
        assertEquals("超过3天未上报", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void companyInspectsAnUncheckedVehicleWithAPhotoPerItem() throws IOException {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "每季度车辆外观查验");
        NewCarCheckActivity check = next(main);
        ListView list = listOf(check, R.id.lv_car_status);
        waitFor(() -> rows(list) == 2);
        assertEquals("本季度查验截止日期：季度末", text(check, R.id.tv_check_date));
        assertEquals("未核验", rowText(list, 0, R.id.tv_status));
        clickRow(list, 0);
        NewCarCheckUpdateActivity update = startedForResult(check, NewCarCheckUpdateActivity.class);
        assertEquals("闽C50001", text(update, R.id.tv_cph));

        // Five items each need a photo: clicking an item's update view starts a picker, and
        // pickFromGallery answers it with a new file.
        int[] items = {R.id.tv_materials_update, R.id.tv_tyre_update, R.id.tv_lamplight_update, R.id.tv_radar_update, R.id.tv_radar_alarm_update};
        for (int item : items) {
            click(update, item);
            pickFromGallery(update, photo("item" + item + ".jpg"));
        }
        click(update, R.id.btn_submit);
        // Photos alone are refused with the incomplete-media toast, because the radar-normal item
        // takes a video.
        assertEquals("请上传完整图片视频！", ShadowToast.getTextOfLatestToast());
        click(update, R.id.tv_radar_normal_update);
        // recordVideo answers the capture request started by the click just before it.
        recordVideo(update);
        ((EditText) update.findViewById(R.id.et_manufacturer)).setText("三一重工");
        ((EditText) update.findViewById(R.id.et_brand)).setText("三一");
        ((EditText) update.findViewById(R.id.et_model)).setText("SY3310");
        click(update, R.id.btn_submit);
        // The save completes later, so the test waits for the screen to close before reading the
        // toast.
        waitFor(update::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Handing the result back refreshes the list, after which the first vehicle shows as
        // pending review.
        returnResult(check, update);
        waitFor(() -> "待审核".equals(rowText(list, 0, R.id.tv_status)));
        clickRow(list, 0);
        // A vehicle in that state opens the info screen instead of the update screen, showing what
        // was saved.
        NewCarCheckInfoActivity again = startedForResult(check, NewCarCheckInfoActivity.class);
        assertEquals("待审核", text(again, R.id.tv_check_result));
        assertEquals("三一重工", text(again, R.id.et_manufacturer));
        assertEquals("SY3310", text(again, R.id.et_model));
    }

    @Test
    public void resultsByYearAndQuarterAndReuploadOfAFailedItem() throws IOException {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "查验结果");
        NewCarCheckActivity results = next(main);
        // The same activity as the quarterly check opens here with its year and quarter filter
        // shown.
        assertEquals(View.VISIBLE, results.findViewById(R.id.ll_select_date).getVisibility());
        ListView list = listOf(results, R.id.lv_car_status);
        waitFor(() -> rows(list) == 2);

        click(results, R.id.tv_select_year);
        // The year choice is a popup window, not a dialog, so it is reached through the
        // application's latest popup.
        View year = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPicker) year.findViewById(R.id.np_year)).setValue(Calendar.getInstance().get(Calendar.YEAR) - 2024 + 1);
        year.findViewById(R.id.tv_sure).performClick();
        assertEquals("2024年", text(results, R.id.tv_select_year));
        // Picking the first quarter narrows the list to the single vehicle that failed.
        results.findViewById(R.id.rb_one).performClick();
        waitFor(() -> rows(list) == 1);
        assertEquals("闽C50002", rowText(list, 0, R.id.tv_cph));
        assertEquals("不合格", rowText(list, 0, R.id.tv_status));
        clickRow(list, 0);
        NewCarCheckInfoActivity info = startedForResult(results, NewCarCheckInfoActivity.class);
        assertEquals("不合格", text(info, R.id.tv_check_result));
        assertEquals("轮胎磨损严重", text(info, R.id.tv_check_fail_cause));
        assertEquals("不合格", text(info, R.id.tv_tyre_state));
        assertEquals("合格", text(info, R.id.tv_materials_state));
        // Items that passed hide their update control, so only failed items can be uploaded again.
        assertEquals(View.INVISIBLE, info.findViewById(R.id.tv_materials_update).getVisibility());

        click(info, R.id.tv_tyre_update);
        pickFromGallery(info, photo("tyre.jpg"));
        // Passed items keep their earlier photos, and the test waits until the first entry of each
        // of those grids names a file that exists before it submits.
        for (int grid : new int[]{R.id.gv_materials_picture, R.id.gv_lamplight_picture, R.id.gv_radar_picture, R.id.gv_radar_alarm_picture}) {
            AdapterView<?> photos = info.findViewById(grid);
            waitFor(() -> new File(String.valueOf(((Base2Adapter<?>) photos.getAdapter()).arrayList.get(0))).isFile());
        }
        click(info, R.id.btn_submit);
        waitFor(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored quarterly record for this check must now point its tyre field at an uploaded
        // file.
        assertTrue(serverRecord("VehicleVerificationQuarterView", "mainid", "3")
                .get("tyre").getAsString().contains("/uploads/"));
    }

    @Test
    public void policeVerifiesANewMuckTruckWithItsPhotos() throws IOException {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "车辆管理", "新车核验");
        IntelligentResidueCarActivity verify = next(main);
        ((EditText) verify.findViewById(R.id.editext_input)).setText("闽C60001");
        click(verify, R.id.btn_search);
        // The search is done once the plate's terminal id is shown.
        waitFor(() -> "860000000060001".equals(text(verify, R.id.idnumber)));

        verify.findViewById(R.id.isutrue).performClick();
        verify.findViewById(R.id.ismtrue).performClick();
        click(verify, R.id.size);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("4轴", text(verify, R.id.size));
        ((EditText) verify.findViewById(R.id.carlengthedi)).setText("5.6");
        ((EditText) verify.findViewById(R.id.carwidthedi)).setText("2.3");
        ((EditText) verify.findViewById(R.id.sealcoverheight)).setText("1.5");
        ((EditText) verify.findViewById(R.id.thicknesseditext)).setText("0.12");
        click(verify, R.id.submit);

        // With every field set, submit moves on to the upload screen, whose list holds four photo
        // groups.
        VerficationCarUpActivity upload = next(verify);
        ListView groups = upload.findViewById(R.id.listview);
        assertEquals(4, groups.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            addPhotos(upload, row(groups, i).findViewById(R.id.gridview), photo("car" + i + "a.jpg"), photo("car" + i + "b.jpg"));
        }
        ((EditText) upload.findViewById(R.id.warningsignaltv)).setText("J6001");
        upload.findViewById(R.id.config).performClick();
        upload.findViewById(R.id.passradio).performClick();
        click(upload, R.id.submit);
        // The success text comes from a string resource, so it is looked up on the upload screen.
        dialogSaying(upload.getString(R.string.upsuccesss)).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(upload.isFinishing());

        // The saved record must carry the plate's terminal, the axle count, the passing verdict
        // and an uploaded photo path.
        JsonObject kept = serverRecord("SmartCarCheckRecords", "policeno", "J6001");
        assertEquals("860000000060001", kept.get("terminalid").getAsString());
        assertEquals("4", kept.get("zs").getAsString());
        assertEquals("1", kept.get("ispass").getAsString());
        assertTrue(kept.get("file8").getAsString().contains("/uploads/"));
    }

    @Test
    public void terminalSearchListsTerminalsByPlate() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "车辆管理", "新车核验");
        IntelligentResidueCarActivity verify = next(main);
        click(verify, R.id.terminalbtn);
        TerminalSearchActivity terminals = next(verify);
        ListView list = listOf(terminals, R.id.pull_to_refresh);
        // Both terminals are listed before filtering, and the plate search narrows the list to one
        // row with its terminal number.
        waitFor(() -> rows(list) == 2);
        ((EditText) terminals.findViewById(R.id.editext_input)).setText("闽C60003");
        click(terminals, R.id.seach_iv);
        waitFor(() -> rows(list) == 1);
        assertEquals("闽C60003", rowText(list, 0, R.id.platenumbertv));
        assertEquals("860000000060003", rowText(list, 0, R.id.terminalbnumber));
    }

    @Test
    public void verificationChecksTheVehicleAndEachChoiceOfItsClass() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        tapHome(main, "车辆管理", "新车核验");
        IntelligentResidueCarActivity verify = next(main);
        // Submitting before any search is refused because no car is chosen.
        click(verify, R.id.submit);
        assertEquals(verify.getString(R.string.pleaseselectcar), ShadowToast.getTextOfLatestToast());

        ((EditText) verify.findViewById(R.id.editext_input)).setText("闽C60001");
        click(verify, R.id.btn_search);
        waitFor(() -> "860000000060001".equals(text(verify, R.id.idnumber)));
        click(verify, R.id.loadingclassificationtv);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("B类", text(verify, R.id.loadingclassificationtv));
        click(verify, R.id.submit);
        // The next three submits each name the next missing answer in turn: box type, level group,
        // then seal.
        assertEquals(verify.getString(R.string.pleasechoosetheubox), ShadowToast.getTextOfLatestToast());
        verify.findViewById(R.id.is_u_true_b).performClick();
        click(verify, R.id.submit);
        assertEquals(verify.getString(R.string.isgvlevel), ShadowToast.getTextOfLatestToast());
        ((RadioGroup) verify.findViewById(R.id.isgvradiogroup)).getChildAt(0).performClick();
        click(verify, R.id.submit);
        assertEquals(verify.getString(R.string.pleasehaveseal), ShadowToast.getTextOfLatestToast());
        verify.findViewById(R.id.issealradiobutton).performClick();
        click(verify, R.id.submit);
        // Once those choices are made, the missing length stops the submit, and no screen has been
        // started yet.
        assertEquals(verify.getString(R.string.pleasecarlength), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verify).peekNextStartedActivity());
        ((RadioGroup) verify.findViewById(R.id.isgvradiogroup)).getChildAt(1).performClick();
        verify.findViewById(R.id.noissealradiobutton).performClick();
        for (int id : new int[]{R.id.btypelength, R.id.btypewidth, R.id.columnboardheight, R.id.heightofsealingcap}) {
            ((EditText) verify.findViewById(id)).setText("1.5");
        }
        click(verify, R.id.submit);
        // The started intent carries the answers under INFOTAG, and getNextStartedActivity takes
        // that intent off the queue.
        NewTypeMuck answers = (NewTypeMuck) ((ValidateCarInfo) shadowOf(verify).getNextStartedActivity().getSerializableExtra("INFOTAG")).getSubInfo();
        // Both of the second-option answers arrive as "0".
        assertEquals("0", answers.getHasmfzz());
        assertEquals("0", answers.getPfbz());

        ((EditText) verify.findViewById(R.id.editext_input)).setText("闽C60002");
        click(verify, R.id.btn_search);
        waitFor(() -> "".equals(text(verify, R.id.idnumber)));
        click(verify, R.id.submit);
        assertEquals(verify.getString(R.string.idnotconsistent), ShadowToast.getTextOfLatestToast());

        ((EditText) verify.findViewById(R.id.editext_input)).setText("闽C60001");
        click(verify, R.id.btn_search);
        waitFor(() -> "860000000060001".equals(text(verify, R.id.idnumber)));
        ((EditText) verify.findViewById(R.id.editext_input)).setText("闽C60005");
        click(verify, R.id.btn_search);
        waitFor(() -> "".equals(text(verify, R.id.idnumber)));
        click(verify, R.id.submit);
        assertEquals(verify.getString(R.string.pleaseselectcar), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policeOpensAVerificationRecordByArea() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        // The police home lacks the stop report entry that the company account uses.
        assertFalse(homeShows(main, "车辆管理", "停运报备"));
        tapHome(main, "车辆管理", "核验管理");
        NewDirectoryLibraryCarSearchActivity areas = next(main);
        ListView areaList = areas.findViewById(R.id.lv_area_company_total);
        waitFor(() -> rows(areaList) == 2);
        assertEquals("丰泽区", rowText(areaList, 1, R.id.tv_area));
        // The second area has no data, so tapping it shows a toast and opens nothing.
        clickRow(areaList, 1);
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(areas).peekNextStartedActivity());
        clickRow(areaList, 0);

        NewDirectoryLibraryAreaCarActivity cars = next(areas);
        ListView carList = listOf(cars, R.id.lv_area_car_type_total);
        waitFor(() -> rows(carList) == 2);
        assertEquals("鲤城区", text(cars, R.id.tv_area));
        // Each type tab shows its count, here one muck truck.
        assertEquals("渣土车(1)", text(cars, R.id.rb_a));
        // The rb_d tab filters the list to one vehicle, and the total tab brings back both.
        cars.findViewById(R.id.rb_d).performClick();
        waitFor(() -> rows(carList) == 1 && "闽C60004".equals(rowText(carList, 0, R.id.tv_cph)));
        click(cars, R.id.rb_total);
        waitFor(() -> rows(carList) == 2);
        assertEquals("闽C60001", rowText(carList, 0, R.id.tv_cph));
        clickRow(carList, 0);

        NewCheckCarInfoActivity record = next(cars);
        assertEquals("闽C60001", text(record, R.id.tv_cph));
        assertEquals("A类（渣土车）", text(record, R.id.tv_car_type));
        assertEquals("鲤城运输有限公司", text(record, R.id.tv_company));
        assertEquals("860000000060001", text(record, R.id.tv_terminal_id));
        assertEquals("5.6", text(record, R.id.tv_container_length));
        assertEquals("鲤城区交警大队", text(record, R.id.tv_check_company));
        // This record has no satellite device block, and its photo list holds two entries.
        assertEquals(View.GONE, record.findViewById(R.id.ll_satellite_device).getVisibility());
        assertEquals(2, ((ListView) record.findViewById(R.id.lv_car_photo)).getAdapter().getCount());
    }

    // ---- helpers ----

    /** Waits for a shown dialog with this message. */
    private static AlertDialog dialogSaying(String message) {
        // A one-slot array lets the lambda pass the match out, since it cannot assign a local
        // variable; scanning every shown dialog, not just the latest, still finds the message when
        // another dialog opened after it.
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (message.equals(messageOf(dialog))) {
                    found[0] = (AlertDialog) dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for `from` to start an activity of this type for a result, and starts it. */
    private static <T extends Activity> T startedForResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Peeking leaves the request queued, so the wait ends only when the next request targets
        // the wanted class; its intent then builds the activity, and setup runs it through create,
        // start and resume.
        waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivityForResult()) != null
                && type.getName().equals(started[0].intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, started[0].intent).setup().get();
    }

    /** The date `days` days from today, as the date picker writes it. */
    private static String day(int days) {
        // Calendar.add carries over month and year ends, so day(31) or day(-1) lands on a valid
        // date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // A fixed locale keeps the formatted text independent of the machine's default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }

    /** Lets the camera app record a (short) video into the file it was handed. */
    private static void recordVideo(Activity activity) throws IOException {
        // getNextStartedActivityForResult takes the request off the queue, so a later call sees
        // the next request.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri is used only for its last path segment, and the bytes are written under
        // that name inside the app's external video folder.
        File file = new File(activity.getExternalFilesDir("video"), output.getLastPathSegment());
        // Three bytes are enough to make the file exist and be non-empty.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The result carries an empty Intent, so the recording reaches the screen only through the
        // file written above.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
    }

    /** Two quick taps at the same point of a map, which is how a place is picked on it. */
    private static void doubleTap(View map) {
        // Each tap is a down event followed by an up event at pixel (30, 40), and all four events
        // share the timestamp taken here with no meta state.
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0);
            map.dispatchTouchEvent(down);
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0);
            map.dispatchTouchEvent(up);
        }
    }
}
