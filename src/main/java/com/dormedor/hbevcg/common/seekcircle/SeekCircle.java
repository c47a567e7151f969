/*
 * Extends ProgressCircle so that each progress change the parent accepts is forwarded to one
 * optional listener. The listener receives this view, the stored progress and a direction flag.
 */
package com.dormedor.hbevcg.common.seekcircle;

import android.content.Context;
import android.util.AttributeSet;

import com.dormedor.hbevcg.common.seekcircle2.ProgressCircle;

/**
 * 可拖放的圆
 */
public class SeekCircle extends ProgressCircle {

    /**
     * Callback for accepted progress changes. The isBack flag is part of the signature; its
     * meaning is not set here.
     */
    public interface OnSeekCircleChangeListener {

        public void onProgressChanged(SeekCircle seekCircle, int progress, boolean isBack);
    }

    private OnSeekCircleChangeListener listener;

    /**
     * Only one listener is kept: a new one replaces the old, and passing null stops notifications.
     */
    public void setOnSeekCircleChangeListener(OnSeekCircleChangeListener listener) {
        this.listener = listener;
    }

    private boolean isDraging = false;
    private int progress = 0;

    public SeekCircle(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public SeekCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SeekCircle(Context context) {
        super(context);
    }

    /**
     * 设置进度,成功时通知监听器
     *
     * @param value
     */
    @Override
    public boolean setProgress(int value) {
        boolean changed = super.setProgress(value);
        // The listener hears only values the parent accepted, as clamped and stored there. This path always reports isBack as
        // false.
        if (changed && listener != null) listener.onProgressChanged(this, getProgress(), false);
        // Returns the parent's result unchanged, so callers see the same outcome as with a plain
        // ProgressCircle.
        return changed;
    }
}
