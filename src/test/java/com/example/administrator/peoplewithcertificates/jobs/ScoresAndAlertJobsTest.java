/*
 * Covers the violation-score rankings, the real-time enforcement form, the lock-screen alarm that
 * leads into the older main screen, and the disposal-site submission and review flow. Tests log
 * in, reach screens from home tiles or from the old main screen's drawer, and check both what
 * those screens show and the records left on the server, read back with serverData. Robolectric
 * records a started activity without running it, so helpers read the recorded start, build that
 * activity from its intent, and, for the place picker, hand its result back to the form by hand.
 * Validation tests submit repeatedly, filling one field at a time, and check the toast at each
 * step.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ConsumptionFieldSubActivity;
import com.example.administrator.peoplewithcertificates.activity.ConsumptionFieldSubHIstoryActivity;
import com.example.administrator.peoplewithcertificates.activity.ExamineListActivity;
import com.example.administrator.peoplewithcertificates.activity.MainActivity;
import com.example.administrator.peoplewithcertificates.activity.MessageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCompanyRuleRecordInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCompanyRuleRecordRankingActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewRealTimeLawActivity;
import com.example.administrator.peoplewithcertificates.activity.NewVehicleViolationRankingActivity;
import com.example.administrator.peoplewithcertificates.activity.SelectLocalActivity;
import com.example.administrator.peoplewithcertificates.activity.SettingActivity;
import com.example.administrator.peoplewithcertificates.activity.UserInfoActivity;
import com.example.administrator.peoplewithcertificates.model.EarlyDataEntity;
import com.example.administrator.peoplewithcertificates.model.MessageContentEntity;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.view.MapOnTouchView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Violation scores, real-time enforcement, the lock-screen alert and disposal-site submissions. */
@Config(shadows = ScoresAndAlertJobsTest.NoWallpaper.class)
public class ScoresAndAlertJobsTest extends AppTest {

    /**
     * Robolectric 4.18.1's own wallpaper shadow names a class (WallpaperDescription) that its SDK 35
     * framework lacks, so the alert screen, which shows the wallpaper, could not start; this one
     * stands in for it: the device has no wallpaper.
     */
    @Implements(WallpaperManager.class)
    public static class NoWallpaper {
        @Implementation
        protected Drawable getDrawable() {
            // A null drawable leaves the alert screen with no wallpaper image to show.
            return null;
        }
    }

    /**
     * These login ids are shared by several tests, with the password supplied at each call. The
     * server stores their user ids as 1003, 1005 and 1013, as the record checks below show.
     */
    private static final String CITY = "13800000003";      // ZTB, PID 3505
    private static final String COUNTY_LAW = "13800000005"; // ZHIFAJU, PID 350502
    private static final String COMPANY = "13800000013";   // company, USERID 1013

