/*
 * Draws a horizontal bar filled in proportion to progress over max, with a label either centred in
 * the filled part or just past its end. Callers set values through one of the setProgress
 * overloads, which pick the label placement, update the paints and trigger a new layout and
 * redraw. onMeasure settles the height and onDraw works out the bar width from the measured size.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressTextView extends View{
    private Paint mPaint;
    private int max;
    private int progress;
    /**
     * Minimum height in pixels; onMeasure overwrites it with the larger of itself and the measured
     * spec, so it only grows across layouts.
     */
    private int height;
    //当前进度的比例
    private float mProportion;
    private Paint mTextPaint;
    private int mViewWidth;
    private String textContent;
    private int mWidth;
    private int mHeight;
    /**
     * 0 until a setProgress call, and onDraw then draws no text; 1 centres the label in the bar, 2
     * places it 20 px after the bar's end.
     */
    private int type;
    public ProgressTextView(Context context) {
        super(context);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init(){
        mPaint = new Paint();
        mTextPaint = new Paint();
        //设置抗锯齿
        mPaint.setAntiAlias(true);
        //设置矩形的线宽
        mPaint.setStrokeWidth(3);
        //设置填充
        mPaint.setStyle(Paint.Style.FILL);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(32);

    }
    public void setProgress(int max, int progress, String textContent,int color){
        this.type=1;
        this.max=max;
        this.progress=progress;
        this.textContent=textContent;
        mPaint.setColor(color);
        // requestLayout lets onMeasure apply a changed height; invalidate repaints with the new
        // values.
        requestLayout();
        invalidate();
    }
    public void setProgress(int max, int progress, int height, String textContent,int color){
        this.type=1;
        this.max=max;
        this.progress=progress;
        this.height=height;
        this.textContent=textContent;
        mPaint.setColor(color);
        requestLayout();
        invalidate();
    }
    /**
     * Only this overload changes the label colour, which stays in effect for later calls of the
     * other overloads.
     */
    public void setProgress(int max, int progress, String textContent,int color,int textColor){
        this.type=2;
        this.max=max;
        this.progress=progress;
        this.textContent=textContent;
        mPaint.setColor(color);
        mTextPaint.setColor(textColor);
        requestLayout();
        invalidate();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int Width = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a 40 px spec with height 60 measures 60 tall; an 80 px spec with height 60
        // measures 80 and stores 80 in height.
        height=Math.max(parentHeight,height);
        setMeasuredDimension(Width,
                height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Example: width 400, progress 30, max 120 gives 0.25 and a 100 px bar. Before any
        // setProgress both values are 0, the float result is NaN and the int cast gives a 0 px
        // bar.
        mProportion = (float) progress / max;
        mViewWidth = (int) (mWidth * mProportion);

        canvas.drawRect(0, 0, mViewWidth, mHeight,mPaint);
        // type 1: text centred inside the bar; type 2: text just after the bar's end
        switch (type){
            case 1:
                // The baseline sits at three quarters of the height, e.g. 30 for a 40 px view; x
                // is the text's left edge, so the label starts at the bar's midpoint.
                canvas.drawText(textContent, mViewWidth/2, mHeight*3/4, mTextPaint);
                break;
            case 2:
                canvas.drawText(textContent, mViewWidth+20, mHeight*3/4, mTextPaint);
                break;
        }

    }
}
