/*
 * Moves and scales an ImageView's content by editing its image matrix as touch events arrive. The
 * first finger down snapshots the current matrix and enters drag; a second finger far enough away
 * enters zoom around the midpoint of the two fingers. Each move rebuilds the matrix from that
 * snapshot, and every event ends by applying the matrix to the view.
 */
package com.example.administrator.peoplewithcertificates.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * 图片的单指拖动和双指缩放。设置后 ImageView 的 scaleType 改为 MATRIX。
 */
public class MulitPointTouchListener implements View.OnTouchListener {
    /**
     * Gesture state: DRAG after the first finger, ZOOM after a second, and NONE once any finger
     * lifts.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * 两指间距小于此值（像素）时不开始缩放，避免除以很小的数
     */
    private static final float MIN_SPACING = 10f;

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    /**
     * Holds the matrix at the start of the gesture. Each move applies its total offset or scale to
     * it, so steps do not compound.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float oldDist = 1f;
    private int mode = NONE;

    public MulitPointTouchListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first touch starts from whatever the view currently shows.
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // If the fingers start within MIN_SPACING, mode stays DRAG and the second finger
                // is ignored.
                oldDist = spacing(event);
                if (oldDist > MIN_SPACING) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The offset is measured from the first touch. For example, down at (100,100)
                    // and now at (130,90) shifts the image 30 right and 10 up.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float newDist = spacing(event);
                    if (newDist > MIN_SPACING) {
                        matrix.set(savedMatrix);
                        // Example: fingers 100 px apart at the second touch and now 200 px apart
                        // give a scale of 2 around mid.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting either of two fingers ends the gesture, and the remaining finger alone does
            // not drag.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        imageView.setImageMatrix(matrix);
        // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
