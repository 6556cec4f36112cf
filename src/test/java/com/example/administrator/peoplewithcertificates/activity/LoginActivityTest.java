package com.example.administrator.peoplewithcertificates.activity;

import android.content.Intent;

import com.example.administrator.peoplewithcertificates.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    @Test
    public void startsFromLauncherAndShowsPrivacyDialogOnFirstRun() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, launch).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
