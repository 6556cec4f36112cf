package com.example.administrator.peoplewithcertificates;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.administrator.peoplewithcertificates.activity.LoginActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.adapter.HomeAdapter;
import com.example.administrator.peoplewithcertificates.fragment.NewHomeFragment;
import com.example.administrator.peoplewithcertificates.model.HomeEntity;
import com.example.administrator.peoplewithcertificates.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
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
        ListView list = home.getView().findViewById(R.id.lv_home);
        return (HomeAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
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
}
