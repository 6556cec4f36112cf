package com.example.administrator.peoplewithcertificates.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckStatusActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.SelectLocationActivity;
import com.example.administrator.peoplewithcertificates.activity.SelectStopCarActivity;
import com.example.administrator.peoplewithcertificates.activity.StopReportRecordActivity;
import com.example.administrator.peoplewithcertificates.activity.StopReportRecordInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.StopTransportReportActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** J23-J29: vehicle management for company and police users. */
public class VehicleManagementJobsTest extends AppTest {

    @Test
    public void j23CompanyFilesAStopReportThatShowsInItsHistory() throws IOException {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "停运报备");
        StopTransportReportActivity report = next(main);

        tap(report, R.id.tv_add_stop_car);
        SelectStopCarActivity cars = startedForResult(report);
        ListView carList = ((PullToRefreshListView) cars.findViewById(R.id.lv_car)).getRefreshableView();
        waitFor(() -> rows(carList) == 2);
        clickRow(carList, 0);
        returnResult(report, cars);
        assertEquals("闽C50001", text(report, R.id.tv_cph));

        tap(report, R.id.tv_select_address);
        SelectLocationActivity location = startedForResult(report);
        waitFor(() -> text(location, R.id.tv_address).startsWith("24.908"));
        doubleTap(location.findViewById(R.id.route_map));
        waitFor(() -> !text(location, R.id.tv_address).startsWith("24.908"));
        String address = text(location, R.id.tv_address);
        tap(location, R.id.btn_sure);
        returnResult(report, location);
        assertEquals(address, text(report, R.id.tv_address));

        ((EditText) report.findViewById(R.id.et_stop_reason)).setText("车辆送修");
        addPhotos(report, report.findViewById(R.id.add_gv_acknowledgment), photo("commitment.jpg"));
        addPhotos(report, report.findViewById(R.id.add_gv_prove_photo), photo("proof.jpg"));
        assertEquals(address, text(report, R.id.tv_address));
        tap(report, R.id.tv_submit);
        dialogSaying("提交成功").getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowMainLooper().idle();
        assertTrue(report.isFinishing());

        tap(report, R.id.right_title);
        StopReportRecordActivity history = next(report);
        ListView historyList = ((PullToRefreshListView) history.findViewById(R.id.plv_list)).getRefreshableView();
        waitFor(() -> rows(historyList) > 1);
        int last = rows(historyList) - 1;
        clickRow(historyList, last);
        StopReportRecordInfoActivity info = next(history);
        assertEquals("闽C50001", text(info, R.id.tv_cph));
        assertEquals(address, text(info, R.id.tv_address));
        assertEquals("车辆送修", text(info, R.id.tv_stop_reason));
        assertEquals(text(report, R.id.tv_end_time), text(info, R.id.tv_end_time));
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_acknowledgment_load).getVisibility());
        assertEquals(1, ((AdapterView<?>) info.findViewById(R.id.gv_prove_photo)).getAdapter().getCount());
    }

    @Test
    public void j25CompanySeesTheStateOfItsVehicles() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        tapHome(main, "车辆管理", "车辆状态");
        NewCarCheckStatusActivity status = next(main);
        ListView list = ((PullToRefreshListView) status.findViewById(R.id.lv_car_status)).getRefreshableView();
        waitFor(() -> rows(list) == 2);
        assertEquals("允许报备：1辆", text(status, R.id.tv_report_num));
        assertEquals("不允许报备：1辆", text(status, R.id.tv_not_report_num));
        View row = rowView(list, 1);
        assertEquals("闽C50002", ((TextView) row.findViewById(R.id.tv_cph)).getText().toString());
        assertEquals("超过3天未上报", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    // ---- helpers ----

    /** Taps a view; ButterKnife takes a tap only after the main looper has run since the last one. */
    private static void tap(Activity activity, int id) {
        shadowMainLooper().idle();
        activity.findViewById(id).performClick();
    }

    /** Waits for a shown dialog with this message. */
    private static AlertDialog dialogSaying(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()
                        && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                    found[0] = (AlertDialog) dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Data rows of a list (without its header and footer views). */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static void clickRow(ListView list, int row) {
        int position = list.getHeaderViewsCount() + row;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static View rowView(ListView list, int row) {
        int position = list.getHeaderViewsCount() + row;
        return list.getAdapter().getView(position, null, list);
    }

    /** Starts the activity that `from` started for a result. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T startedForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands the result that `child` finished with back to `parent`, as Android would. */
    private static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** Taps the add tile of a photo grid, chooses the gallery and picks the files. */
    private static void addPhotos(Activity activity, AdapterView<?> grid, File... files) {
        grid.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, data);
    }

    /** Two quick taps at the same point of a map, which is how a place is picked on it. */
    private static void doubleTap(View map) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0);
            map.dispatchTouchEvent(down);
            MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0);
            map.dispatchTouchEvent(up);
        }
    }
}
