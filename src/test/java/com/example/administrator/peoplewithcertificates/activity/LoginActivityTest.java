package com.example.administrator.peoplewithcertificates.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.example.administrator.peoplewithcertificates.AppTest;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.UserInfoConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement on first run, logging in, and the log-in screen's checks. */
public class LoginActivityTest extends AppTest {

    @Test
    public void launcherStartsLoginWithAgreementWhoseCancelClosesIt() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_cancel).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logsInToTheMainScreenAndNextTimeByItself() {
        NewMainActivity main = loginAs("13800000013", "pass13");
        for (int id : new int[]{R.id.rb_home, R.id.rb_car_search, R.id.rb_location_search, R.id.rb_myself}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertTrue(homeShows(main, "车辆管理", "停运报备"));
        assertFalse(homeShows(main, "抓拍识别系统", "报警信息"));
        assertEquals("13800000013", UserInfoConstant.attainAccount(main));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(NewMainActivity.class, next(again).getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsTheirOwn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        String[][] cases = {{"", "pass03", "-", login.getString(R.string.inputaccount)},
                {"13800000003", "", "-", login.getString(R.string.inputpassword)},
                {"13800000003", "pass03", "", login.getString(R.string.inputrgid)}};
        for (String[] c : cases) {
            type(login, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, "13800000003", "wrong", "-");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static void type(LoginActivity login, String account, String password, String enterprise) {
        ((EditText) login.findViewById(R.id.count)).setText(account);
        ((EditText) login.findViewById(R.id.pawword)).setText(password);
        ((EditText) login.findViewById(R.id.enterprise)).setText(enterprise);
        login.findViewById(R.id.login).performClick();
        waitFor(() -> true);
    }
}
