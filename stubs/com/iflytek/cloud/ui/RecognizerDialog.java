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
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/**
 * A plain dialog saying speech input is unavailable; touching outside or back closes it. Nothing
 * is recognised by itself: deliverResult and deliverError hand the listener what a test says was
 * heard.
 */
public class RecognizerDialog extends Dialog {
    private RecognizerDialogListener listener;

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
        this.listener = listener;
    }

    public RecognizerDialogListener getListener() {
        return listener;
    }

    /** Hands the listener a recognised piece of text (service JSON); closes the dialog when last. */
    public void deliverResult(String resultJson, boolean isLast) {
        if (listener != null) {
            listener.onResult(new RecognizerResult(resultJson), isLast);
        }
        if (isLast) {
            dismiss();
        }
    }

    /** Hands the listener an error and closes the dialog. */
    public void deliverError(SpeechError error) {
        if (listener != null) {
            listener.onError(error);
        }
        dismiss();
    }
}
