/*
 * Draws a horizontal bar whose filled width is the measured width times currentCount/maxCount,
 * painted with a linear gradient from yellow to a colour that moves toward green as progress
 * grows. onMeasure stores the width and height that onDraw later reads. Call setMaxCount before
 * setCurrentCount, because the clamp in setCurrentCount compares against whatever maximum is
 * stored at that moment.
 */
package com.dormedor.hbevcg.common.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * 自定义进度条view
 */
public class CustomProgressView extends View {
    private int measuredWidth;
    private int measuredHeight;
    private float maxCount;
    private float currentCount;

    private Paint paint;
    private static final int[] gradientColors = new int[]{Color.YELLOW, Color.GREEN};

    public CustomProgressView(Context context) {
        super(context);
        initView(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        paint.setAntiAlias(true);

        System.out.println("max="+maxCount+"  current="+currentCount);


        // For example, current 30 and max 100 give 0.3, so the bar covers the left 30% of the
        // measured width.
        float fraction=currentCount/maxCount;

        RectF rect = new RectF(0, 0,measuredWidth*fraction, measuredHeight);

        int[] colors=new int[2];
        System.arraycopy(gradientColors,0,colors,0,2);
        // This sets how far the end colour moves from yellow toward green. For example, max 11 and
        // current 5 give 0.5, a colour halfway between them in HSV.
        float depth=currentCount/(maxCount-1);
        colors[1]=interpolateColor(gradientColors[0],gradientColors[1],depth);
        // The gradient runs from the origin to the filled rectangle's far corner, so the full
        // colour range always spans the filled part, whatever its width.
        LinearGradient linearGradient = new LinearGradient(0, 0,measuredWidth*fraction,measuredHeight , colors, null, Shader.TileMode.MIRROR);

        paint.setShader(linearGradient);


        canvas.drawRoundRect(rect, 10, 10, paint);

    }

    /**
     * Converts both colours to HSV, blends hue, saturation and value separately by amount, and
     * converts back. In the layout editor it returns color1 unchanged.
     */
    private int interpolateColor(int color1, int color2, float amount) {

        float[] hsv1 = new float[3];
        Color.colorToHSV(color1, hsv1);
        float[] hsv2 = new float[3];
        Color.colorToHSV(color2, hsv2);

        hsv2[0] = lerp(hsv1[0], hsv2[0], amount);
        hsv2[1] = lerp(hsv1[1], hsv2[1], amount);
        hsv2[2] = lerp(hsv1[2], hsv2[2], amount);

        return isInEditMode() ? color1 : Color.HSVToColor(hsv2);
    }

    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    private int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. For example, 15 dp at density 2.75 gives 41.25 + 0.5 =
        // 41.75, which truncates to 41.
        return (int) (dp * density + 0.5f * (dp >= 0 ? 1 : -1));
    }


    public void setMaxCount(float max) {
        // Setting the maximum does not redraw; the bar updates on the next setCurrentCount.
        maxCount = max;
    }

    public void setCurrentCount(float current) {
        // Only the upper bound is clamped, so values below zero are stored as given.
        currentCount = (current > maxCount) ? maxCount : current;
        invalidate();
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Uses the parent's size for both AT_MOST and EXACTLY; UNSPECIFIED gives a width of zero.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSpecSize;
        } else {
            measuredWidth = 0;
        }

        // Unless the height is EXACTLY, it falls back to 15 dp.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = dpToPx(15);
        } else {
            measuredHeight = heightSpecSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
