/*
 * Drives the charge-ready flow against the local server, starting from a scanned stake code or
 * opening ChargeReadyActivity directly. A successful start must hand order O1 to
 * ChargeStartActivity and end the countdown thread. The 120-second countdown must time out with a
 * toast, and server errors must appear as toasts. The help page must receive the stake number.
 * Tests write elapsedSeconds directly to move the countdown without waiting.
 */
package com.dormedor.hbevcg.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class ChargeReadyTest extends AppTestBase {

    /**
     * Opens the ready screen directly with gun 1, skipping the stake detail screen.
     */
    ChargeReadyActivity ready(String stakeno) {
        return start(ChargeReadyActivity.class, "stakeno", stakeno, "gunno", "1");
    }

    @Test
    public void stakeDetailStartsCharging() throws Exception {
        // The scanned text comes wrapped in '#'; the intent checked below carries 1303002 without
        // them, with gun 2 taken from the server's stake data.
        StakeDetailActivity d = start(StakeDetailActivity.class, "result", "#1303002#");
        // Start is clicked only after the stake reply has enabled it.
        waitFor(() -> d.findViewById(R.id.start).isEnabled());
        d.findViewById(R.id.start).performClick();
        Intent i = next(d);
        assertEquals("1303002", i.getStringExtra("stakeno"));
        assertEquals("2", i.getStringExtra("gunno"));
        ChargeReadyActivity a = Robolectric.buildActivity(ChargeReadyActivity.class, i).setup().get();
        a.elapsedSeconds = 118; // 不停表则 2 秒内超时
        a.findViewById(R.id.start).performClick();
        // A successful start finishes this screen and opens ChargeStartActivity with the server's
        // order id.
        waitFor(a::isFinishing);
        i = next(a);
        assertEquals(ChargeStartActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("O1", i.getStringExtra("orderid"));
        // The countdown thread must end once charging has started, checked by type across all live
        // threads.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(ChargeReadyCountdownThread.class::isInstance));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all, so the timeout never fired even though only 2 seconds were left.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownShowsSecondsLeftThenTimesOut() throws Exception {
        ChargeReadyActivity a = ready("1301001");
        TextView t = a.findViewById(R.id.time_left);
        // At elapsed 0 the label shows the full 120 seconds.
        assertEquals("剩余 120 秒", t.getText().toString());
        // One second before the limit: the next tick reaches 120, showing 0 left, filling the
        // circle to 120 and finishing with the timeout toast.
        a.elapsedSeconds = 119;
        waitFor(a::isFinishing);
        assertEquals("剩余 0 秒", t.getText().toString());
        // Progress counts elapsed seconds, so a full circle equals the 120-second limit.
        assertEquals(120, a.seekCircle.getProgress());
        assertEquals("等待超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void busyOrUnknownStakeToastsServerMessage() throws Exception {
        // Stake 1301002 is busy on the server and 999 does not exist, and each server message is
        // toasted as given.
        ChargeReadyActivity a = ready("1301002");
        a.findViewById(R.id.start).performClick();
        waitFor(() -> "充电桩正在使用中".equals(ShadowToast.getTextOfLatestToast()));
        // stakeNo is read at click time, so changing the field retargets the next request.
        a.stakeNo = "999";
        a.findViewById(R.id.start).performClick();
        waitFor(() -> "充电桩不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After an error the loading dialog is hidden, the screen stays open and no screen is
        // started.
        assertFalse(a.loadingDialog.isShowing() || a.isFinishing());
        assertNull(next(a));
        a.elapsedSeconds = 200;
    }

    @Test
    public void helpPageGetsStakeNumber() throws Exception {
        ChargeReadyActivity a = ready("1301001");
        a.elapsedSeconds = 200;
        a.findViewById(R.id.help).performClick();
        ChargeStartHelpActivity h = Robolectric.buildActivity(ChargeStartHelpActivity.class, next(a)).setup().get();
        ShadowWebView w = shadowOf(h.webView);
        // The help page is a bundled asset, and the asset itself must define the setStakeno
        // function that the activity calls.
        assertEquals("file:///android_asset/charge_help.html", w.getLastLoadedUrl());
        assertTrue(new String(h.getAssets().open("charge_help.html").readAllBytes(), "UTF-8")
                .contains("function setStakeno(stakeno, serverUrl)"));
        // Called by hand; once the page has finished, the activity must load a javascript: URL
        // that passes the stake number and the current server URL.
        w.getWebViewClient().onPageFinished(h.webView, w.getLastLoadedUrl());
        assertEquals("javascript:setStakeno('1301001', '" + server.url() + "')", w.getLastLoadedUrl());
    }
}
