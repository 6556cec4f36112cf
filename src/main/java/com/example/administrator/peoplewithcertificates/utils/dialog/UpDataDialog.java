/*
 * A download-progress dialog whose layout is built in code: a title, a horizontal ProgressBar and
 * a right-aligned percent label, all inside a window 80% of the screen wide. setProMax and
 * setProgress take byte counts and apply them on the main thread through runOnMain. Each of them
 * recomputes the percent label from the bar's current progress and max.
 */
package com.example.administrator.peoplewithcertificates.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 新版本下载进度对话框：标题、横向进度条和百分比。setProMax/setProgress 可在任意线程调用。
 */
public class UpDataDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView percentText;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UpDataDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp converted to pixels, used as the padding on all sides and, halved, as the bar's
        // top margin.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                activity.getResources().getDisplayMetrics());

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText("正在下载新版本…");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.addView(title);

        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // The max stays at 100 until setProMax supplies the total size.
        progressBar.setMax(100);
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.topMargin = padding / 2;
        content.addView(progressBar, barParams);

        percentText = new TextView(activity);
        percentText.setGravity(Gravity.END);
        percentText.setText("0%");
        content.addView(percentText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Example: a screen 1080 px wide gives a dialog content width of 864 px.
        setContentView(content, new ViewGroup.LayoutParams(
                (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 总大小（字节）
     */
    public void setProMax(int max) {
        runOnMain(() -> {
            // The max is clamped to at least 1, so updatePercent never divides by zero when the
            // total is 0 or unknown.
            progressBar.setMax(Math.max(max, 1));
            updatePercent();
        });
    }

    /**
     * 已下载大小（字节）
     */
    public void setProgress(int progress) {
        runOnMain(() -> {
            progressBar.setProgress(progress);
            updatePercent();
        });
    }

    private void updatePercent() {
        // The multiplication is done in long to avoid int overflow. Example: 30,000,000 bytes of
        // 50,000,000 is 3,000,000,000 / 50,000,000 = 60%, where an int product would have
        // overflowed.
        percentText.setText((int) (progressBar.getProgress() * 100L / progressBar.getMax()) + "%");
    }

    /**
     * Runs the update inline on the main thread so it takes effect at once there; from other
     * threads the update is posted, and posted updates run in posting order.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
