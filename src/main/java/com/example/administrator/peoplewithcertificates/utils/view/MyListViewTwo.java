/*
 * A ListView that ignores all touch input and reports its full content height, so it neither
 * scrolls nor reacts to taps on its rows.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/*
 * 类    说    明：    用于禁止listView滑动
 */
public class MyListViewTwo extends ListView {

    public MyListViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListViewTwo(Context context) {
        super(context);
    }

    public MyListViewTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Declining here means no touch event reaches the list or its row views at all.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Same full-height measuring as MyListView, so every row is laid out at once.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
