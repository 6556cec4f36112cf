// Stand-in for an outside speech service's SDK (recognises nothing): the dictation dialog. It
// shows that no recogniser is available and hears nothing.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/**
 * A plain dialog saying speech input is unavailable; touching outside or back closes it. Nothing
 * is recognised, so the listener is never called.
 */
public class RecognizerDialog extends Dialog {

    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        TextView message = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        message.setGravity(Gravity.CENTER);
        message.setText("语音识别不可用");
        setContentView(message);
        setCanceledOnTouchOutside(true);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    public void setListener(RecognizerDialogListener listener) {
    }
}