    /**
     * The city account's company ranking: each row's count and score must reappear as the totals
     * on that company's record screen.
     */
    @Test
    public void companyScoreRankingOpensACompanysRecords() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "违规记分", "企业违规记分");
        NewCompanyRuleRecordRankingActivity ranking = next(main);
        ListView list = listOf(ranking, R.id.lv_law_score);
        waitFor(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("鲤城运输有限公司", text(first, R.id.tv_company_name));
        assertEquals("2次", text(first, R.id.tv_law_register));
        assertEquals("6分", text(first, R.id.tv_law_score));

        // The record screen is keyed by the company's empid and by the current year, which
        // DateUtils reads when the test runs.
        NewCompanyRuleRecordInfoActivity info = tapRow(ranking, R.id.lv_law_score, 0);
        assertEquals("E8001", info.getIntent().getStringExtra("empid"));
        assertEquals(String.valueOf(DateUtils.getCurrentYear()), info.getIntent().getStringExtra("year"));
        ListView records = info.findViewById(R.id.lv_law_score_info);
        waitFor(() -> rows(records) == 2);
        assertEquals("鲤城运输有限公司", text(info, R.id.tv_company_name));
        assertEquals("违法登记：2次", text(info, R.id.tv_law_register));
        assertEquals("累计扣分：6分", text(info, R.id.tv_law_score));
        // The first of the two records carries 3 of the 6 points shown in the header.
        View record = row(records, 0);
        assertEquals("区执法局", text(record, R.id.tv_register_company));
        assertEquals("未密闭运输", text(record, R.id.tv_register_reason));
        assertEquals("累计扣分：3分", text(record, R.id.tv_law_score));
    }

    /**
     * A company account goes straight to its own records screen instead of a ranking, and it has
     * no enforcement tile.
     */
    @Test
    public void companyUserOpensItsOwnRecordsAndRolesSeeTheirEntries() {
        NewMainActivity main = loginAs(COMPANY, "pass13");
        assertFalse(homeShows(main, "违规记分", "实时执法"));
        tapHome(main, "违规记分", "企业违规记分");
        NewCompanyRuleRecordInfoActivity own = next(main);
        assertEquals("企业违规记分", text(own, R.id.text_title));
        ListView records = own.findViewById(R.id.lv_law_score_info);
        waitFor(() -> rows(records) == 2);
        assertEquals("鲤城运输有限公司", text(own, R.id.tv_company_name));

        // Each loginAs call returns the home screen of another role: one without company scores,
        // one without enforcement, and the county law account with enforcement.
        assertFalse(homeShows(loginAs("13800000001", "pass01"), "违规记分", "企业违规记分"));
        assertFalse(homeShows(loginAs("13800000006", "pass06"), "违规记分", "实时执法"));
        assertTrue(homeShows(loginAs(COUNTY_LAW, "pass05"), "违规记分", "实时执法"));
    }

    /**
     * The vehicle ranking opens the same record screen as the company ranking, keyed by vehicle.
     */
    @Test
    public void vehicleScoreRankingOpensAVehiclesRecords() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "违规记分", "车辆违规记分");
        NewVehicleViolationRankingActivity ranking = next(main);
        ListView list = listOf(ranking, R.id.lv_car_law_score);
        waitFor(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("闽C12345", text(first, R.id.tv_cph));
        assertEquals("07", text(first, R.id.tv_zbh));
        assertEquals("1次", text(first, R.id.tv_law_register));
        assertEquals("3分", text(first, R.id.tv_law_score));

        // On this route empid is an empty string and v_seqn carries the key. The record screen's
        // name field then shows the plate and the title changes to the vehicle variant.
        NewCompanyRuleRecordInfoActivity info = tapRow(ranking, R.id.lv_car_law_score, 0);
        assertEquals("", info.getIntent().getStringExtra("empid"));
        assertEquals("V8001", info.getIntent().getStringExtra("v_seqn"));
        ListView records = info.findViewById(R.id.lv_law_score_info);
        waitFor(() -> rows(records) == 1);
        assertEquals("车辆违规记分", text(info, R.id.text_title));
        assertEquals("闽C12345", text(info, R.id.tv_company_name));
        assertEquals("未密闭运输", text(row(records, 0), R.id.tv_register_reason));
    }

    /**
     * Fills the form in order: plate search, plate type, inspection kind, reasons and photo.
     * Submit is then tried without a location fix and again with one.
     */
    @Test
    public void recordsARealTimeEnforcementOnceTheLocationClientHasAFix() throws IOException {
        NewMainActivity main = loginAs(COUNTY_LAW, "pass05");
        tapHome(main, "违规记分", "实时执法");
        NewRealTimeLawActivity law = next(main);

        ((EditText) law.findViewById(R.id.et_cph)).setText("闽C12345");
        click(law, R.id.iv_cph_search);
        // waitForAnswer returns once the search's progress dialog is gone. The next test shows
        // that submit refuses the plate until this search has run.
        waitForAnswer();
        click(law, R.id.tv_number_type);
        // Popup row 0 is stored below as hpzl "01", and row 1 of the inspection popup is stored as
        // picketstate "2".
        pickFromPopup(0);
        assertEquals("大型汽车", text(law, R.id.tv_number_type));
        click(law, R.id.tv_picket_state);
        pickFromPopup(1);
        assertEquals("路面巡查", text(law, R.id.tv_picket_state));
        click(law, R.id.tv_detail);
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView reasonList = reasons.findViewById(R.id.lv_data);
        // Rows are built with getView(i, null, list) and their boxes ticked directly. Ticking rows
        // 0 and 2 gives the joined label checked below and the stored reason "A,C", one letter per
        // ticked row in row order.
        for (int i : new int[]{0, 2}) {
            ((CheckBox) reasonList.getAdapter().getView(i, null, reasonList).findViewById(R.id.cb_select)).setChecked(true);
        }
        reasons.findViewById(R.id.btn_sure).performClick();
        assertEquals("未密闭运输、抛洒滴漏,超载运输", text(law, R.id.tv_detail));
        // The photo attached to the grid later appears as file1, a path in the uploads folder.
        addPhotos(law, law.findViewById(R.id.gv_photo), photo("law.jpg"));

        // The location client of these machines finds no position: the form asks for one and sends nothing.
        click(law, R.id.btn_submit);
        // Without a location the submit only raises this toast. Nothing is stored under the plate,
        // so serverData returns null.
        waitFor(() -> "请获取当前位置！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(law, R.id.tv_location));
        assertNull(serverData("realTimeLawRecords", "cph", "闽C12345"));

        // The fix is built by hand and passed straight to onLocationChanged, which fills
        // tv_location from its address before the second submit.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(24.9080);
        fix.setLongitude(118.5870);
        fix.setAddress("泉州市鲤城区江南街道");
        law.onLocationChanged(fix);
        assertEquals("泉州市鲤城区江南街道", text(law, R.id.tv_location));
        click(law, R.id.btn_submit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(law.isFinishing());
        JsonObject record = serverData("realTimeLawRecords", "cph", "闽C12345").getAsJsonArray().get(0).getAsJsonObject();
        // userid 1005 is the county law account, and vseqnid V8001 comes from the plate search's
        // answer.
        assertEquals("1005", record.get("userid").getAsString());
        assertEquals("V8001", record.get("vseqnid").getAsString());
        assertEquals("01", record.get("hpzl").getAsString());
        assertEquals("2", record.get("picketstate").getAsString());
        assertEquals("A,C", record.get("reason").getAsString());
        assertEquals("泉州市鲤城区江南街道", record.get("posdesc").getAsString());
        // The latitude was set as 24.9080 and comes back as "24.908", because the double's string
        // form drops the trailing zero.
        assertEquals("24.908", record.get("lat").getAsString());
        assertTrue(record.get("file1").getAsString().contains("/uploads/"));
    }

    /**
     * Checks the order of validation: a search with no plate toasts, and submit with a typed but
     * unsearched plate asks for the plate. Only after the search does submit move on to the plate
     * type.
     */
    @Test
    public void plateMustBeSearchedBeforeSubmitting() {
        NewMainActivity main = loginAs(COUNTY_LAW, "pass05");
        tapHome(main, "违规记分", "实时执法");
        NewRealTimeLawActivity law = next(main);
        click(law, R.id.iv_cph_search);
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) law.findViewById(R.id.et_cph)).setText("闽C12345");
        click(law, R.id.btn_submit);
        assertEquals("请输入车牌号！", ShadowToast.getTextOfLatestToast());
        click(law, R.id.iv_cph_search);
        waitForAnswer();
        click(law, R.id.btn_submit);
        waitFor(() -> "请选择号牌种类！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A company user's lock-screen alarm can be closed, or it can lead into the older main screen,
     * whose pages and drawer are then checked.
     */
    @Test
    public void alarmOnTheLockScreenOpensTheOldMainScreenWithItsDrawer() {
        loginAs(COMPANY, "pass13");
        MessageActivity closed = alarmOnLockScreen();
        // The close icon finishes the alert without starting anything.
        click(closed, R.id.closeiv);
        assertTrue(closed.isFinishing());
        assertNull(shadowOf(closed).getNextStartedActivity());

        MessageActivity alert = alarmOnLockScreen();
        assertEquals("鲤城旧城改造工程", text(alert, R.id.projectnametv));
        assertEquals("2024-05-20 08:20:00", text(alert, R.id.timetv));
        assertEquals("闽C12345", text(alert, R.id.tiptv));
        // Tapping the message body finishes the alert and starts the old main screen.
        click(alert, R.id.messagelin);
        assertTrue(alert.isFinishing());
        MainActivity main = next(alert);

        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager holds four pages, and the base_re bar is hidden on arrival.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, main.findViewById(R.id.base_re).getVisibility());
        // check2 moves the pager to page 1 and retitles the screen; check3 moves it to page 3.
        main.findViewById(R.id.check2).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("车辆查询", text(main, R.id.text_title));
        main.findViewById(R.id.check3).performClick();
        assertEquals(3, pager.getCurrentItem());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // With animate set to false the drawer opens at once, so isDrawerOpen is true without
        // waiting.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.leftmun)));
        // The header name fills in after loading, so the test waits for the company label.
        waitFor(() -> "运输企业".equals(text(main, R.id.name)));
        ListView menu = main.findViewById(R.id.left_drawer);
        assertEquals(5, menu.getAdapter().getCount());
        // drawerEntry reads its intent from the started-activity queue, which leaves the
        // for-result record of the same start unread. Clearing that queue first makes the next
        // read the personal-info start, with request code 102.
        forgetStartedForResult(main);
        assertEquals(UserInfoActivity.class.getName(), drawerEntry(main, "个人信息").getComponent().getClassName());
        assertEquals(102, shadowOf(main).getNextStartedActivityForResult().requestCode);
        assertEquals(SettingActivity.class.getName(), drawerEntry(main, "设置").getComponent().getClassName());
    }

    /**
     * A company proposes a site: fill the form, pick a place and three photos, submit, then find
     * the site in the history.
     */
    @Test
    public void proposesADisposalSiteWithAPlacePickedOnTheMap() throws IOException {
        MainActivity main = oldMainScreen(COMPANY, "pass13");
        ConsumptionFieldSubActivity form = openFromDrawer(main, "消纳场纳入");
        assertEquals(View.VISIBLE, form.findViewById(R.id.submit).getVisibility());
        // An empty form stops first at the name.
        click(form, R.id.submit);
        assertEquals("请输入消纳场名称", ShadowToast.getTextOfLatestToast());
        fillForm(form, "城东消纳场");
        pickPlace(form, "泉州市丰泽区东海街道", "350503");
        assertEquals("泉州市丰泽区东海街道", text(form, R.id.local));
        // Each of the three photo views is tapped and given its own file, named after the view id
        // so no two names clash.
        for (int id : new int[]{R.id.yzzzphto, R.id.imagee3, R.id.imagee2}) {
            click(form, id);
            pickPhoto(form, photo("site" + id + ".jpg"));
        }
        click(form, R.id.submit);
        // The submit ends in an android.app AlertDialog, not a toast, and the stored record is
        // read only once that dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        JsonObject record = serverData("consumptivelist", "cname", "城东消纳场").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("1013", record.get("userid").getAsString());
        assertEquals("350503", record.get("PID").getAsString());
        // NATURE "2" follows from the radio2 button that fillForm checks, and VOLUME from the
        // earthwork field.
        assertEquals("2", record.get("NATURE").getAsString());
        assertEquals("15000", record.get("VOLUME").getAsString());
        assertEquals("2025-03-01", record.get("VALIDSTARTDATE").getAsString());
        // MAPLON is compared with whatever the longitude field shows after the place pick, not
        // with a fixed number.
        assertEquals(text(form, R.id.longitude), record.get("MAPLON").getAsString());
        for (String photo : new String[]{"BUSLICENSEPHOTO", "FLOORPHOTO", "APPROACHPHOTO"}) {
            assertTrue(record.get(photo).getAsString().contains("/uploads/"));
        }
        // Dismissing the dialog finishes the form with result code 104; the reviewer's path below
        // ends with 103 instead.
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(form::isFinishing);
        assertEquals(104, shadowOf(form).getResultCode());

        ConsumptionFieldSubHIstoryActivity history = openFromDrawer(main, "消纳场记录");
        ListView waiting = listOf(history, R.id.nopasslist);
        // The new site is looked up by name in the history's pending list, since its row position
        // is not fixed.
        waitFor(() -> rowOf(waiting, R.id.name, "城东消纳场") >= 0);
    }

    /**
     * After the name, validation stops at the place, then at the business licence photo, then at
     * the nature. Each submit reports only the first missing item.
     */
    @Test
    public void formSendsNothingWithoutPhotosOrNature() throws IOException {
        MainActivity main = oldMainScreen(COMPANY, "pass13");
        ConsumptionFieldSubActivity form = openFromDrawer(main, "消纳场纳入");
        fillForm(form, "西郊消纳场");
        click(form, R.id.submit);
        assertEquals("请输入选择消纳场位置", ShadowToast.getTextOfLatestToast());
        pickPlace(form, "泉州市鲤城区西郊", "350502");
        click(form, R.id.submit);
        assertEquals("请选择营业执照图片", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.yzzzphto, R.id.imagee3, R.id.imagee2}) {
            click(form, id);
            pickPhoto(form, photo("west" + id + ".jpg"));
        }
        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(false);
        click(form, R.id.submit);
        assertEquals("请选择消纳场性质", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        // Nothing reached the server under this name, so the query gives an empty array rather
        // than null.
        assertEquals(0, serverData("consumptivelist", "cname", "西郊消纳场").getAsJsonArray().size());
    }

    @Test
    public void mySubmissionsAndEditingARejectedOne() throws IOException {
        MainActivity main = oldMainScreen(COMPANY, "pass13");
        ConsumptionFieldSubHIstoryActivity history = openFromDrawer(main, "消纳场记录");
        ListView rejected = listOf(history, R.id.revocationlist);
        // The rejected list holds one row, and the radio labels carry their counts. The completed
        // count fills in separately, so it is awaited on its own.
        waitFor(() -> rows(rejected) == 1);
        assertEquals("未通过(1)", text(history, R.id.radio3));
        waitFor(() -> "已完成(1)".equals(text(history, R.id.radio2)));
        // Selecting the rejected tab shows its list and hides the pending one.
        history.findViewById(R.id.radio3).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.revocationlist).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.nopasslist).getVisibility());
        assertEquals("北峰消纳场", text(row(rejected, 0), R.id.name));

        // The rejected submission XS02 opens for editing, showing its rejection reason above
        // fields that can still be edited.
        ConsumptionFieldSubActivity form = tapRowForResult(history, rejected, 0);
        assertEquals("XS02", form.getIntent().getStringExtra(ConsumptionFieldSubActivity.ID));
        assertEquals(View.VISIBLE, form.findViewById(R.id.dismissallin).getVisibility());
        assertEquals("营业执照已过期", text(form, R.id.dismissaltv));
        assertEquals("北峰消纳场", text(form, R.id.filedname));
        assertTrue(form.findViewById(R.id.tel).isEnabled());
        ((EditText) form.findViewById(R.id.tel)).setText("0595-22220010");
        // Resubmitting updates the same XS02 record: the new phone number is stored and the name
        // is kept.
        click(form, R.id.submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        JsonObject record = serverData("consumptiveinfo", "consumptiveid", "XS02").getAsJsonObject();
        assertEquals("0595-22220010", record.get("TEL").getAsString());
        assertEquals("北峰消纳场", record.get("CNAME").getAsString());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(form::isFinishing);
        assertEquals(104, shadowOf(form).getResultCode());

        // A passed submission opens to be seen only.
        ListView passed = listOf(history, R.id.passlist);
        // Row 0 of the passed list opens with no submit button and its fields disabled.
        ConsumptionFieldSubActivity seen = tapRowForResult(history, passed, 0);
        assertEquals("江南消纳场", text(seen, R.id.filedname));
        assertEquals(View.GONE, seen.findViewById(R.id.submit).getVisibility());
        assertFalse(seen.findViewById(R.id.filedname).isEnabled());
    }

    /**
     * The city account reviews a pending site, passes it with a remark, and sees a reviewed site
     * without the review buttons.
     */
    @Test
    public void reviewerPassesASubmission() throws IOException {
        MainActivity main = oldMainScreen(CITY, "pass03");
        ExamineListActivity list = openFromDrawer(main, "审核列表");
        ListView waiting = listOf(list, R.id.nopasslist);
        waitFor(() -> rowOf(waiting, R.id.name, "洛江消纳场") >= 0);
        // The row index comes from rowOf, so the tap follows the named site wherever it sits in
        // the list.
        ConsumptionFieldSubActivity form = tapRowForResult(list, waiting, rowOf(waiting, R.id.name, "洛江消纳场"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.examinelin).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.submit).getVisibility());
        assertFalse(form.findViewById(R.id.filedname).isEnabled());
        assertEquals("洛江消纳场", text(form, R.id.filedname));

        // Pass opens a confirmation whose content view is an EditText. The remark typed there is
        // stored as CHECKREMARK.
        click(form, R.id.pass);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确定通过", shadowOf(confirm).getTitle().toString());
        EditText remark = (EditText) shadowOf(confirm).getView();
        remark.setText("材料齐全");
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The answer is a new dialog, different from the confirmation, and the record is read once
        // it shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        JsonObject record = serverData("consumptiveinfo", "consumptiveid", "XS03").getAsJsonObject();
        assertEquals("1", record.get("CHECKSTATE").getAsString());
        assertEquals("材料齐全", record.get("CHECKREMARK").getAsString());
        // CHECKSTATE becomes "1" after passing, and CHECKUSERID 1003 is the city account.
        assertEquals("1003", record.get("CHECKUSERID").getAsString());
        ShadowDialog.getLatestDialog().dismiss();
        waitFor(form::isFinishing);
        assertEquals(103, shadowOf(form).getResultCode());

        // A reviewed submission opens without the review buttons.
        ListView reviewed = listOf(list, R.id.passlist);
        // Row 0 of the reviewed list keeps the review title but hides the review buttons.
        ConsumptionFieldSubActivity seen = tapRowForResult(list, reviewed, 0);
        assertEquals("江南消纳场", text(seen, R.id.filedname));
        assertEquals(View.GONE, seen.findViewById(R.id.examinelin).getVisibility());
        assertEquals("消纳场审核", text(seen, R.id.text_title));
    }

    // ---- helpers ----

    /** The alarm push the app gets while the screen is locked, opened as MqttService opens it. */
    private static MessageActivity alarmOnLockScreen() {
        // The push JSON has Type "1" and a Data object with the alarm's plate, vehicle, time,
        // project name and type, parsed exactly as received.
        String push = "{\"Type\":\"1\",\"Data\":{\"AlarmId\":\"A8001\",\"Cph\":\"闽C12345\",\"Vseqnid\":\"V8001\","
                + "\"RecordTime\":\"2024-05-20 08:20:00\",\"Xmmc\":\"鲤城旧城改造工程\",\"AlarmType\":\"1\"}}";
        // The anonymous TypeToken subclass keeps EarlyDataEntity as the generic argument at run
        // time, so Gson fills Data with that type.
        MessageContentEntity<EarlyDataEntity> message = new Gson().fromJson(push,
                new TypeToken<MessageContentEntity<EarlyDataEntity>>() {
                }.getType());
        // MessageActivity.getIntent builds the launch intent from the parsed data, and setup()
        // then takes the activity through create, start and resume.
        Intent intent = MessageActivity.getIntent(RuntimeEnvironment.getApplication(), message.getData());
        return Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
    }

    /** Logs in, then opens the old main screen from a lock-screen alarm, the way it is reached. */
    private static MainActivity oldMainScreen(String logid, String password) {
        // The account logged in here decides which drawer entries and which header name the old
        // main screen shows, as the per-role tests check.
        loginAs(logid, password);
        MessageActivity alert = alarmOnLockScreen();
        click(alert, R.id.messagelin);
        MainActivity main = next(alert);
        // The condition is already true, so waitFor runs once before the screen is handed back.
        waitFor(() -> true);
        return main;
    }

    /** Taps the drawer's entry and starts the screen it opens. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openFromDrawer(MainActivity main, String entry) {
        // drawerEntry only records the start, so the screen is built here from the class name in
        // its intent.
        Intent intent = drawerEntry(main, entry);
        try {
            // The cast is unchecked: a T that does not match the started class fails with
            // ClassCastException at the caller's assignment.
            T opened = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            waitFor(() -> true);
            return opened;
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes an unchecked exception, so callers need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Taps the drawer's entry and returns the intent of the screen it started. */
    private static Intent drawerEntry(MainActivity main, String entry) {
        ListView menu = main.findViewById(R.id.left_drawer);
        // Every adapter row is built fresh to read its label, and the first exact match wins.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (text(row, R.id.text).equals(entry)) {
                // Both the position and the id passed are the row index.
                menu.performItemClick(row, i, i);
                Intent started = shadowOf(main).getNextStartedActivity();
                assertTrue("nothing started", started != null);
                return started;
            }
        }
        // This is reached only when no row's label equals the entry.
        throw new AssertionError("no drawer entry " + entry);
    }

    /** Fills the disposal-site form's text fields, nature and dates (no place, no photos). */
    private static void fillForm(ConsumptionFieldSubActivity form, String name) {
        ((EditText) form.findViewById(R.id.filedname)).setText(name);
        ((EditText) form.findViewById(R.id.yyzzhm)).setText("91350503MA0000009X");
        ((RadioButton) form.findViewById(R.id.radio2)).setChecked(true);
        ((EditText) form.findViewById(R.id.earthwork)).setText("15000");
        ((EditText) form.findViewById(R.id.tel)).setText("0595-22220009");
        // DatePickerDialog months count from zero, so month 2 is shown as March, giving
        // "2025-03-01", and month 1 on the end date is February.
        pickDate(form, R.id.startdate, 2025, 2, 1);
        pickDate(form, R.id.enddate, 2027, 1, 28);
        assertEquals("2025-03-01", text(form, R.id.startdate));
    }

    private static void pickDate(Activity form, int viewId, int year, int month, int day) {
        click(form, viewId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes the zero-based month as given, and the positive button commits the date
        // to the form field.
        picker.updateDate(year, month, day);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /** Opens the place picker from the form, double-taps its map, confirms, and hands the place back. */
    private static void pickPlace(ConsumptionFieldSubActivity form, String address, String areaCode) {
        // The lambda ignores its query, so every reverse-geocode during this pick answers with the
        // given address and area code.
        GeocodeSearch.setAddressProvider(query -> {
            RegeocodeAddress answer = new RegeocodeAddress();
            answer.setFormatAddress(address);
            answer.setAdCode(areaCode);
            return answer;
        });
        // Clearing the queue makes the next for-result read the picker request started by the
        // coordinate tap.
        forgetStartedForResult(form);
        click(form, R.id.coordinate);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ConsumptionFieldSubActivity.REQUESTLOCAL, request.requestCode);
        // The picker is built from the request's own intent, so it sees whatever extras the form
        // sent.
        SelectLocalActivity select = Robolectric.buildActivity(SelectLocalActivity.class, request.intent).setup().get();
        MapOnTouchView map = select.findViewById(R.id.route_map);
        for (int i = 0; i < 2; i++) {
            // Two ACTION_DOWN events at (20, 20) with zero times go through onInterceptTouchEvent.
            // The confirmation dialog clicked next is expected to follow them.
            map.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        waitFor(select::isFinishing);
        // The picker ran apart from the form, so its result code and data are delivered by hand.
        // receiveResult matches the request code through the original request intent.
        shadowOf(form).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // A non-empty longitude shows that the form took in the picked place.
        assertFalse(text(form, R.id.longitude).isEmpty());
    }

    /** Taps a row of a list whose screen opens the next one for a result, and starts that one. */
    private static <T extends Activity> T tapRowForResult(Activity screen, ListView list, int row) {
        // Old starts are cleared so that the start read below is the one caused by this tap.
        forgetStartedForResult(screen);
        clickRow(list, row);
        // A one-element array lets the lambda keep the start it read, so the read is not repeated
        // after the wait.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(started[0].intent.getComponent().getClassName());
            // The opened screen is built and set up from the recorded intent, the same way
            // openFromDrawer builds its screen.
            T opened = Robolectric.buildActivity(type, started[0].intent).setup().get();
            waitFor(() -> true);
            return opened;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the request in progress has been answered (its progress dialog is gone). */
    private static void waitForAnswer() {
        // Also true when no dialog has appeared or the latest one is of another kind, so a request
        // without a progress dialog does not block.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Drops the screens started so far (Robolectric keeps them for the whole app, every start included). */
    private static void forgetStartedForResult(Activity activity) {
        // Each pass removes one recorded start; the loop ends when the queue is empty.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            waitFor(() -> true);
        }
    }

    private static void pickFromPopup(int row) {
        // The latest popup window is taken from the application's shadow, and its rows sit in an
        // lv_data list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.lv_data);
        // The row is built fresh and clicked with its index as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Picking a row must also close the popup.
        assertFalse(popup.isShowing());
    }
}
