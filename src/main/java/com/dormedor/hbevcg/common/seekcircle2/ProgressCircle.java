/*
 * Custom view that draws a ring of short arc segments, one per unit of max. Segments below
 * progress blend from startColor to endColor through HSV interpolation, and the rest use
 * emptyColor. onMeasure and onSizeChanged recompute the geometry from the view size. Progress
 * changes go through updateProgress, which clamps the value and invalidates the view so onDraw
 * repaints.
 */
package com.dormedor.hbevcg.common.seekcircle2;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dormedor.hbevcg.R;

public class ProgressCircle extends View {
    private float thicknessRatio = 0.15f;

    private float handleRatio = 5;

    /**
     * Set by updateGeometry. radius is the centerline of the stroke, inset by half the thickness.
     */
    protected float radius, centerX, centerY, strokeWidth;

    private RectF arcBounds = new RectF();

    protected int max = 100;

    protected int progress = 0;

    private Paint paint = new Paint();

    private int startColor, emptyColor;

    public int endColor;

    public ProgressCircle(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(45);
        paint.setStyle(Paint.Style.STROKE);
        startColor = Color.parseColor("#2f4f2f");
        endColor = Color.parseColor("#ffaa25");
        emptyColor = Color.parseColor("#ffcccccc");
        paint.setColor(startColor);
    }

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(45);
        paint.setStyle(Paint.Style.STROKE);
        startColor = Color.parseColor("#2f4f2f");
        endColor = Color.parseColor("#ffaa25");
        emptyColor = Color.parseColor("#ffcccccc");
        paint.setColor(startColor);
        this.readAttributes(context, attrs);
    }

    public ProgressCircle(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(45);
        paint.setStyle(Paint.Style.STROKE);
        startColor = Color.parseColor("#2f4f2f");
        endColor = Color.parseColor("#ffaa25");
        emptyColor = Color.parseColor("#ffcccccc");
        paint.setColor(startColor);
        this.readAttributes(context, attrs);
    }

    /**
     * Reads the SeekCircle progress attribute, defaulting to 0, and clamps it to 0..max. max is
     * still 100 here, because the constructors run this before any setMax. The TypedArray is
     * recycled in finally.
     */
    private void readAttributes(final Context context, final AttributeSet attrs) {
        final Theme theme = context.getTheme();
        TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.SeekCircle, 0, 0);
        try {
            int value = array.getInteger(R.styleable.SeekCircle_progress, 0);
            progress = Math.max(Math.min(value, max), 0);
        } finally {
            array.recycle();
        }
    }

    /**
     * Worked example for a 200x300 view: half-size 100 (integer division of the smaller side),
     * thickness 100*1.5*0.15 = 22.5, handle width 3*22.5/5 = 13.5, radius 100 - 11.25 = 88.75.
     */
    private void updateGeometry(int width, int height) {
        centerX = width / 2f;
        centerY = height / 2f;

        final float radius = Math.min(width, height) / 2;

        final float thickness = (float) (radius * 1.5 * thicknessRatio);
        final float handleWidth = 3 * thickness / handleRatio;
        this.radius = radius - thickness / 2;
        this.arcBounds.set(-handleWidth / 2, -thickness / 2, handleWidth / 2, thickness / 2);
        strokeWidth = thickness;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller requested size is passed as both specs, so the view measures square.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width > height)
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        else
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        this.updateGeometry(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGeometry(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = centerX - radius;
        float top = centerY - radius;
        float right = centerX + radius;
        float bottom = centerY + radius;
        RectF rectF = new RectF(left, top, right, bottom);
        ArcPointCalculator point = new ArcPointCalculator();
        // Segments start at 120 degrees, since Canvas angles run clockwise from 3 o'clock. Each
        // segment covers 1 degree followed by a 2-degree gap, so max 100 spans 120..418, about 298
        // degrees.
        float begin = 90 + 30; // 开始角度
        float sweep = 1;//画多长，即跨多少度数
        for (int i = 0; i < max; i++) {
            // 根据进度画圆弧并填充颜色
            if (i < progress) {
                // 分段渲染
                final float step = (float) i / (max - 1);
                // 使用估算器计算当前颜色
                final int color = interpolateColor(startColor, endColor, step);
                // step runs from 0 at the first segment to 1 at segment max-1. For example, with
                // max 100, segment 49 gets t≈0.495.
                paint.setColor(color);
            } else {
                paint.setColor(emptyColor);
            }
            canvas.drawArc(rectF, begin, sweep, false, paint);
            point.computePoint(centerX, centerY, radius - radius / 2 / 2, begin + sweep / 2);
            begin += sweep + 2;
        }
        super.onDraw(canvas);
    }

    /**
     * 线性插值
     */
    private float lerp(float a, float b, float t) {
        // For example, a=0, b=10, t=0.5 gives 5.
        return a + t * (b - a);
    }

    /**
     * 估算当前渲染颜色值
     */
    private int interpolateColor(int color1, int color2, float t) {
        // In the layout editor, the start color is returned without HSV conversion. Hue,
        // saturation and value are each blended linearly, so the hue moves along the direct
        // numeric path without wrapping past 360.
        if (isInEditMode()) return color1;
        final float[] from = new float[3], to = new float[3];
        Color.colorToHSV(color1, from);
        Color.colorToHSV(color2, to);

        to[0] = lerp(from[0], to[0], t);
        to[1] = lerp(from[1], to[1], t);
        to[2] = lerp(from[2], to[2], t);
        return Color.HSVToColor(to);
    }

    /**
     * 获取最大进度
     */
    public float getMax() {
        return max;
    }

    /**
     * 设置最大进度
     */
    public void setMax(final int max) {
        // A max below 1 becomes 1, and progress is then re-clamped through updateProgress.
        this.max = Math.max(max, 1);
        updateProgress(progress);
        invalidate();
    }

    /**
     * 获取当前进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置当前进度
     */
    public boolean setProgress(int progress) {
        return this.updateProgress(progress);
    }

    protected boolean updateProgress(int value) {
        // Returns true and invalidates only when the clamped value differs. For example, with max
        // 100 and progress 100, a value of 150 clamps to 100 and returns false.
        final int clamped = Math.max(0, Math.min(max, value));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
            return true;
        }

        return false;
    }
}
