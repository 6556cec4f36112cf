/*
 * Shows an alert card for an EarlyDataEntity, drawn over the lock screen on top of the wallpaper.
 * The static getIntent packs the entity under DATA and adds NEW_TASK so that callers without an
 * activity can start it. The overridden setIntent reads that extra and fills the project, time and
 * plate texts; iniData calls it with the launch intent. onNewIntent wakes the screen if it is off
 * and shows the newer data. Tapping the card dismisses the keyguard and opens MainActivity; the
 * close icon only finishes.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.EarlyDataEntity;

public class MessageActivity extends BaseActivity {
    /**
     * Extra key shared by getIntent and setIntent.
     */
    private static String DATA = "DATA";
    @BindView(R.id.timetv)
    TextView timetv;
    @BindView(R.id.projectnametv)
    TextView projectnametv;
    @BindView(R.id.tiptv)
    TextView tiptv;
    @BindView(R.id.messagelin)
    LinearLayout messagelin;

    @Override
    int getlayoutId() {
        return R.layout.activity_message;
    }

    public static Intent getIntent(Context context, EarlyDataEntity data) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(DATA, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void iniData() {
        super.iniData();
        // getIntent() here is the activity's launch intent, not the static two-argument factory.
        setIntent(getIntent());
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        base_lin.setBackgroundResource(0);
        // The system wallpaper becomes the window background, and the window flags show it over
        // the lock screen, keep the screen on, dismiss the keyguard and turn the screen on.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        Window window = getWindow();
        window.setBackgroundDrawable(wallpaperDrawable);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        base_re.setVisibility(View.GONE);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        // Makes the card about six sevenths of the screen width; for example, 1080 px wide gives
        // 3240 / 3.5 = 925.7, truncated to 925.
        int width = (int) (metric.widthPixels*3 / 3.5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        messagelin.setLayoutParams(layoutParams);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PowerManager pm = ((PowerManager) getSystemService(Context.POWER_SERVICE));
        // Acquiring and then releasing a wake lock with ACQUIRE_CAUSES_WAKEUP turns the screen on
        // briefly, and the window flags keep it on.
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            wl.acquire();
            wl.release();
        }
        setIntent(intent);
    }

    @Override
    public void setIntent(Intent intent) {
        // Expects an EarlyDataEntity under DATA; the three text views are filled from its getters.
        EarlyDataEntity data = (EarlyDataEntity) intent.getSerializableExtra(DATA);
        projectnametv.setText(data.getXmmc());
        timetv.setText(data.getRecordTime());
        tiptv.setText(data.getCph());
    }

    @OnClick({R.id.closeiv, R.id.messagelin})
    public void onViewVlick(View view) {
        switch (view.getId()) {
            case R.id.closeiv:
                finish();
                break;
            case R.id.messagelin:
                // Tapping the card turns off the keyguard before opening MainActivity, so the user
                // lands in the app without unlocking first.
                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager.KeyguardLock kl = km.newKeyguardLock("");
                kl.disableKeyguard();
                startActivity(MainActivity.class, null);
                finish();
                break;
        }
    }
}
