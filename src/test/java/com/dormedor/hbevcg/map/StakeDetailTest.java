/*
 * Checks both StakeDetailActivity screens, from map and from charge, with the scanned text
 * #1303002#. Each must show the server's stake fields and open the stake picture path
 * files/stake.png. The map screen's path must then display in ImageViewActivity. For the unknown
 * stake 999, each screen must toast the server's message.
 */
package com.dormedor.hbevcg.map;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.charge.ImageViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StakeDetailTest extends AppTestBase {

    @Test
    public void mapStakeShowsFieldsAndOpensPicture() throws Exception {
        StakeDetailActivity a = start(StakeDetailActivity.class, "result", "#1303002#");
        // filePath is only set once the stake reply has been handled, so waiting on it means the
        // fields are filled.
        waitFor(() -> a.filePath != null);
        assertEquals("电桩编号：1303002", ((TextView) a.findViewById(R.id.stakeno)).getText().toString());
        assertEquals("所属电站：北国商城充电站", ((TextView) a.findViewById(R.id.stationname)).getText().toString());
        a.findViewById(R.id.image).performClick();
        Intent i = next(a);
        // The picture path reaches the next screen as the filePath extra.
        assertEquals("files/stake.png", i.getStringExtra("filePath"));

        ImageViewActivity v = Robolectric.buildActivity(ImageViewActivity.class, i).setup().get();
        TextView t = v.findViewById(R.id.indicator);
        // The indicator shows position and total, here 1 of 1.
        waitFor(() -> "第1张/共1张".equals(t.getText().toString()));
        ViewPager p = v.findViewById(R.id.pager);
        assertEquals(1, p.getAdapter().getCount());
        // The only page is an ImageView whose drawable holds a bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) p.getChildAt(0)).getDrawable()).getBitmap());
    }

    @Test
    public void chargeStakeShowsFieldsAndOpensPicture() throws Exception {
        // Same class name in the charge package; this screen has a Start button and a picture
        // view.
        com.dormedor.hbevcg.charge.StakeDetailActivity a =
                start(com.dormedor.hbevcg.charge.StakeDetailActivity.class, "result", "#1303002#");
        waitFor(() -> a.findViewById(R.id.start).isEnabled());
        // Gun number 2 appears on its own line of the info text.
        assertTrue(((TextView) a.findViewById(R.id.info)).getText().toString().contains("枪号：2\n"));
        a.findViewById(R.id.picture).performClick();
        assertEquals("files/stake.png", next(a).getStringExtra("filePath"));
    }

    @Test
    public void unknownStakeToastsServerMessage() throws Exception {
        start(StakeDetailActivity.class, "result", "#999#");
        waitFor(() -> "充电桩不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Reset so that the second wait cannot pass on the first screen's toast.
        ShadowToast.reset();
        start(com.dormedor.hbevcg.charge.StakeDetailActivity.class, "result", "#999#");
        waitFor(() -> "充电桩不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
