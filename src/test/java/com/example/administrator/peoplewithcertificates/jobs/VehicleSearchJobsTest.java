/*
 * Drives the vehicle-search screens end to end under Robolectric. Each test logs in with a test
 * account, switches the main activity to a tab and takes the fragment's view. It then types a
 * plate, clicks buttons and waits on list adapters, toasts, dialogs and what the map recorded:
 * markers, lines and the last camera change. The history-track tests must follow a set order: the
 * track button first places the position marker, then opens a time-range dialog, which
 * pickRangeAndConfirm fills through nested DateTimeDialog pickers.
 */
package com.example.administrator.peoplewithcertificates.jobs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.HistoryRouteActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.fragment.HistoricalRouteFragment;
import com.example.administrator.peoplewithcertificates.fragment.NewCarSearchFragment;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicle search, vehicle position, history track and routes. */
public class VehicleSearchJobsTest extends AppTest {
    /**
     * Plate typed in every test except clerkHasNoSearchTabs; list rows, markers and the dossier
     * are all checked against it.
     */
    private static final String CPH = "闽C12345";
    /**
     * Last reported position of the plate; the location marker and each NEW_LATLNG_ZOOM camera
     * move are compared to it by LatLng equality.
     */
    private static final LatLng NOW = new LatLng(24.9080, 118.5870);
    /**
     * Track points in order: playback starts at index 0, one start step moves to index 1, and
     * seeking to progress 100 lands on index 2.
     */
    private static final LatLng[] TRACK = {
            new LatLng(24.9000, 118.5800), new LatLng(24.9050, 118.5850), new LatLng(24.9100, 118.5900)};

    @Test
    public void carSearchTabOpensTheVehicleDossier() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        View tab = fragmentView(main, R.id.rb_car_search, NewCarSearchFragment.class);
        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        tab.findViewById(R.id.tv_search).performClick();
        ListView list = tab.findViewById(R.id.lv_car);
        // The result arrives after the click, so the adapter is polled for a row rather than read
        // at once.
        waitFor(() -> list.getAdapter().getCount() > 0);
        // List rows wrap the code in ASCII parentheses, while the dossier header uses full-width
        // ones; both forms are checked exactly.
        assertEquals(CPH + "(07)", list.getAdapter().getItem(0));
        // A click at position 0 with a null view reaches the list's item listener, which opens the
        // dossier that next(main) then returns.
        list.performItemClick(null, 0, 0);

