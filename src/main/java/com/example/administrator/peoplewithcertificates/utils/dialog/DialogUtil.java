/*
 * Static helpers that build, show, dismiss and guard Android dialogs. The builder overloads turn
 * strings or resource ids into an AlertDialog.Builder and leave out the title or message when it
 * is absent. Most showTips overloads funnel into the five-argument String version, which shows a
 * cancelable one-button dialog and attaches a dismiss listener. Other helpers show a date or time
 * picker that writes formatted text into a TextView, show a dialog whose window content is
 * replaced by a custom view after showing, and show a list dialog only while its activity is
 * alive. The dismiss, cancel and show guards ignore null dialogs and dialogs already in the wanted
 * state.
 */
package com.example.administrator.peoplewithcertificates.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.TimeQuantum;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.view.timeselect.DateTimeDialogOnlyTime;

import java.util.Calendar;
import java.util.Date;

public class DialogUtil {
    /**
     * 对话框创建
     *
     * @param context
     * @param title
     * @param content
     * @return
     */
    public static AlertDialog.Builder dialogBuilder(Context context,
                                                    String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null content leaves the builder without a message, but an empty string still sets an
        // empty message.
        if (content != null) {
            builder.setMessage(content);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        return builder;

    }

    /**
     * Same as the plain overload except content is parsed with Html.fromHtml, so tags in it are
     * rendered as styled text rather than shown literally.
     */
    public static AlertDialog.Builder dialogBuilder(Context context,
                                                    String title, String content, int ii) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (content != null) {
            builder.setMessage(Html.fromHtml(content));
        }
        if (title != null) {
            builder.setTitle(title);
        }
        return builder;

    }

