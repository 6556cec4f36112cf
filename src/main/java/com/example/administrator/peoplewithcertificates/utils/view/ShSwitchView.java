/*
 * An on/off switch drawn in code. isOn holds the logical state and fraction holds the drawn knob
 * position. performClick flips isOn, animates fraction over 200 ms and notifies the listener at
 * once, before the animation ends. setOn cancels any animation and jumps straight to the new
 * position without a callback. onDraw paints a rounded track whose colour blends with fraction,
 * then a white knob with a grey rim.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS 风格开关：点击切换并回调 OnSwitchStateChangeListener；setOn 只改状态，不回调。
 */
public class ShSwitchView extends View {
    private static final int ON_COLOR = Color.parseColor("#4CD964");
    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");
    private static final int DEFAULT_WIDTH_DP = 51;
    private static final int DEFAULT_HEIGHT_DP = 31;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean isOn;
    /**
     * Knob position, 0 at the left (off) to 1 at the right (on).
     */
    private float fraction;
    private ValueAnimator animator;
    private OnSwitchStateChangeListener onSwitchStateChangeListener;

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Being clickable lets a tap reach performClick.
        setClickable(true);
    }

    /**
     * 设置开关状态（不触发监听）
     */
    public void setOn(boolean on) {
        // The running animation is cancelled so it cannot overwrite fraction after the jump.
        if (animator != null) {
            animator.cancel();
        }
        isOn = on;
        fraction = on ? 1 : 0;
        invalidate();
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener onSwitchStateChangeListener) {
        this.onSwitchStateChangeListener = onSwitchStateChangeListener;
    }

    @Override
    public boolean performClick() {
        // The listener sees the new state while the knob is still moving.
        isOn = !isOn;
        animateKnob();
        if (onSwitchStateChangeListener != null) {
            onSwitchStateChangeListener.onSwitchStateChange(isOn);
        }
        return super.performClick();
    }

    private void animateKnob() {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current fraction, so a tap during an animation reverses from where the
        // knob is rather than snapping.
        animator = ValueAnimator.ofFloat(fraction, isOn ? 1 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the default under wrap_content, the given size when it is exact, and
        // the smaller of the two under an upper bound; at density 3 the default is 153 x 93 px.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        // Nothing is drawn when padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        // Half the height, so the track's ends are semicircles and the knob fits the height.
        float radius = height / 2;
        // Track, blending from the off colour to the on colour as the knob moves.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(OFF_COLOR, ON_COLOR, fraction));
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Knob, with a thin grey rim.
        float knobRadius = radius - Math.max(2, height / 16);
        // The centre moves from left + radius to the right edge minus radius; with width 153,
        // radius 46.5 and fraction 0.5 it is left + 76.5.
        float cx = left + radius + (width - 2 * radius) * fraction;
        float cy = top + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, knobRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#D0D0D0"));
        canvas.drawCircle(cx, cy, knobRadius, paint);
    }

    /**
     * Linear blend per channel: f = 0 gives from and f = 1 gives to. The result is opaque because
     * Color.rgb sets full alpha.
     */
    private static int blend(int from, int to, float f) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }
}
