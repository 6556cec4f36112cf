/*
 * Builds a form row of two black 14sp labels side by side, with a fixed-width caption on the left,
 * a value filling the rest, and a thin black line near the bottom. The caption comes from the
 * first attribute of the ItemView styleable when inflated from XML, and setTip can replace it.
 * setContent and setContentTextColor change only the value label.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.utils.DensityUtil;

public class ItemView extends LinearLayout {
    String tip = "";
    TextView tipTv = null;
    TextView contentTv = null;


    /**
     * Both shorter constructors end up here. With null attrs the styled array holds no values, so
     * the caption starts without text until setTip is called.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        tip = typedArray.getString(0);
        init();
    }

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    //根据属性值进行初始化
    private void init() {
        Context context = getContext();
        // The caption takes a fixed 100dp. The value gets zero width and weight 1, so it stretches
        // over whatever horizontal space remains.
        LayoutParams tipTVParam = new LayoutParams(DensityUtil.dip2px(context, 100), ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutParams contentTVParam = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

        tipTv = new TextView(getContext());
        tipTv.setLayoutParams(tipTVParam);
        tipTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tipTv.setTextColor(Color.BLACK);

        contentTv = new TextView(getContext());
        contentTv.setLayoutParams(contentTVParam);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTv.setTextColor(Color.BLACK);

        this.addView(tipTv);
        this.addView(contentTv);
        tipTv.setText(tip);
        // A layout skips onDraw unless it has a background, and the rows have none.
        setWillNotDraw(false);
    }

    //设置内容
    public void setContent(String content) {
        contentTv.setText(content);
    }

    //设置显示tip
    public void setTip(String tip) {
        this.tip = tip;
        tipTv.setText(tip);
    }

    //设置内容的颜色
    public void setContentTextColor(int color) {
        contentTv.setTextColor(color);
    }

    //绘制Item的边界线
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底部横线
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(1);
        // The line runs across the whole width, 5px above the bottom edge, e.g. at y 115 for a row
        // 120px high.
        canvas.drawLine(0, height - 5, width, height - 5, paint);
    }
}
