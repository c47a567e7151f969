/*
 * Walks from the favorites list to a station's detail and on to a stake, checking the free-count
 * text and the extras each tap hands on. The detail activity is built from the list's intent, so
 * it receives the same bundle.
 */
package com.dormedor.hbevcg.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.map.StakeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FavoriteTest extends AppTestBase {

    @Test
    public void favoritesOpenStationThenStake() throws Exception {
        FavoriteListActivity a = start(FavoriteListActivity.class);
        waitFor(() -> a.dataList.size() == 2);
        assertEquals("空闲 2/3", a.dataList.get(0).get("free"));
        // dataList has two entries, yet position 2 is still a data row, so list positions run past
        // dataList indices.
        shadowOf(a.listView).performItemClick(2);
        Intent i = next(a);
        Bundle b = i.getBundleExtra("bundle");
        assertEquals("3", b.getString("id"));
        assertEquals("114.5145", b.getString("lgt"));

        FavoriteDetailActivity d = Robolectric.buildActivity(FavoriteDetailActivity.class, i).setup().get();
        waitFor(() -> d.dataList.size() == 4);
        assertTrue(((TextView) d.listView.getAdapter().getView(0, null, d.listView)).getText().toString()
                .endsWith("空闲 3/4"));
        shadowOf(d.listView).performItemClick(4);
        i = next(d);
        assertEquals(StakeDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("#1303004#", i.getStringExtra("result"));
    }
}
