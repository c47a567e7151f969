package com.dormedor.hbevcg.common.seekcircle2;

import android.content.Context;
import android.util.AttributeSet;

public class SeekCircle extends ProgressCircle {
    private boolean isTracking = false;

    private int lastValue = 0;

    private OnSeekCircleChangeListener listener;

    public void setOnSeekCircleChangeListener(final OnSeekCircleChangeListener listener) {
        this.listener = listener;
    }

    public SeekCircle(Context context) {
        super(context);
    }

    public SeekCircle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekCircle(final Context context, final AttributeSet attrs, final int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    /**
     * Runs for setProgress and also for the re-clamp in setMax. The listener fires only on a real
     * change. It receives the stored progress, clamped to 0..max, and always gets fromUser
     * false.
     */
    @Override
    public boolean updateProgress(final int progress) {
        final boolean changed = super.updateProgress(progress);
        if (changed && this.listener != null)
            this.listener.onProgressChanged(this, getProgress(), false);
        return changed;
    }

    public static interface OnSeekCircleChangeListener {
        public void onProgressChanged(final SeekCircle seekCircle, final int progress, final boolean fromUser);
    }
}
