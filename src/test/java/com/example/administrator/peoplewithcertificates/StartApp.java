package com.example.administrator.peoplewithcertificates;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.activity.LoginActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here (README): LoginActivity under Robolectric against the server stand-in.
 * Prints the texts of the first screen, accepts the agreement, logs in with -Dlogid/-Dpassword
 * (an account of stubs/server-data.json) and prints the texts of the screen that follows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print("LoginActivity", login.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("dialog", privacy.getWindow().getDecorView());
            privacy.findViewById(R.id.btn_sure).performClick();
        }
        ((EditText) login.findViewById(R.id.count)).setText(System.getProperty("logid", "13800000003"));
        ((EditText) login.findViewById(R.id.pawword)).setText(System.getProperty("password", "pass03"));
        ((EditText) login.findViewById(R.id.enterprise)).setText("-");
        login.findViewById(R.id.login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null || ShadowToast.getLatestToast() != null);
        if (next[0] == null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity main = Robolectric.buildActivity(NewMainActivity.class, next[0]).setup().get();
        waitFor(() -> true);
        print("NewMainActivity", main.getWindow().getDecorView());
    }

    static void print(String title, View root) {
        System.out.println("== " + title);
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