    public static AlertDialog.Builder dialogBuilder(Context context, int title,
                                                    View custom) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (custom != null) {
            builder.setView(custom);
        }
        // Valid resource ids are positive, so a title id of zero or less means no title.
        if (title > 0) {
            builder.setTitle(title);
        }
        return builder;
    }

    /**
     * 对话框创建
     *
     * @param context
     * @param title
     * @param content
     * @return
     */
    public static AlertDialog.Builder dialogBuilder(Context context,
                                                    int title, int content) {
        Resources resources = context.getResources();
        // Ids of zero or below resolve to null, which the String overload then treats as no title
        // or no message.
        String titleStr = title > 0 ? resources.getString(title) : null;
        String contentStr = content > 0 ? resources.getString(content) : null;
        return dialogBuilder(context, titleStr, contentStr);
    }

    /**
     * Opens a date picker preset to today and writes the chosen date into tv as year-month-day,
     * with a two-digit month and day.
     */
    public static void showDateDialog(final TextView tv) {
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(tv.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so month 0 with day 5 becomes text ending in
                // -01-05; values under 10 get a leading zero.
                int monthi = month + 1;
                tv.setText(new StringBuffer().append(year).append("-").append(monthi < 10 ? "0" + monthi : monthi)
                        .append("-").append(dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
            }
        }, c.get(Calendar.YEAR) // 传入年份
                , c.get(Calendar.MONTH) // 传入月份
                , c.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    /**
     * 显示提示对话框，不设置按钮文字
     *
     * @param context
     * @param title
     * @param content
     * @return
     */
    public static Dialog showTips(Context context, String title, String content) {
        // Delegates with null button text and no dismiss listener; the dialog can still be closed
        // by back or by touching outside.
        return showTips(context, title, content, null, null);
    }

    /**
     * 显示提示对话框，设置按钮为确定
     *
     * @param context
     * @param content
     * @return
     */
    public static Dialog showTips(Context context, int title, int content) {
        // Unlike dialogBuilder(int, int) there is no zero check here, so both ids must be real
        // string resources or getString throws.
        Resources resources = context.getResources();
        return showTips(context, resources.getString(title), resources
                .getString(content));
    }

    /**
     * 显示提示对话框，设置按钮为确定
     *
     * @param context
     * @param title
     * @param content
     * @param button
     * @param listener
     * @return
     */
    public static Dialog showTips(Context context, int title, int content,
                                  int button, OnDismissListener listener) {
        Resources resources = context.getResources();
        return showTips(context, resources.getString(title), resources
                        .getString(content), resources.getString(button),
                listener);
    }

    /**
     * 显示提示对话框，设置按钮为确定
     *
     * @param context
     * @param content
     * @param confirmButtonTitle
     * @param listener
     * @return
     */
    public static Dialog showTips(Context context, String content,
                                  String confirmButtonTitle, OnDismissListener listener) {
        // An empty title still reaches setTitle, because dialogBuilder skips only null.
        return showTips(context, "", content, confirmButtonTitle, listener);
    }

    /**
     * 显示提示对话框，设置按钮为确定
     *
     * @param context
     * @param title
     * @param content
     * @param confirmButtonTitle
     * @param listener
     * @return
     */
    public static Dialog showTips(Context context, String title, String content,
                                  String confirmButtonTitle, OnDismissListener listener) {
        Builder builder = DialogUtil.dialogBuilder(context, title, content);
        builder.setCancelable(true);
        // The positive button has no click listener, so tapping it just closes the dialog, and
        // that dismissal then runs the dismiss listener.
        builder.setPositiveButton(confirmButtonTitle, null);
        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(listener);
        return dialog;
    }

    /**
     * 显示提示对话框，设置按钮为确定
     *
     * @param context
     * @param content
     * @param confirmButtonTitle
     * @param listener
     * @return
     */
    public static Dialog showTits(Context context, String content,
                                  String confirmButtonTitle, OnClickListener listener) {
        Builder builder = DialogUtil.dialogBuilder(context, "", content);
        builder.setCancelable(true);
        // Here listener is a click listener on the positive button, so it runs only when that
        // button is tapped, not when the dialog is closed by back or an outside touch.
        builder.setPositiveButton(confirmButtonTitle, listener);
        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(null);
        return dialog;
    }

    /**
     * 显示提示对话框，设置按钮为确定,取消
     *
     * @param context
     * @param content
     * @param confirmButtonTitle
     * @param listener
     * @return
     */
    public static Dialog showTips(Context context, String title, String content,
                                  String confirmButtonTitle, String cancelButtonTitle, OnClickListener listener) {
        Builder builder = DialogUtil.dialogBuilder(context, title, content);
        builder.setCancelable(true);
        builder.setPositiveButton(confirmButtonTitle, listener);
        // The negative button has no listener, so it closes the dialog without calling listener.
        builder.setNegativeButton(cancelButtonTitle, null);
        Dialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }


    /**
     * 获取对话框
     *
     * @param view
     * @return
     */
    public static Dialog getDialog(Context context, View view) {
        // Creates an empty AlertDialog that back and outside touches cannot cancel, then replaces
        // its window content with view.
        Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);
        // show() must come first: AlertDialog installs its own layout when first shown, so window
        // content set before that would be overwritten.
        dialog.show();

        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when it has no text input of its own; clearing it
        // lets text fields inside view open the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setContentView(view);
        return dialog;
    }


    public static Dialog getDialog(Context context, View view, double x) {
        Dialog dialog = new AlertDialog.Builder(context).create();
        // Only outside touches are blocked here, so back still cancels, unlike the two-argument
        // version.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(view);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // x is a height in pixels truncated to int, e.g. 480.9 becomes 480; the width keeps the
        // window's default.
        attributes.height = (int) x;
        window.setAttributes(attributes);
        return dialog;
    }

    public static void showTimeSelectDialog(final TextView tv) {
        // With no item the picker only updates tv.
        showTimeSelectDialog(null, tv, false);
    }

    public static void showTimeSelectDialog(final TimeQuantum item, final TextView tv, final boolean isStart) {
        Context context = tv.getContext();
        DateTimeDialogOnlyTime dateTimeDialogOnlyTime = new DateTimeDialogOnlyTime(context, new DateTimeDialogOnlyTime.MyOnDateSetListener() {
            @Override
            public void onDateSet(Date date) {
                // Zeroing seconds makes the text always end in :00, e.g. 9:30 picked gives
                // 09:30:00.
                date.setSeconds(0);
                String sdf = DateUtils.getSpecifyDate(date, "HH:mm:ss");
                tv.setText(sdf);
                // The same formatted string is stored as the item's start or end time depending on
                // isStart.
                if (item != null) {
                    if (isStart) {
                        item.setStartTime(sdf);
                    } else {
                        item.setEndTime(sdf);
                    }
                }
            }
        }, true, true, true);
        dateTimeDialogOnlyTime.hideOrShow();
    }

    public static void dialogDismiss(Dialog dialog) {
        // Null or already hidden dialogs are ignored, so this can be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dialogCancel(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // Only while the dialog is showing, it is first dismissed and then cancelled.
            dialog.dismiss();
            dialog.cancel();
        }
    }

    public static void dialogShow(Dialog dialog, Activity activity) {
        // Skips showing when the activity is finishing, since adding a dialog window to a
        // finishing activity can fail with a bad token error; a null activity skips that check.
        if (dialog != null && !dialog.isShowing() && (activity == null || !activity.isFinishing())) {
            dialog.show();
        }
    }

    public static void showListDialog(String[] strings, Activity context, String title, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        // A null or empty title leaves the list without a title bar.
        if (!TextUtils.isEmpty(title)) {
            builder1.setTitle(title);
        }
        // Each string becomes a row; listener gets the tapped row's index as which, and tapping a
        // row closes the dialog.
        builder1.setItems(strings, listener);
        dialogShow(builder1.create(), context);
    }

    public static void showTimeoutTip(Context context, String content) {
        // content becomes the title, while the body is a fixed tip: with one bound driver
        // transport may last at most 8 hours, with two at most 12; the button text is
        // R.string.config and the dismiss listener calls dismiss again.
        showTips(context, content
                , "温馨提示：\n " +
                        "\t\t\t\t按所选车辆绑定驾驶人员最少判定，驾驶员仅1名，运输时长不得超过8小时，驾驶员2名，运输时长不得超过12小时！"
                , context.getString(R.string.config), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                }
        ).show();
    }

}
