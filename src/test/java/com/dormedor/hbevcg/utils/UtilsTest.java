/*
 * Checks small app helpers: signed request headers, version-change reporting on application start,
 * date helpers, storage paths and URIs, and list height fitting. Device id, model and external
 * storage state are set through Robolectric shadows before each call.
 */
package com.dormedor.hbevcg.utils;

import static org.junit.Assert.*;

import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.*;

import com.dormedor.hbevcg.AppTestBase;
import com.dormedor.hbevcg.MainApplication;
import com.dormedor.hbevcg.payment.sign.ByteSigner;

import org.apache.http.Header;
import org.junit.Test;
import org.robolectric.shadows.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.*;

public class UtilsTest extends AppTestBase {
    MainApplication app = MainApplication.getInstance();

    /**
     * Sets ANDROID_ID and the build model, then returns the headers of a fresh SignedRequestParams
     * as name=value strings, in order.
     */
    List<String> headers(String device, String model) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        ShadowBuild.setModel(model);
        List<String> l = new ArrayList<>();
        for (Header x : new SignedRequestParams().getHeaders()) l.add(x.getName() + "=" + x.getValue());
        return l;
    }

    @Test
    public void signedHeaders() {
        List<String> h = headers("dev1", "M1");
        // The first five headers joined with & form the exact text that is signed. The sixth
        // carries that signature, upper-cased, under the name Signatrue.
        String text = String.join("&", h.subList(0, 5));
        assertTrue(text.matches("Type=android&Timestamp=\\d{10}&Nonce=[a-zA-Z0-9]{10}&Device=dev1&Model=M1"));
        assertEquals("Signatrue=" + ByteSigner.sign(text.getBytes()).toUpperCase(), h.get(5));
        // With a blank device id and model, Device falls back to a 36-character UUID-style value
        // and Model falls back to "android phone".
        h = headers("", "");
        assertTrue(h.get(3).matches("Device=[-0-9a-f]{36}"));
        assertEquals("Model=android phone", h.get(4));
    }

    @Test
    public void versionChangeReported() throws Exception {
        var p = app.getSharedPreferences("sxevcg", 0);
        assertEquals("1.0", p.getString("version", null));
        // A start with the stored version unchanged sends nothing; the single call asserted below
        // comes from the second start.
        app.onCreate();
        p.edit().putString("version", "0.9").commit();
        app.onCreate();
        waitFor(() -> !server.calls.isEmpty());
        // A stored 0.9 against the running 1.0 posts one addhis form with oldver 0.9 and newver
        // 1.0, after which the stored version becomes 1.0.
        assertEquals("[f/app/version/addhis]", server.calls.toString());
        Map<String, String> f = server.forms.get(0);
        assertEquals("hbevcg android 0.9 1.0 hbevcg", f.get("apptype") + " " + f.get("devtype") + " " + f.get("oldver")
                + " " + f.get("newver") + " " + f.get("source"));
        assertEquals("1.0", p.getString("version", null));
    }

    @Test
    public void dates() {
        Date now = new Date();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(now), DateUtils.getToday());
        assertEquals(new SimpleDateFormat("yyyy").format(now), DateUtils.getCurrentYear());
        assertTrue(DateUtils.isToday(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now)));
        // isToday returns false rather than throwing for a past date, for unparseable text and for
        // null.
        assertFalse(DateUtils.isToday("2016-01-01 08:00:00") || DateUtils.isToday("bad") || DateUtils.isToday(null));
        // splitToIntArray pads to five ints, filling missing parts with 0, and gives all zeros for
        // null.
        assertEquals("[12, 30, 0, 0, 0]", Arrays.toString(DateUtils.splitToIntArray("12:30", ":")));
        assertEquals("[0, 0, 0, 0, 0]", Arrays.toString(DateUtils.splitToIntArray(null, ":")));
        // "1-2-3 4:5:6" splits into six parts, which overflow the five slots and throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> DateUtils.splitToIntArray("1-2-3 4:5:6", "[- :]"));
    }

    @Test
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageUtils.initAppDirs();
        File dir = new File(StorageUtils.getFilesDirPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "hbevcg/files"), dir);
        assertTrue(dir.isDirectory());
        String uri = StorageUtils.toUri(app, new File(dir, "a.apk")).toString();
        assertTrue(uri, uri.startsWith("content://com.dormedor.hbevcg.fileprovider/") && uri.endsWith("/hbevcg/files/a.apk"));
        assertThrows(NullPointerException.class, () -> StorageUtils.toUri(null, dir));
        assertThrows(NullPointerException.class, () -> StorageUtils.toUri(app, null));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // Once external storage is removed, the root falls back to the app's internal files
        // directory.
        assertEquals(app.getFilesDir().getAbsolutePath(), StorageUtils.getStorageRoot());
    }

    @Test
    public void listHeight() {
        ListView lv = new ListView(app);
        lv.setLayoutParams(new ViewGroup.LayoutParams(100, 10));
        new ListViewUtils().fitHeightToContent(lv);
        // Without an adapter, the height is left at 10.
        assertEquals(10, lv.getLayoutParams().height);
        lv.setDividerHeight(2);
        lv.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[0]));
        new ListViewUtils().fitHeightToContent(lv);
        // An empty adapter fits the height to 0.
        assertEquals(0, lv.getLayoutParams().height);
        lv.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        new ListViewUtils().fitHeightToContent(lv);
        // min row height 48, 2 dividers
        assertEquals(3 * 48 + 4, lv.getLayoutParams().height);
    }
}
