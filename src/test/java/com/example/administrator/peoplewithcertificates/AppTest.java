package com.example.administrator.peoplewithcertificates;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.example.administrator.peoplewithcertificates.activity.LoginActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.adapter.HomeAdapter;
import com.example.administrator.peoplewithcertificates.fragment.NewHomeFragment;
import com.example.administrator.peoplewithcertificates.model.HomeEntity;
import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: runs them against the server stand-in (stubs/server-data.json). */
@RunWith(AppRunner.class)
public abstract class AppTest {

    /**
     * ButterKnife ignores clicks until the main looper has run since the last one, and a test may
     * end before it has; the permissions the main screen asks for are granted as a user would.
     */
    @Before
    public void enableClicksAndGrantPermissions() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Geocoding answers with its own addresses again (a test may have put in its own). */
    @After
    public void restoreGeocoder() {
        GeocodeSearch.setAddressProvider(null);
    }

    /** Runs the main looper until the condition holds (answers arrive on other threads first). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.shadowMainLooper().idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Waits for the activity that `from` starts next, and starts it as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in through LoginActivity (agreement already accepted) and returns the main screen. */
    protected static NewMainActivity loginAs(String logid, String password) {
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "is_first", true);
        UserInfoConstant.saveUserAccountInfo(RuntimeEnvironment.getApplication(), "", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.count)).setText(logid);
        ((EditText) login.findViewById(R.id.pawword)).setText(password);
        ((EditText) login.findViewById(R.id.enterprise)).setText("-");
        login.findViewById(R.id.login).performClick();
        Activity main = next(login);
        assertEquals(NewMainActivity.class, main.getClass());
        waitFor(() -> true);
        return (NewMainActivity) main;
    }

    /** Taps the home grid's entry `item` of section `section`, as the grid's click does. */
    protected static void tapHome(FragmentActivity main, String section, String item) {
        NewHomeFragment home = fragment(main, NewHomeFragment.class);
        for (HomeEntity entity : homeAdapter(home).arrayList) {
            for (int i = 0; entity.getName().equals(section) && i < entity.getData().size(); i++) {
                if (entity.getData().get(i).getName().equals(item)) {
                    home.onClick(entity.getData(), i);
                    return;
                }
            }
        }
        fail("no home entry " + section + " › " + item);
    }

    private static HomeAdapter homeAdapter(NewHomeFragment home) {
        return (HomeAdapter) adapter(home.getView().findViewById(R.id.lv_home));
    }

    /** The added fragment of the given class. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        fail("no " + type.getSimpleName());
        return null;
    }

    /** Whether the home grid shows the entry for this user. */
    protected static boolean homeShows(FragmentActivity main, String section, String item) {
        for (HomeEntity entity : homeAdapter(fragment(main, NewHomeFragment.class)).arrayList) {
            for (HomeEntity.HomeGridData data : entity.getData()) {
                if (entity.getName().equals(section) && data.getName().equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks like a user: once the main looper has run (ButterKnife takes a click only then), and
     * lets it run again after.
     */
    protected static void click(View view) {
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    /** Clicks the activity's view `id`, as click(View). */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The text of the activity's TextView `id`. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the TextView `id` within `parent` (a list row, a dialog's view). */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The list `id` of the screen, the inner ListView where it is a PullToRefreshListView. */
    protected static ListView listOf(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The list's own adapter, without the header rows' wrapper. */
    protected static Adapter adapter(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Number of data rows, without the list's header and footer rows. */
    protected static int rows(AdapterView<?> list) {
        return adapter(list) == null ? 0 : adapter(list).getCount();
    }

    /** A freshly bound view of data row `row` (listeners included). */
    protected static View row(AdapterView<?> list, int row) {
        return adapter(list).getView(row, null, list);
    }

    /** Text of view `id` in data row `row`, as the list's adapter draws it. */
    protected static String rowText(AdapterView<?> list, int row, int id) {
        return text(row(list, row), id);
    }

    /** The data row whose view `id` shows `text`, or -1. */
    protected static int rowOf(AdapterView<?> list, int id, String text) {
        for (int row = 0; row < rows(list); row++) {
            if (rowText(list, row, id).equals(text)) {
                return row;
            }
        }
        return -1;
    }

    /** Clicks data row `row` as the list would, counting the header rows before it. */
    protected static void clickRow(ListView list, int row) {
        int position = list.getHeaderViewsCount() + row;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        waitFor(() -> true);
    }

    /** Taps data row `row` of the screen's list `listId` once it is loaded, and starts the screen it opens. */
    protected static <T extends Activity> T tapRow(Activity screen, int listId, int row) {
        ListView list = listOf(screen, listId);
        waitFor(() -> rows(list) > row);
        clickRow(list, row);
        T opened = next(screen);
        waitFor(() -> true);
        return opened;
    }

    /**
     * Hands the result that the finished `child` set back to the `parent` that started it, as
     * Android would, and takes the child's start (the latest) off the started-for-result list.
     */
    protected static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        waitFor(() -> true);
    }

    /** The message of the dialog if it is a showing AlertDialog, else null. */
    protected static String messageOf(Dialog dialog) {
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Adds the NumberPickers of the view tree to `out`, in order. */
    protected static void collectPickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectPickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A small file of this name in the app's cache folder, to pick as a photo. */
    protected static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /** Taps the add tile of a photo grid, chooses the gallery and picks the files. */
    protected static void addPhotos(Activity activity, AdapterView<?> grid, File... files) {
        grid.performItemClick(null, 0, 0);
        pickFromGallery(activity, files);
    }

    /** In the photo chooser that is showing, chooses the gallery and picks the files. */
    protected static void pickFromGallery(Activity activity, File... files) {
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        chooseGallery(activity, data);
    }

    /** In the photo chooser that is showing, chooses the gallery and picks the one file (as its data). */
    protected static void pickPhoto(Activity activity, File file) {
        chooseGallery(activity, new Intent().setData(Uri.fromFile(file)));
    }

    private static void chooseGallery(Activity activity, Intent data) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Taken off both lists of started screens, so that it is not taken for the next screen's start.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
    }

    /**
     * The data the server stand-in answers for `action` with `field` = `value`, posted as the app
     * posts; null when it answers a failure.
     */
    protected static JsonElement serverData(String action, String field, String value) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("muckcar.server") + "ZtcAlarmServer.aspx").openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("action=" + action + "&" + field + "=" + URLEncoder.encode(value, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.get("retCode").getAsInt() == 0 ? answer.get("data") : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The first record (or the only one) the server stand-in answers for `action` with `field` = `value`. */
    protected static JsonObject serverRecord(String action, String field, String value) {
        JsonElement data = serverData(action, field, value);
        return data.isJsonArray() ? data.getAsJsonArray().get(0).getAsJsonObject() : data.getAsJsonObject();
    }
}
