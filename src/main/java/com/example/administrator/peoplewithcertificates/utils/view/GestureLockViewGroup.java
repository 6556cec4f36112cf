/*
 * A 3 x 3 gesture lock drawn and hit-tested by this view itself. onSizeChanged computes the cell
 * centres and radius, and touch events add each cell hit to selected in drawing order. On finger
 * up, finishGesture either stores the gesture as the answer or compares it against the answer,
 * colours the result, notifies the listener and counts down the tries. After 600 ms, resetRunnable
 * clears the gesture. The answer exists only in memory with no setter, so the first non-empty
 * gesture after creation always becomes the password.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势锁。格子编号 1 到 9，从左上开始逐行排列。
 * 还没有手势密码时，第一次画出的手势就作为密码（matched 为 true）；之后每次抬手与它比较，
 * 连续 5 次不匹配时回调 onUnmatchedExceedBoundary 并重新计数。
 */
public class GestureLockViewGroup extends FrameLayout {
    /**
     * Cells per row and per column; the grid has COUNT * COUNT cells.
     */
    private static final int COUNT = 3;
    private static final int MAX_TRY_TIMES = 5;
    private static final int NORMAL_COLOR = Color.parseColor("#BBBBBB");
    private static final int SELECTED_COLOR = Color.parseColor("#378FC9");
    private static final int MATCHED_COLOR = Color.parseColor("#4CAF50");
    private static final int UNMATCHED_COLOR = Color.parseColor("#F44336");
    /**
     * How long the finished gesture stays drawn in its result colour, ms.
     */
    private static final long RESULT_SHOW_TIME = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Cell centres and radius, set on layout.
     */
    private final float[] centerX = new float[COUNT * COUNT];
    private final float[] centerY = new float[COUNT * COUNT];
    private float radius;
    /**
     * Selected cell ids in drawing order.
     */
    private final List<Integer> selected = new ArrayList<>();
    private int[] answer;
    /**
     * Remaining attempts, counted down on each mismatch and refilled to 5 on a match or after the
     * limit is reached.
     */
    private int tryTimes = MAX_TRY_TIMES;
    /**
     * -1 means there is no finger position; onDraw draws the trailing line only when fingerX is 0
     * or more.
     */
    private float fingerX = -1;
    private float fingerY = -1;
    /**
     * Colour of the current gesture: selecting, or the matched/unmatched result.
     */
    private int gestureColor = SELECTED_COLOR;
    /**
     * While true, selectAt ignores touches, so the shown result cannot be extended until reset
     * runs.
     */
    private boolean showingResult;
    /**
     * One Runnable instance, so removeCallbacks can cancel exactly the pending delayed reset.
     */
    private final Runnable resetRunnable = this::reset;
    private OnGestureLockViewListener onGestureLockViewListener;

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; clearing this flag makes the circles and path get
        // drawn.
        setWillNotDraw(false);
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener onGestureLockViewListener) {
        this.onGestureLockViewListener = onGestureLockViewListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A centred square, split into 3 x 3 cells; each circle fills a third of its cell.
        float side = Math.min(w, h);
        float cell = side / COUNT;
        float left = (w - side) / 2;
        float top = (h - side) / 2;
        radius = cell / 3;
        for (int i = 0; i < COUNT * COUNT; i++) {
            centerX[i] = left + cell * (i % COUNT) + cell / 2;
            centerY[i] = top + cell * (i / COUNT) + cell / 2;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending reset and clears the shown result at once, so
                // the new gesture starts empty.
                removeCallbacks(resetRunnable);
                reset();
                selectAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                selectAt(x, y);
                fingerX = x;
                fingerY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Hides the trailing line before the result is drawn.
                fingerX = -1;
                finishGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        invalidate();
        // Returning true keeps the view receiving the MOVE and UP events of the same gesture.
        return true;
    }

    private void selectAt(float x, float y) {
        if (showingResult) {
            return;
        }
        for (int i = 0; i < COUNT * COUNT; i++) {
            int id = i + 1;
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // A cell counts when the touch point lies within its circle (squared distance compared
            // with squared radius), and each id is added at most once. A fast move can pass
            // between circles without selecting the cells in between.
            if (!selected.contains(id) && dx * dx + dy * dy <= radius * radius) {
                selected.add(id);
                if (onGestureLockViewListener != null) {
                    onGestureLockViewListener.onBlockSelected(id);
                }
            }
        }
    }

    private void finishGesture() {
        // Lifting without touching any cell produces no result and uses no attempt.
        if (selected.isEmpty()) {
            return;
        }
        boolean matched;
        // The first gesture, even a single cell, is stored as the answer and reported as matched.
        if (answer == null) {
            answer = new int[selected.size()];
            for (int i = 0; i < answer.length; i++) {
                answer[i] = selected.get(i);
            }
            matched = true;
        } else {
            // A match needs the same length and the same ids in the same order; the loop stops at
            // the first difference.
            matched = answer.length == selected.size();
            for (int i = 0; matched && i < answer.length; i++) {
                matched = answer[i] == selected.get(i);
            }
        }
        gestureColor = matched ? MATCHED_COLOR : UNMATCHED_COLOR;
        showingResult = true;
        if (onGestureLockViewListener != null) {
            onGestureLockViewListener.onGestureEvent(matched);
        }
        if (matched) {
            tryTimes = MAX_TRY_TIMES;
        } else if (--tryTimes <= 0) {
            tryTimes = MAX_TRY_TIMES;
            if (onGestureLockViewListener != null) {
                onGestureLockViewListener.onUnmatchedExceedBoundary();
            }
        }
        postDelayed(resetRunnable, RESULT_SHOW_TIME);
    }

    private void reset() {
        selected.clear();
        gestureColor = SELECTED_COLOR;
        showingResult = false;
        // fingerY is left as is, because onDraw checks only fingerX.
        fingerX = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the radius but at least 2 px; a radius of 100 gives 10.
        paint.setStrokeWidth(Math.max(2, radius / 10));
        for (int i = 0; i < COUNT * COUNT; i++) {
            boolean isSelected = selected.contains(i + 1);
            paint.setColor(isSelected ? gestureColor : NORMAL_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(centerX[i], centerY[i], radius, paint);
            if (isSelected) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX[i], centerY[i], radius / 3, paint);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < selected.size(); i++) {
            int index = selected.get(i) - 1;
            if (i == 0) {
                path.moveTo(centerX[index], centerY[index]);
            } else {
                path.lineTo(centerX[index], centerY[index]);
            }
        }
        // While a result is shown, the path ends at the last cell with no line to the finger.
        if (fingerX >= 0 && !showingResult) {
            path.lineTo(fingerX, fingerY);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(gestureColor);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending reset so it does not run after the view has left the window.
        removeCallbacks(resetRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnGestureLockViewListener {
        /**
         * 选中一个格子，cId 为 1 到 9
         */
        void onBlockSelected(int cId);

        /**
         * 抬手时手势是否与密码一致
         */
        void onGestureEvent(boolean matched);

        /**
         * 连续不匹配次数达到上限（5 次）
         */
        void onUnmatchedExceedBoundary();
    }
}
