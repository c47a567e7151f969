/*
 * Exercises the user center menu: each test clicks a menu row by position and checks the intent,
 * dialog, toast or server call that follows. It uses open to build the next screen from the intent
 * that started it. Tests that reach the network wait for the asynchronous result before asserting.
 * The quit and logout dialogs are driven through their positiveText and negativeText views, where
 * positiveText only dismisses.
 */
package com.dormedor.hbevcg.user;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.charge.ChargeCardActivity;
import com.dormedor.hbevcg.charge.ChargeDetailActivity;
import com.dormedor.hbevcg.charge.ChargeListActivity;
import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.common.RowListActivity;
import com.dormedor.hbevcg.msg.MessageActivity;
import com.dormedor.hbevcg.utils.StorageUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.Map;

public class UserCenterTest extends AppTestBase {

    /**
     * JUnit makes a new instance per test method, so every test starts from a freshly created
     * UserCenterActivity.
     */
    UserCenterActivity a = start(UserCenterActivity.class);

    void click(int menu) {
        // Positions follow the menu order asserted in menuShowsAndOpensScreens, so reordering the
        // menu breaks every index passed here.
        shadowOf((ListView) a.findViewById(R.id.menu_list)).performItemClick(menu);
    }

    <T extends Activity> T open(Activity from, Class<T> type) {
        // Fails unless the next started activity has the given type. Building the activity from
        // that same intent hands it the caller's extras.
        Intent i = next(from);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void menuShowsAndOpensScreens() {
        ListView list = a.findViewById(R.id.menu_list);
        String titles = "";
        for (int i = 0; i < list.getCount(); i++) titles += ((TextView) list.getAdapter().getView(i, null, list)).getText() + " ";
        assertEquals("充电记录 消息提醒 账户充值 充值记录 充电卡管理 资产统计 充电卡统计 意见反馈 版本检测 关于我们 联系客服 退出 注销 ", titles);
        // screens and menus pair up by index: menu 1 opens MessageActivity, 4 opens
        // ChargeCardActivity, 5 opens StaticInfoActivity and 6 opens CardChgStatActivity.
        Class<?>[] screens = {MessageActivity.class, ChargeCardActivity.class, StaticInfoActivity.class, CardChgStatActivity.class};
        int[] menus = {1, 4, 5, 6};
        for (int i = 0; i < 4; i++) {
            click(menus[i]);
            open(a, (Class<Activity>) screens[i]);
        }
    }

    @Test
    public void recordListsOpenDetails() throws Exception {
        click(0);
        RowListActivity l = open(a, ChargeListActivity.class);
        // Rows load asynchronously, so the test polls the count before reading position 2.
        waitFor(() -> l.listView.getCount() == 3);
        assertEquals("1303001", ((Map<?, ?>) l.listView.getItemAtPosition(2)).get("stakeno"));
        shadowOf(l.listView).performItemClick(2);
        Intent i = next(l);
        assertEquals(ChargeDetailActivity.class.getName(), i.getComponent().getClassName());
        // The id arrives as a plain string extra, not inside a bundle as on the map screens.
        assertEquals("2", i.getStringExtra("id"));

        click(3);
        DepositListActivity d = open(a, DepositListActivity.class);
        waitFor(() -> d.listView.getCount() == 3);
        assertEquals("50.00", d.dataList.get(1).get("amount"));
        shadowOf(d.listView).performItemClick(1);
        assertEquals("1", open(d, DepositDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void depositRadiosSetPayType() {
        click(2);
        DepositActivity d = open(a, DepositActivity.class);
        // Each radio click overwrites payType, so the last one clicked wins.
        d.wechatRadio.performClick();
        assertEquals("wechat", d.payType);
        d.ccbRadio.performClick();
        assertEquals("ccb", d.payType);
        d.alipayRadio.performClick();
        assertEquals("alipay", d.payType);
    }

    @Test
    public void feedbackAboutAndContact() {
        click(7);
        Intent i = next(a);
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        assertEquals("mailto:service@example.com", i.getDataString());
        // Menu 9 shows its text in an AlertDialog rather than opening a screen.
        click(9);
        assertEquals("充电桩助手 版本1.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(10);
        i = next(a);
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:400-000-0000", i.getDataString());
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        // Raising the server's versioncode to 2 makes the check report a newer version and show
        // the update dialog.
        server.data.getJSONObject("version").put("versioncode", 2);
        click(8);
        waitFor(() -> "发现新版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The download runs in the background, so the test waits until the install intent has
        // started.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/vnd.android.package-archive", i.getType());
        // The package is handed over as a content URI from the app's file provider with read
        // permission granted, and its bytes must match the served file.
        assertEquals("content", i.getData().getScheme());
        assertEquals("com.dormedor.hbevcg.fileprovider", i.getData().getAuthority());
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(i.getData().getPath().endsWith("/hbevcg.apk"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/hbevcg.apk")),
                Files.readAllBytes(Paths.get(StorageUtils.getFilesDirPath(), "hbevcg.apk")));
    }

    @Test
    public void latestVersionToasts() throws Exception {
        click(8);
        waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quitCancelClosesAndConfirmExits() {
        // positiveText dismisses the quit dialog without exiting.
        click(11);
        assertTrue(a.quitDialog.isShowing());
        assertEquals("退出充电桩助手？", ((TextView) a.quitDialog.findViewById(R.id.message)).getText().toString());
        a.quitDialog.findViewById(R.id.positiveText).performClick();
        assertFalse(a.quitDialog.isShowing());
        click(11);
        // This security manager allows every permission but turns System.exit into an exception,
        // so confirming quit ends the test instead of the JVM. The finally block removes it again
        // so later tests are unaffected.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.quitDialog.findViewById(R.id.negativeText).performClick();
            fail();
        } catch (SecurityException e) {
            // negativeText confirms quit and exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertFalse(a.quitDialog.isShowing());
    }

    @Test
    public void logoutClearsUserAndOpensLogin() throws Exception {
        ApiConfig.userId = "u1";
        ApiConfig.token = "t1";
        ApiConfig.loginFlag = "true";
        // The first round cancels through positiveText. The second confirms through negativeText,
        // which calls app/userLogout before opening login.
        click(12);
        a.logoutDialog.findViewById(R.id.positiveText).performClick();
        assertFalse(a.logoutDialog.isShowing());
        click(12);
        a.logoutDialog.findViewById(R.id.negativeText).performClick();
        assertFalse(a.logoutDialog.isShowing());
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        open(a, LoginActivity.class);
        assertEquals("[app/userLogout]", server.calls.toString());
        // Concatenating userId and token checks that both were cleared.
        assertEquals("", ApiConfig.userId + ApiConfig.token);
        assertEquals("false", ApiConfig.loginFlag);
        // Logout is also recorded in the sxevcg preferences as isLogout "1".
        assertEquals("1", a.getSharedPreferences("sxevcg", 0).getString("isLogout", null));
    }

    @Test
    public void logoutWithServerDownToasts() throws Exception {
        ApiConfig.userId = "u1";
        // With the server stopped, a confirmed logout only shows a network error toast: userId is
        // kept and no screen starts.
        server.stop();
        click(12);
        a.logoutDialog.findViewById(R.id.negativeText).performClick();
        waitFor(() -> "网络连接失败，请检查网络设置！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("u1", ApiConfig.userId);
        assertNull(next(a));
    }
}