        NewDirectoryLibraryCarInfoActivity dossier = next(main);
        // The dossier fields fill in only once its data is in, so an empty car type means it is
        // not loaded yet.
        waitFor(() -> text(dossier, R.id.tv_car_type).length() > 0);
        assertEquals(CPH + "（07）", text(dossier, R.id.tv_cph));
        assertEquals("重型自卸货车", text(dossier, R.id.tv_car_type));
        assertEquals("鲤城运输有限公司", text(dossier, R.id.tv_company));
        assertEquals("鲤城区", text(dossier, R.id.tv_area));
        assertEquals("闽交运350502001", text(dossier, R.id.tv_transport_permission));
        assertEquals("2025-06-19", text(dossier, R.id.tv_check_expire_date));
        assertEquals("在线", text(dossier, R.id.tv_online_condition));
        ListView drivers = dossier.findViewById(R.id.lv_driver);
        assertEquals(1, drivers.getAdapter().getCount());
    }

    @Test
    public void unknownPlateEmptiesTheListWithAMessage() {
        NewMainActivity main = loginAs("13800000003", "pass03");
        View tab = fragmentView(main, R.id.rb_car_search, NewCarSearchFragment.class);
        ListView list = tab.findViewById(R.id.lv_car);
        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        tab.findViewById(R.id.tv_search).performClick();
        // The first search must land before the second one, or a count of 0 could be seen before
        // any row existed and the wait would pass for the wrong reason.
        waitFor(() -> list.getAdapter().getCount() == 1);

        ((EditText) tab.findViewById(R.id.et_search)).setText("闽X00000");
        tab.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter().getCount() == 0);
        // Exactly one toast: the successful search shows none, and the unknown plate shows one
        // while emptying the list.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void clerkHasNoSearchTabs() {
        // The tab radio group is gone for account 01, so none of the search tabs can be reached.
        assertEquals(View.GONE, loginAs("13800000001", "pass01").findViewById(R.id.rg_main).getVisibility());
    }

    @Test
    public void locationTabPutsThePlatesLastPositionOnTheMap() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        View tab = fragmentView(main, R.id.rb_location_search, HistoricalRouteFragment.class);
        AMap map = ((MapView) tab.findViewById(R.id.map)).getMap();
        tab.findViewById(R.id.tv_search).performClick();
        // An empty plate field is refused with a toast before anything is put on the map.
        assertEquals("车牌号不能为空", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work from the refused click before the plate is typed.
        ShadowLooper.idleMainLooper();

        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        tab.findViewById(R.id.tv_search).performClick();
        waitFor(() -> map.getMarkers().size() == 1);
        Marker marker = map.getMarkers().get(0);
        assertEquals(NOW, marker.getPosition());
        assertEquals("车牌号：" + CPH, marker.getTitle());
        // Speed and fix time sit on two lines of the snippet, split by a newline.
        assertEquals("当前速度：36 公里/小时\n定位时间：2024-05-20 09:30:00", marker.getSnippet());
        assertTrue(marker.isInfoWindowShown());
        assertCamera(map, CameraUpdate.Type.NEW_LATLNG_ZOOM, NOW);
    }

    @Test
    public void historyTrackIsDrawnAndPlayStopSeekMoveAlongIt() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        View tab = fragmentView(main, R.id.rb_location_search, HistoricalRouteFragment.class);
        AMap map = ((MapView) tab.findViewById(R.id.map)).getMap();
        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        // The track button first locates the plate, and the single marker shows that step is done
        // and the range dialog is open for pickRangeAndConfirm.
        tab.findViewById(R.id.btn_car_line).performClick();
        waitFor(() -> map.getMarkers().size() == 1);
        // 07:00 to 10:00 on the track's day: a three-hour span, within the one-day limit.
        pickRangeAndConfirm(7, 10);

        waitFor(() -> map.getPolylines().size() == 1);
        assertEquals(List.of(TRACK), map.getPolylines().get(0).getPoints());
        // The playback marker is found by its bare-plate title, because the location marker on the
        // same map has a prefixed title.
        Marker car = carMarker(map);
        assertEquals(TRACK[0], car.getPosition());
        assertEquals(CPH, car.getTitle());
        assertTrue(car.getSnippet().contains("30"));

        tab.findViewById(R.id.stop).performClick();
        // After stop, a full second of clock time must leave the car where it was, so the playback
        // timer is halted.
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));
        assertEquals(TRACK[0], carMarker(map).getPosition());
        tab.findViewById(R.id.start).performClick();
        ShadowLooper.idleMainLooper();
        // Start plus one idle moves the car exactly one point, and the camera follows with
        // CHANGE_LATLNG, which keeps the zoom.
        assertEquals(TRACK[1], carMarker(map).getPosition());
        assertCamera(map, CameraUpdate.Type.CHANGE_LATLNG, TRACK[1]);

        tab.findViewById(R.id.stop).performClick();
        SeekBar seekBar = tab.findViewById(R.id.seekbar);
        // The listener is called directly with fromUser true, as a drag would call it, while
        // playback is stopped so no timer step interferes.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 100, true);
        ShadowLooper.idleMainLooper();
        assertEquals(TRACK[2], carMarker(map).getPosition());

        tab.findViewById(R.id.btn_car_location).performClick();
        // The location button reopens the position marker's info window and zooms back to NOW,
        // even with the track drawn.
        assertEquals("车牌号：" + CPH, map.getInfoWindowMarker().getTitle());
        assertCamera(map, CameraUpdate.Type.NEW_LATLNG_ZOOM, NOW);
    }

    @Test
    public void timeRangeMustBeGivenPositiveAndAtMostADay() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        View tab = fragmentView(main, R.id.rb_location_search, HistoricalRouteFragment.class);
        AMap map = ((MapView) tab.findViewById(R.id.map)).getMap();
        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        tab.findViewById(R.id.btn_car_line).performClick();
        waitFor(() -> map.getMarkers().size() == 1);
        Dialog range = ShadowDialog.getLatestDialog();
        // Confirming before any time is picked gives the "choose a time" toast.
        range.findViewById(R.id.confirm).performClick();
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        // End 08:00 before start 10:00 is refused.
        pickRangeAndConfirm(10, 8);
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // Setting the end year to next year puts the end over a year after the 2024 start on any
        // current date, breaking the one-day limit.
        pick(range, R.id.endlin, 0, Calendar.getInstance().get(Calendar.YEAR) + 1);
        range.findViewById(R.id.confirm).performClick();
        assertEquals("查询时间间隔不能超过一天", ShadowToast.getTextOfLatestToast());
        // Each refusal leaves the dialog open and draws no track.
        assertTrue(range.isShowing());
        assertTrue(map.getPolylines().isEmpty());
    }

    @Test
    public void routesOneOrAllAreDrawnAndHidden() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        View tab = fragmentView(main, R.id.rb_location_search, HistoricalRouteFragment.class);
        AMap map = ((MapView) tab.findViewById(R.id.map)).getMap();
        ((EditText) tab.findViewById(R.id.et_search)).setText(CPH);
        tab.findViewById(R.id.btn_line).performClick();
        // The marker and the route-list dialog appear separately, so the wait needs both before
        // the list is read.
        waitFor(() -> map.getMarkers().size() == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        ListView lines = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // Three rows: the "all" entry first, then two routes.
        assertEquals(3, lines.getAdapter().getCount());
        assertEquals("全部", lines.getAdapter().getItem(0));
        assertEquals("旧城改造-江南消纳场", lines.getAdapter().getItem(2));

        // Picking one route draws only that route's two points and centres the camera on its first
        // point, with zoom.
        lines.performItemClick(null, 2, 2);
        waitFor(() -> map.getPolylines().size() == 1);
        assertEquals(List.of(TRACK[0], new LatLng(24.87, 118.57)), map.getPolylines().get(0).getPoints());
        assertCamera(map, CameraUpdate.Type.NEW_LATLNG_ZOOM, TRACK[0]);

        tab.findViewById(R.id.btn_line).performClick();
        // The button shows the same dialog again, so the ListView held from before still belongs
        // to the visible list.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        lines.performItemClick(null, 0, 0);
        // With both routes drawn, the first line is the other route, whose second point is at
        // latitude 24.94.
        waitFor(() -> map.getPolylines().size() == 2 && map.getPolylines().get(0).getPoints().get(1).latitude == 24.94);

        tab.findViewById(R.id.btn_hide_line).performClick();
        assertTrue(map.getPolylines().isEmpty());
        // Hiding routes removes every line but keeps the location marker.
        assertEquals(1, map.getMarkers().size());
    }

    @Test
    public void alarmDetailsHistoryTrackLocatesThePlateThenDrawsItsTrack() {
        NewMainActivity main = loginAs("13800000006", "pass06");
        // The plate passed in the intent makes the history screen locate it without a click and
        // prefill the search field.
        HistoryRouteActivity history = Robolectric.buildActivity(HistoryRouteActivity.class,
                HistoryRouteActivity.getHistoryRouteActivityIntnet(CPH, main)).setup().get();
        HistoricalRouteFragment fragment = fragment(history, HistoricalRouteFragment.class);
        View view = fragment.getView();
        AMap map = ((MapView) view.findViewById(R.id.map)).getMap();
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals(NOW, map.getMarkers().get(0).getPosition());
        assertEquals(CPH, ((EditText) view.findViewById(R.id.et_search)).getText().toString());

        // From there the track flow is the same as on the tab.
        view.findViewById(R.id.btn_car_line).performClick();
        pickRangeAndConfirm(7, 10);
        waitFor(() -> map.getPolylines().size() == 1);
        assertEquals(List.of(TRACK), map.getPolylines().get(0).getPoints());
    }

    /** Switches main to the tab and returns the view of its fragment. */
    private static View fragmentView(NewMainActivity main, int tab, Class<? extends androidx.fragment.app.Fragment> type) {
        main.findViewById(tab).performClick();
        waitFor(() -> true);
        // The fragment is found by class in main, so the tab click must already have shown it.
        return fragment(main, type).getView();
    }

    /** In the open time dialog picks the track's day 2024-05-20, startHour:00 to endHour, then confirms. */
    private static void pickRangeAndConfirm(int startHour, int endHour) {
        // Each pick opens its own DateTimeDialog on top, so the range dialog is captured first and
        // reused for every row.
        Dialog range = ShadowDialog.getLatestDialog();
        int[] startAt = {2024, 5, 20, startHour, 0};
        for (int column = 0; column < startAt.length; column++) pick(range, R.id.startlin, column, startAt[column]);
        // A picked minute starts at second 0, whatever the clock's seconds.
        assertEquals(String.format("2024-05-20 %02d:00:00", startHour), text(range.getWindow().getDecorView(), R.id.starttime));
        // Only the end hour is set; the end's other columns stay as the dialog has them.
        pick(range, R.id.endlin, 3, endHour);
        range.findViewById(R.id.confirm).performClick();
    }

    /** Taps the row, sets one column (0 year, 1 month, 2 day, 3 hour, 4 minute) and confirms. */
    private static void pick(Dialog range, int row, int column, int value) {
        range.findViewById(row).performClick();
        // The tapped row's picker is now the newest dialog; its NumberPickers are collected in
        // view order, which gives the column index.
        DateTimeDialog picker = (DateTimeDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = new ArrayList<>();
        collectPickers(picker.getWindow().getDecorView(), columns);
        columns.get(column).setValue(value);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the confirmed value reach the row before the next pick or check.
        ShadowLooper.idleMainLooper();
    }

    /** The playback car marker (the one with the plate as title). */
    private static Marker carMarker(AMap map) {
        for (Marker m : map.getMarkers()) {
            if (CPH.equals(m.getTitle())) {
                return m;
            }
        }
        // A missing marker fails the test here, rather than as a null later on.
        throw new AssertionError("no car marker");
    }

    private static void assertCamera(AMap map, CameraUpdate.Type type, LatLng target) {
        // Only the last camera change is kept, so earlier moves in the same test are not checked.
        CameraUpdate last = map.getLastCameraUpdate();
        assertEquals(type, last.getType());
        assertEquals(target, last.getTarget());
    }
}
