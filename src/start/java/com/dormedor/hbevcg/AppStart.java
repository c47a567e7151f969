/*
 * Launches one activity in a Robolectric test run and captures its screen. A local server is
 * started first, and its URL is written into ApiConfig.SERVER_URL so the app's requests go there.
 * The activity is then built from the named class and its extras, and the main looper is pumped to
 * let replies land. Finally the decor view is given a fixed size, its texts are walked and
 * printed, and the drawing is saved.
 */
package com.dormedor.hbevcg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormedor.hbevcg.common.ApiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The start: runs the app as its host would, under Robolectric, against the stand-in server.
 * -Dscreen=ACTIVITY_CLASS (default the launcher UserCenterActivity), -Dextras=key=value,key=value.
 * Prints the screen's texts and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        // Set before buildActivity, so any request sent from onCreate already targets this server.
        ApiConfig.SERVER_URL = server.url();
        String screen = System.getProperty("screen", "");
        // An absent or empty property falls back to the user center screen.
        if (screen.isEmpty()) screen = "com.dormedor.hbevcg.user.UserCenterActivity";
        Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // -Dextras=stakeno=1301001,gunno=1 gives two string extras. A pair with no '=' or starting
        // with '=' is skipped, and a value may contain '=' because only the first one splits.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // About 2 s in all: 100 rounds of running queued main-looper work, then sleeping 20 ms so
        // replies from other threads can be posted back.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // Forces an exact 720x1280 size, so printing and drawing see a laid-out tree whatever the
        // configured display.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getTitle());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fill first, so areas the views leave transparent come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
        server.stop();
    }

    private static void print(View view) {
        // Returning here skips the whole subtree of an invisible or gone view, but only that
        // view's own visibility is checked.
        if (view.getVisibility() != View.VISIBLE) return;
        // Depth-first, parent before children, so texts print in view-tree order; buttons count as
        // well because Button extends TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
