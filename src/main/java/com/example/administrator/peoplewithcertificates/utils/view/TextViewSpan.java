/*
 * Styles a span of text in the app's text_color with no underline. A tap on the span opens
 * PrivacyActivity with the title 服务协议 and the service agreement URL from MuckCarConstant.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.PrivacyActivity;
import com.example.administrator.peoplewithcertificates.constant.MuckCarConstant;

/**
 * 文本中的点击事件
 */
public class TextViewSpan extends ClickableSpan {

    private Context mContext;

    public TextViewSpan(Context context) {
        mContext = context;
    }

    // 改变颜色
    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the link color and underline that ClickableSpan applies by default, each time
        // the span's text is drawn.
        ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
        // 去除超链接的下划线
        ds.setUnderlineText(false);
    }

    /**
     * The widget argument is ignored; the context stored at construction is the one that starts
     * the activity.
     */
    @Override
    public void onClick(View widget) {
        //服务协议
        mContext.startActivity(PrivacyActivity.getIntent(mContext, "服务协议", MuckCarConstant.SERVICE_AGREEMENT_URL));
    }
}
