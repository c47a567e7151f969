/*
 * Drives the station list, keyword query and station detail screens and checks what they load from
 * the test server and which screen each row opens. Each step waits for the items list, which fills
 * asynchronously, before asserting. It then takes the next started intent and builds the following
 * activity from it, so the extras carry over, ending at StakeDetailActivity.
 */
package com.dormedor.hbevcg.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StationScreensTest extends AppTestBase {

    @Test
    public void listSortsByDistanceAndOpensDetailThenStake() throws Exception {
        StationListActivity a = start(StationListActivity.class);
        waitFor(() -> a.items.size() == 3);
        // With no lat/lgt extras, the first row is id 1 and its distance column is left blank.
        assertEquals("1", a.items.get(0).get("id"));
        assertEquals("", a.items.get(0).get("distance"));

        // The start point shares station 3's longitude, so station 3 sorts nearest. Station 1, at
        // 38.0106/114.4783, ends up last.
        StationListActivity b = start(StationListActivity.class, "lat", "38.0478", "lgt", "114.5145");
        waitFor(() -> b.items.size() == 3);
        assertEquals("3", b.items.get(0).get("id"));
        assertEquals("2", b.items.get(1).get("id"));
        // Distance is expected as whole meters, truncated by the int cast and rendered as a
        // string.
        int d = (int) GeoUtils.distanceMeters(new LatLng(38.0478, 114.5145), new LatLng(38.0106, 114.4783));
        assertEquals("" + d, b.items.get(2).get("distance"));
        // Position 2 opens id 2, which is items index 1, so list positions run one ahead of items
        // indices.
        shadowOf(b.listView).performItemClick(2);
        Intent i = next(b);
        Bundle s = i.getBundleExtra("bundle");
        assertEquals(StationDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", s.getString("id"));
        assertEquals("114.5436", s.getString("lgt"));

        StationDetailActivity c = Robolectric.buildActivity(StationDetailActivity.class, i).setup().get();
        waitFor(() -> c.items.size() == 2);
        assertEquals("裕华路万达充电站\n石家庄市裕华区裕华东路",
                ((TextView) c.listView.getAdapter().getView(0, null, c.listView)).getText().toString());
        shadowOf(c.listView).performItemClick(2);
        i = next(c);
        assertEquals(StakeDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("#1302002#", i.getStringExtra("result"));
    }

    @Test
    public void querySearchesByKeyword() throws Exception {
        StationQueryActivity a = start(StationQueryActivity.class);
        a.findViewById(R.id.search).performClick();
        // The blank search only shows a toast: the single server call counted below belongs to the
        // keyword search.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.keyword)).setText("北国");
        a.findViewById(R.id.search).performClick();
        waitFor(() -> a.items.size() == 1);
        assertEquals(1, server.calls.size());
        shadowOf(a.listView).performItemClick(0);
        Bundle s = next(a).getBundleExtra("bundle");
        assertEquals("3", s.getString("id"));
        assertEquals("114.5145", s.getString("lgt"));
    }
}
