/*
 * Robolectric tests that walk the app's basic-information directory. Each test logs in, opens a
 * directory tile from the home screen, steps from a totals or area screen down to a detail screen,
 * and checks the displayed fields and the intents that the detail screen's links start. The three
 * accounts have different scopes, and the screen each one lands on differs: city totals, the
 * county's own area list, or the company's own dossier. The tests share only the constant account
 * numbers, and each begins with its own login. Two private helpers read the captions above a
 * totals list and click a view to capture the intent it starts.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.ImageTwoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaBlacklistTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaXNCActivity;
import com.example.administrator.peoplewithcertificates.activity.NewBlacklistCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewBlacklistTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCompanyRuleRecordInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCompanyActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaDriverActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanySearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryDriverInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryDriverSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewXNCSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewXncInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The directory (基础信息) of companies, vehicles, drivers, disposal sites and blacklists. */
public class DirectoryJobsTest extends AppTest {

    /**
     * The county and company accounts share the PID 350502, which lies under the city's 3505. That
     * is why intents opened from county-level rows carry pid "350502".
     */
    private static final String CITY = "13800000003";      // ZTB, PID 3505
    private static final String COUNTY = "13800000005";    // ZHIFAJU, PID 350502
    private static final String COMPANY = "13800000013";   // company, PID 350502

