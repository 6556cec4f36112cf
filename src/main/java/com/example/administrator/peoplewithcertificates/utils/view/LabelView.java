/*
 * Paints colored diagonal ribbons across the top-right corner, each with a white caption rotated
 * 45 degrees, and by default draws two, in yellow and red. setLabelData swaps in new colors and
 * captions and asks for a redraw.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.peoplewithcertificates.utils.DisplayUtil;

/*
 * 类说明：      自定义布局，显示供给需求标签
 */
public class LabelView extends View {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Colors are ARGB and are read at the same index as labelText, so this array needs at least as
     * many entries as there are captions.
     */
    int[] labelColor = {0xffffff00, 0xffff0000};
    String[] labelText = {"供给", "需求"};

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int viewMinSize = width <= height ? width : height;
        // Nothing is drawn while either side is zero or no colors are set.
        if (viewMinSize > 0) {
            if (labelColor != null && labelColor.length > 0) {
                Paint pointPaint = new Paint();
                pointPaint.setStyle(Paint.Style.FILL);
                Paint textPaint = new Paint();
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setColor(Color.WHITE);
                //分隔线长度
                int length = DisplayUtil.dp2px(getContext(), 25);
                //与View顶部的距离
                int space = DisplayUtil.dp2px(getContext(), 15);
                textPaint.setTextSize((float) (length / 2.5));
                for (int i = 0; i < labelText.length; i++) {
                    canvas.save();
                    pointPaint.setColor(labelColor[i]);
                    // Band i is a strip between two parallel diagonals. With width 300, space 15
                    // and length 25, band 0 runs from x 285 and 260 on the top edge to y 15 and 40
                    // on the right edge, and band 1 continues from 260 and 40 to 235 and 65.
                    int start1_x = width - space - length * i;
                    int start1_y = space + length * i;
                    int start2_x = width - space - length * (i + 1);
                    int start2_y = space + length * (i + 1);

                    Path path = new Path();
                    path.moveTo(start1_x, 0);
                    path.lineTo(width, start1_y);
                    path.lineTo(width, start2_y);
                    path.lineTo(start2_x, 0);
                    canvas.drawPath(path, pointPaint);

                    // The caption center is the mean of the four corners, e.g. (285+300+260+300)/4
                    // = 286 and (15+0+0+40)/4 = 13 for band 0 above.
                    int tempX = (int) ((start1_x + width + start2_x + width) / 4);
                    int tempY = (int) ((start1_y + 0 + 0 + start2_y) / 4);
                    // Translating, rotating and translating back turns the canvas 45 degrees about
                    // the caption center. Save and restore keep one band's rotation from adding to
                    // the next.
                    canvas.translate(tempX, tempY);
                    canvas.rotate(45, 0, 0);
                    canvas.translate(-tempX, -tempY);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                    // FontMetrics top is negative, so subtracting half of top plus bottom moves
                    // the baseline until the glyphs sit centered on tempY.
                    int baseLineY = (int) (tempY - fontMetrics.top / 2 - fontMetrics.bottom / 2);
                    canvas.drawText(labelText[i], tempX, baseLineY, textPaint);
                    canvas.restore();
                }
            }
        }
    }

    //设置颜色和显示文字
    public void setLabelData(int[] labelColor, String[] labelText) {
        this.labelColor = labelColor;
        this.labelText = labelText;
        invalidate();
    }
}
