/*
 * ViewPager whose intercept step swallows IllegalArgumentException from the base class and prints
 * the stack trace instead of letting it crash touch dispatch.
 */
package com.dormedor.hbevcg.common.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 父类拦截触摸事件时可能抛出 IllegalArgumentException，此处捕获并返回 false
        boolean intercepted = false;
        try {
            intercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // On that exception the pager reports no interception, so the gesture stays with the child
        // view.
        return intercepted;

    }
}
