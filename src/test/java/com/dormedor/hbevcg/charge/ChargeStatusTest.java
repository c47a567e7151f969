/*
 * Checks the four charge status screens, which all extend ChargeStatusActivity, against the local
 * server. Each test first creates order O1 by posting startchg straight to the server, can advance
 * it with extra chgstatus posts, and then opens a screen with that order id. waitFor pumps the
 * main looper until the polled status appears in the three text fields. Every controller is kept
 * in screens and destroyed after the test.
 */
package com.dormedor.hbevcg.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dormedor.hbevcg.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChargeStatusTest extends AppTestBase {

    /**
     * Expected text with no extra polls before opening; shown() joins the status, power and fee
     * fields with spaces to match it.
     */
    static final String CHARGING = "状态：充电中 电量：1.50 kWh 费用：1.80 元";
    final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void destroy() {
        // Destroys every screen a test opened, including those opened without an order.
        for (ActivityController<?> c : screens) c.destroy();
    }

    // 订单 O1，先由服务器查询 polls 次
    <T extends ChargeStatusActivity> T open(Class<T> type, int polls) throws Exception {
        post("a/app/trade2/startchg", "stakeno=1301001&gunno=1");
        // With polls 2 the screen then reports 充电完成 with 4.50 kWh; with 0 it reports the CHARGING
        // text.
        for (int i = 0; i < polls; i++) post("a/app/trade2/chgstatus", "orderid=O1");
        return open(type, new Intent().putExtra("orderid", "O1"));
    }

    <T extends ChargeStatusActivity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c.get();
    }

    /**
     * Posts a form body to the server directly, without going through the app's networking code.
     */
    void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        // setDoOutput(true) makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes());
        // Opening the input stream sends the request and waits for the reply; the body is closed
        // unread.
        c.getInputStream().close();
    }

    static String shown(ChargeStatusActivity a) {
        return a.statusText.getText() + " " + a.powerText.getText() + " " + a.feeText.getText();
    }

    @Test
    public void startAnimatesAndPolls() throws Exception {
        ChargeStartActivity a = open(ChargeStartActivity.class, 0);
        // Both conditions are required: progressCircle above 0 shows the animation ran, and the
        // text shows a poll came back.
        waitFor(() -> a.progressCircle.getProgress() > 0 && CHARGING.equals(shown(a)));
        // Still polling, because the order is charging and not finished.
        assertTrue(a.polling);
    }

    @Test
    public void acAnimatesAndPolls() throws Exception {
        ChargeStartAcActivity a = open(ChargeStartAcActivity.class, 0);
        waitFor(() -> a.progressCircle.getProgress() > 0 && CHARGING.equals(shown(a)));
        assertTrue(a.polling);
    }

    @Test
    public void dcShowsChargeAndStopsPollingWhenFinished() throws Exception {
        ChargeStartDcActivity a = open(ChargeStartDcActivity.class, 2);
        // After two earlier polls the server reports the charge as finished, and the screen must
        // then set the progress view to 4.5 kWh and stop polling.
        waitFor(() -> "状态：充电完成 电量：4.50 kWh 费用：5.40 元".equals(shown(a)));
        assertEquals(4.5f, a.progressView.getCurrentCount(), 0);
        assertFalse(a.polling);
    }

    @Test
    public void monitorPollsOnlyWithOrder() throws Exception {
        // Screens opened without an orderid must not poll, or the count checked below would be
        // above one.
        for (Class<? extends ChargeStatusActivity> c : List.of(ChargeStartActivity.class,
                ChargeStartAcActivity.class, ChargeStartDcActivity.class, ChargeMonitorActivity.class)) {
            open(c, new Intent());
        }
        ChargeMonitorActivity a = open(ChargeMonitorActivity.class, 0);
        waitFor(() -> CHARGING.equals(shown(a)));
        // calls records request paths on the server; only the monitor opened with O1 polled,
        // exactly once, by the time its text appeared.
        assertEquals(1, Collections.frequency(server.calls, "a/app/trade2/chgstatus"));
        // The screens without an order raised no toast either.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