    @Test
    public void companyDirectoryFromCityToDossierAndItsLinks() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "企业");
        NewDirectoryLibraryCompanySearchActivity search = next(main);
        // No vehicle-state tabs or date bar on the company totals.
        assertEquals(View.GONE, search.findViewById(R.id.rg_state).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.dcl_date).getVisibility());
        // captions() joins, with single spaces, the text of every TextView placed before the
        // totals list in the same parent. This checks the column headings in their on-screen
        // order.
        assertEquals("区域 全部 A类 B类 C类 D类 E类", captions(search));
        // The area header is polled with waitFor rather than asserted at once, so the test
        // tolerates the area list filling in after the screen opens.
        NewDirectoryLibraryAreaCompanyActivity area = tapRow(search, R.id.lv_area_company_total, 0);
        waitFor(() -> text(area, R.id.tv_area).equals("鲤城区"));
        NewDirectoryLibraryCompanyInfoActivity info = tapRow(area, R.id.lv_area_company_type_total, 0);
        assertEquals("鲤城运输有限公司", text(info, R.id.tv_company_name));
        assertEquals("王安全 0595-22220001", text(info, R.id.tv_contacts_phone));

        // Vehicle links from a company dossier go to the area-vehicle screen with the lowercase
        // extra "empid". An empty vehtype means all vehicles, and the tv_wrong_new_car link
        // narrows the list with vehtype "2".
        Intent all = tap(info, R.id.tv_car_num);
        assertEquals(NewDirectoryLibraryAreaCarActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("E8001", all.getStringExtra("empid"));
        assertEquals("", all.getStringExtra("vehtype"));
        assertEquals("2", tap(info, R.id.tv_wrong_new_car).getStringExtra("vehtype"));
        // The driver-count link reuses the same company id under the same "empid" key.
        Intent drivers = tap(info, R.id.tv_driver_num);
        assertEquals(NewDirectoryLibraryAreaDriverActivity.class.getName(), drivers.getComponent().getClassName());
        assertEquals("E8001", drivers.getStringExtra("empid"));
        // The law-score link is checked only for its target screen, not its extras.
        assertEquals(NewCompanyRuleRecordInfoActivity.class.getName(), tap(info, R.id.tv_law_score).getComponent().getClassName());

        // The new-vehicle link lists only the company's new vehicles.
        click(info, R.id.tv_new_car_num);
        // Unlike tap(), click() followed by next() yields the opened activity itself, so its list
        // can be inspected.
        NewDirectoryLibraryAreaCarActivity cars = next(info);
        ListView list = listOf(cars, R.id.lv_area_car_type_total);
        // Exactly one row means the new-vehicle filter reached the list; the whole fleet is not
        // shown.
        waitFor(() -> rows(list) == 1);
        assertEquals("闽C12345", rowText(list, 0, R.id.tv_cph));
    }

    @Test
    public void vehicleDirectoryToDossierAndItsLinks() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "车辆");
        NewDirectoryLibraryCarSearchActivity search = next(main);
        // The vehicle totals show the state tabs that the company totals hide, but the date bar
        // stays hidden in both.
        assertEquals(View.VISIBLE, search.findViewById(R.id.rg_state).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.dcl_date).getVisibility());
        assertEquals("区域 全部 渣土车 砂石车 建筑垃圾车 混凝土车 泥浆车", captions(search));
        NewDirectoryLibraryAreaCarActivity area = tapRow(search, R.id.lv_area_company_total, 0);
        waitFor(() -> text(area, R.id.tv_area).equals("鲤城区"));
        NewDirectoryLibraryCarInfoActivity info = tapRow(area, R.id.lv_area_car_type_total, 0);
        assertEquals("闽C12345（07）", text(info, R.id.tv_cph));
        assertEquals("鲤城运输有限公司", text(info, R.id.tv_company));

        // Links into a company dossier use the extra key "emPid", spelled differently from the
        // "empid" key that the dossier itself sends.
        Intent company = tap(info, R.id.tv_company);
        assertEquals(NewDirectoryLibraryCompanyInfoActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("E8001", company.getStringExtra("emPid"));
        ListView drivers = info.findViewById(R.id.lv_driver);
        // A row view is built from the adapter and passed to performItemClick, which fires the
        // list's item-click listener for position 0.
        drivers.performItemClick(drivers.getAdapter().getView(0, null, drivers), 0, 0);
        Intent driver = shadowOf(info).getNextStartedActivity();
        assertEquals(NewDirectoryLibraryDriverInfoActivity.class.getName(), driver.getComponent().getClassName());
        assertEquals("D8001", driver.getStringExtra("id"));
    }

    @Test
    public void countCellsOfTheCityTotalsOpenTheirTypeOrSayThereIsNothing() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "车辆");
        NewDirectoryLibraryCarSearchActivity search = next(main);
        ListView list = search.findViewById(R.id.lv_area_company_total);
        // The two rows are the loaded totals. Choosing the new-vehicle tab afterwards reloads
        // them.
        waitFor(() -> rows(list) == 2);
        ((RadioButton) search.findViewById(R.id.rb_new_car)).setChecked(true);

        // The new-vehicle choice reaches the cells once the reloaded totals arrive.
        Intent[] intent = new Intent[1];
        // Each poll builds a fresh row 0 from the current adapter and clicks its A cell, until the
        // started intent carries vehtype "1". A one-element array holds the intent because the
        // lambda can only capture effectively final locals.
        waitFor(() -> {
            list.getAdapter().getView(0, null, list).findViewById(R.id.tv_a).performClick();
            intent[0] = shadowOf(search).getNextStartedActivity();
            return "1".equals(intent[0].getStringExtra("vehtype"));
        });
        assertEquals(NewDirectoryLibraryAreaCarActivity.class.getName(), intent[0].getComponent().getClassName());
        // The A column travels as the int extra type 1, and the row's area travels as pid.
        assertEquals(1, intent[0].getIntExtra("type", -1));
        assertEquals("350502", intent[0].getStringExtra("pid"));

        // Row 1 is the row whose cells have nothing behind them. Clicking its total starts no
        // screen and shows the "暂无数据！" toast instead.
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_total).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("暂无数据！", ShadowToast.getTextOfLatestToast());
        // Clicking the whole row also starts nothing, so the empty row is inert for both cell
        // clicks and row clicks.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void driverDirectoryToDossierAndItsLinks() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "驾驶员");
        NewDirectoryLibraryDriverSearchActivity search = next(main);
        NewDirectoryLibraryAreaDriverActivity area = tapRow(search, R.id.lv_area_driver, 0);
        // The driver count header reads "1人" once the area's drivers arrive, and that is when row
        // 0 exists to tap.
        waitFor(() -> text(area, R.id.tv_num).equals("1人"));
        NewDirectoryLibraryDriverInfoActivity info = tapRow(area, R.id.plv_area_driver, 0);
        assertEquals("陈大明", text(info, R.id.tv_name));
        assertEquals("闽C12345（07）", text(info, R.id.tv_bind_car));

        // The bound-vehicle link opens the vehicle dossier by "vseqnid", and the company link
        // passes "emPid".
        Intent car = tap(info, R.id.tv_bind_car);
        assertEquals(NewDirectoryLibraryCarInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("V8001", car.getStringExtra("vseqnid"));
        assertEquals("E8001", tap(info, R.id.tv_company).getStringExtra("emPid"));
    }

    @Test
    public void disposalSiteDirectoryToDetailAndPhotos() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "消纳场");
        NewXNCSearchActivity search = next(main);
        NewAreaXNCActivity area = tapRow(search, R.id.lv_area_xnc, 0);
        waitFor(() -> text(area, R.id.tv_area).equals("鲤城区"));
        NewXncInfoActivity info = tapRow(area, R.id.lv_area_xnc, 0);
        assertEquals("江南消纳场", text(info, R.id.tv_xnc));
        assertEquals("填埋", text(info, R.id.tv_xnc_type));
        assertEquals("30000", text(info, R.id.tv_use_xn_num));

        // Tapping the site picture opens the photo pager. It holds three pages and starts on index
        // 1, not 0.
        click(info, R.id.iv_site_picture);
        ImageTwoActivity photos = next(info);
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void blacklistsFromCityToRecordAndItsLinks() {
        NewMainActivity main = loginAs(CITY, "pass03");
        tapHome(main, "基础信息", "黑名单");
        NewAreaBlacklistTotalActivity totals = next(main);
        // Under the default tab the totals hold two rows. The vehicle blacklist tab narrows them
        // to one.
        waitFor(() -> rows(listOf(totals, R.id.lv_area_blacklist)) == 2);
        ((RadioButton) totals.findViewById(R.id.rb_car_blacklist)).setChecked(true);
        waitFor(() -> rows(listOf(totals, R.id.lv_area_blacklist)) == 1);
        NewBlacklistTotalActivity list = tapRow(totals, R.id.lv_area_blacklist, 0);
        // The vehicle tab reaches the blacklist screen as type 2. Its own tab group is hidden
        // there, because the choice was already made upstream.
        assertEquals(2, list.getIntent().getIntExtra("type", 0));
        assertEquals(View.GONE, list.findViewById(R.id.rg_blacklist).getVisibility());
        waitFor(() -> text(list, R.id.tv_area).equals("鲤城区"));
        NewBlacklistCompanyInfoActivity record = tapRow(list, R.id.lv_blacklist, 0);
        assertEquals("闽C12345（07）", text(record, R.id.tv_cph));
        assertEquals("未密闭运输", text(record, R.id.tv_reason));
        // A vehicle blacklist record hides the name row and shows the plate and reason instead.
        assertEquals(View.GONE, record.findViewById(R.id.ll_name).getVisibility());

        // The plate and company on a blacklist record link to the same dossiers, with the same
        // extras, as the vehicle dossier's links.
        Intent car = tap(record, R.id.tv_cph);
        assertEquals(NewDirectoryLibraryCarInfoActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("V8001", car.getStringExtra("vseqnid"));
        assertEquals("E8001", tap(record, R.id.tv_company).getStringExtra("emPid"));
    }

    @Test
    public void countyUserStartsAtItsAreaListsAndPicksTheBlacklistByTab() {
        NewMainActivity main = loginAs(COUNTY, "pass05");
        tapHome(main, "基础信息", "企业");
        // It is held as a plain Activity because the test asserts which class opened. A county
        // user skips the city totals and lands on its own area list, with its PID.
        Activity area = next(main);
        assertEquals(NewDirectoryLibraryAreaCompanyActivity.class, area.getClass());
        assertEquals("350502", area.getIntent().getStringExtra("pid"));

        tapHome(main, "基础信息", "黑名单");
        NewBlacklistTotalActivity list = next(main);
        // Here the tab group is visible, since no upstream choice was made for this user.
        assertEquals(View.VISIBLE, list.findViewById(R.id.rg_blacklist).getVisibility());
        waitFor(() -> rows(listOf(list, R.id.lv_blacklist)) == 1);
        ((RadioButton) list.findViewById(R.id.rb_driver_blacklist)).setChecked(true);
        NewBlacklistCompanyInfoActivity record = tapRow(list, R.id.lv_blacklist, 0);
        assertEquals("陈大明", text(record, R.id.tv_driver_name));
        Intent driver = tap(record, R.id.tv_driver_name);
        assertEquals(NewDirectoryLibraryDriverInfoActivity.class.getName(), driver.getComponent().getClassName());
        assertEquals("D8001", driver.getStringExtra("id"));
    }

    @Test
    public void companyUserOpensItsOwnDossierAndHasNoCompanyBlacklist() {
        NewMainActivity main = loginAs(COMPANY, "pass13");
        tapHome(main, "基础信息", "企业");
        // A company user goes straight to its own dossier instead of any list.
        Activity own = next(main);
        assertEquals(NewDirectoryLibraryCompanyInfoActivity.class, own.getClass());
        waitFor(() -> text(own, R.id.tv_company_name).equals("鲤城运输有限公司"));

        tapHome(main, "基础信息", "黑名单");
        NewBlacklistTotalActivity list = next(main);
        // For a company user the company blacklist tab is hidden and the vehicle tab is
        // preselected. The header then shows the literal "合计".
        assertEquals(View.GONE, list.findViewById(R.id.rb_company_blacklist).getVisibility());
        assertTrue(((RadioButton) list.findViewById(R.id.rb_car_blacklist)).isChecked());
        waitFor(() -> text(list, R.id.tv_area).equals("合计"));
    }

    // ---- helpers ----

    /** The captions above a city totals list, top to bottom. */
    private static String captions(Activity screen) {
        // Only children that come before the list in its direct parent are read. Views after the
        // list, and captions nested inside other groups, are ignored.
        View list = screen.findViewById(R.id.lv_area_company_total);
        ViewGroup page = (ViewGroup) list.getParent();
        StringBuilder captions = new StringBuilder();
        for (int i = 0; i < page.indexOfChild(list); i++) {
            // Each caption is prefixed with a space, and trim() drops the leading one. For
            // example, TextViews "区域" and "全部" ahead of the list give "区域 全部".
            if (page.getChildAt(i) instanceof TextView) captions.append(' ').append(((TextView) page.getChildAt(i)).getText());
        }
        return captions.toString().trim();
    }

    /** Clicks the view and returns the intent of the screen it started. */
    private static Intent tap(Activity screen, int viewId) {
        click(screen, viewId);
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so
        // consecutive taps on one screen each see their own intent.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // A null intent fails the test here with "nothing started", so callers can read extras
        // without null checks.
        assertTrue("nothing started", intent != null);
        return intent;
    }
}
