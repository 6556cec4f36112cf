/*
 * Draws a horizontal bar split into three colored blocks, each sized by its value's share of a
 * total, and prints each nonzero value in white over its block. Callers set the values and colors
 * through setProgress or setBgProgress. onDraw then recomputes every proportion and width from the
 * measured size on each pass, so those fields are only scratch state for drawing.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

/**
 * <summary>
 * 分段的progressBar，由几个色块组成
 * </summary>
 */

public class SubsectionTextView extends View {

    /**
     * Fill paints for the three blocks. Their colors are set only by the two setters, so until one
     * is called the blocks keep Paint's default color.
     */
    private Paint mPaint1;
    private Paint mPaint2;
    private Paint mPaint3;
    private Paint mTextPaint;
    private int mWidth;
    private int mHeight;
    private int progress1;
    private int progress2;
    private int progress3;
    private int max;
    private int mViewWidth1;
    private int mViewWidth2;
    private int mViewWidth3;
    private float mProportion1;
    private float mProportion2;
    private float mProportion3;
    private int type;

    public SubsectionTextView(Context context) {
        super(context);
        init();
    }

    public SubsectionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SubsectionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint1 = new Paint();
        mPaint2 = new Paint();
        mPaint3 = new Paint();
        mTextPaint = new Paint();
        mPaint1.setAntiAlias(true);// 设置画笔的锯齿效果
        mPaint1.setStrokeWidth(3);// 设置画笔宽度(只在空心情况下有效)
        mPaint1.setStyle(Style.FILL);
        mPaint2.setAntiAlias(true);
        mPaint2.setStrokeWidth(3);
        mPaint2.setStyle(Style.FILL);
        mPaint3.setAntiAlias(true);
        mPaint3.setStrokeWidth(3);
        mPaint3.setStyle(Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(32);
    }

    /**
     * The total is the sum of the three values, so the blocks share the width exactly; for example
     * 2, 3 and 5 give max 10 and proportions 0.2, 0.3 and 0.5.
     */
    public void setProgress(int showTextProgress, int sheBaiProgress, int whiteProgress, int color1, int color2, int color3) {
        this.type = 1;
        this.progress1 = showTextProgress;
        this.progress2 = sheBaiProgress;
        this.progress3 = whiteProgress;
        this.max = showTextProgress + sheBaiProgress + whiteProgress;
        mPaint1.setColor(color1);
        mPaint2.setColor(color2);
        mPaint3.setColor(color3);
        requestLayout();//清空测量参数，之后再调用onMeasure方法
        invalidate();//更新视图
    }

    /**
     * Unlike setProgress, the total is passed in and progress3 is not assigned. The third block's
     * label therefore still uses whatever progress3 held before, while the third rectangle
     * stretches to the right edge regardless.
     */
    public void setBgProgress(int process1, int progress2, int max2, int color1, int color2, int color3) {
        this.type = 2;
        this.progress1 = process1;
        this.progress2 = progress2;
        this.max = max2;
        mPaint1.setColor(color1);
        mPaint2.setColor(color2);
        mPaint3.setColor(color3);
        requestLayout();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        mProportion1 = (float) progress1 / (float) max;
        mProportion2 = (float) progress2 / (float) max;
        mProportion3 = (float) progress3 / (float) max;

        // The int casts truncate, so the three widths can sum to less than mWidth; with width 200
        // and values 2, 3 and 5 they come to 40, 60 and 100.
        mViewWidth1 = (int) ((float) mWidth * mProportion1);
        mViewWidth2 = (int) ((float) mWidth * mProportion2);
        mViewWidth3 = (int) ((float) mWidth * mProportion3);

        canvas.drawRect(0, 0, mViewWidth1, mHeight, mPaint1);
        canvas.drawRect(mViewWidth1, 0, mViewWidth1 + mViewWidth2, mHeight, mPaint2);
        // The last block ends at mWidth rather than at its own width, so it absorbs any rounding
        // gap.
        canvas.drawRect(mViewWidth1 + mViewWidth2, 0, mWidth, mHeight, mPaint3);

        String text1 = progress1 == 0 ? "" : progress1 + "";
        // A zero value prints an empty string. The first label starts a quarter into its block
        // minus 10 px, and the others start at their block's middle minus 10. For the 40/60/100
        // example x is 0, 60 and 140, with the baseline 10 px below the vertical center.
        canvas.drawText(text1, (mViewWidth1) / 4 - 10, mHeight / 2 + 10, mTextPaint);

        String text2 = progress2 == 0 ? "" : progress2 + "";
        canvas.drawText(text2, mViewWidth1 + mViewWidth2 / 2 - 10, mHeight / 2 + 10, mTextPaint);

        String text3 = progress3 == 0 ? "" : progress3 + "";
        canvas.drawText(text3, mViewWidth1 + mViewWidth2 + mViewWidth3 / 2 - 10, mHeight / 2 + 10, mTextPaint);
    }
}
