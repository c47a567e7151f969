/*
 * Unit checks of custom widgets built directly from the application context, with no activity. The
 * two SeekCircle variants and ProgressCircle must clamp progress into range and report changes.
 * CustomProgressView must clamp its count and size itself, CustomViewPager must survive an
 * exception thrown during a drag, and CustomPhotoView must fit a bitmap into its bounds. heard
 * collects every progress value a listener reports, so its contents show which calls notified.
 */
package com.dormedor.hbevcg.common;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.progressview.CustomProgressView;
import com.dormedor.hbevcg.common.seekcircle.SeekCircle;
import com.dormedor.hbevcg.common.seekcircle2.ProgressCircle;
import com.dormedor.hbevcg.common.viewpager.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    Context c = RuntimeEnvironment.getApplication();
    List<Integer> heard = new ArrayList<>();

    /**
     * Builds XML attributes with only progress set, so a constructor reads it as if the view were
     * inflated from a layout.
     */
    AttributeSet xml(String progress) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.progress, progress).build();
    }

    @Test
    public void seekCircleNotifiesAcceptedProgress() {
        SeekCircle s = new SeekCircle(c);
        s.setOnSeekCircleChangeListener((v, p, user) -> heard.add(p));
        s.setMax(120);
        // Returns true when the stored progress changed.
        assertTrue(s.setProgress(30));
        // The same value again returns false and notifies nothing.
        assertFalse(s.setProgress(30));
        // 500 is clamped to the max of 120, which still counts as a change from 30.
        assertTrue(s.setProgress(500));
        assertEquals(120, s.getProgress());
        // 121 clamps to 120, the current value, so nothing changes.
        assertFalse(s.setProgress(121));
        // Only the two accepted changes were heard, 30 and then 120.
        assertEquals("[30, 120]", heard.toString());
    }

    @Test
    public void progressClampedAndReadFromXml() {
        ProgressCircle p = new ProgressCircle(c, xml("150"));
        // XML progress 150 is clamped to 100, the max before any setMax.
        assertEquals(100, p.getProgress());
        p.setMax(0);
        // After setMax(0) the progress reads 1, not 0.
        assertEquals(1, p.getProgress());
        p.measure(makeMeasureSpec(400, EXACTLY), makeMeasureSpec(300, EXACTLY));
        // Takes the smaller side as a square: 400 by 300 measures 300x300.
        assertEquals("300x300", p.getMeasuredWidth() + "x" + p.getMeasuredHeight());
        var s = new com.dormedor.hbevcg.common.seekcircle2.SeekCircle(c, xml("40"));
        s.setOnSeekCircleChangeListener((v, p2, user) -> heard.add(p2));
        assertEquals(40, s.getProgress());
        s.setMax(20);
        // Lowering the max to 20 pulls progress 40 down to 20, and the listener hears it.
        assertEquals(20, s.getProgress());
        // -3 clamps to 0 and returns true because the value moved from 20 to 0.
        assertTrue(s.setProgress(-3));
        assertEquals(0, s.getProgress());
        // The 40 from XML was applied before the listener was set, so it is not in the list.
        assertEquals("[20, 0]", heard.toString());
    }

    @Test
    public void progressViewClampsAndMeasures() {
        CustomProgressView v = new CustomProgressView(c);
        v.setMaxCount(120);
        v.setCurrentCount(150);
        // 150 is above the max of 120, so the count is clamped to 120.
        assertEquals(120, v.getCurrentCount(), 0);
        v.setCurrentCount(30);
        assertEquals(30, v.getCurrentCount(), 0);
        v.measure(makeMeasureSpec(300, AT_MOST), makeMeasureSpec(0, UNSPECIFIED));
        // With AT_MOST 300 the width takes the full 300, and an unspecified height measures 15.
        assertEquals("300x15", v.getMeasuredWidth() + "x" + v.getMeasuredHeight());
        v.measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(40, EXACTLY));
        // An exact height of 40 is kept, and an unspecified width measures 0.
        assertEquals("0x40", v.getMeasuredWidth() + "x" + v.getMeasuredHeight());
    }

    @Test
    public void pagerSwallowsIllegalArgumentAndPhotoViewFits() {
        CustomViewPager pager = new CustomViewPager(c);
        // a drag start throws inside super
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
                throw new IllegalArgumentException();
            }
        });
        // A DOWN and then a 95-pixel horizontal MOVE start a drag; the IllegalArgumentException
        // raised from the listener must be caught, and the pager answers false instead of
        // intercepting.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 5, 0)));
        CustomPhotoView v = new CustomPhotoView(c);
        v.layout(0, 0, 100, 100);
        // A 200x100 bitmap in a 100x100 view scales by 0.5 to 100x50 and is centred vertically:
        // top (100 - 50) / 2 = 25, bottom 75.
        v.setImage(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        assertEquals(new RectF(0, 25, 100, 75), v.getDisplayRect());
    }
}
