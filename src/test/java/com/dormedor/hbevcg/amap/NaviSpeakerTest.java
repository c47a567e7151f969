/*
 * Checks that NaviSpeaker behaves as one instance per application that tolerates calls before it
 * is initialised. Callbacks, stop, release and speak must not throw, and getInstance keeps
 * returning the same object after release. init2 must throw IllegalArgumentException. The
 * application's own release must also leave that instance in place.
 */
package com.dormedor.hbevcg.amap;

import static org.junit.Assert.*;

import com.dormedor.hbevcg.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NaviSpeakerTest {
    @Test
    public void refusesDemoKeyInertUntilInitReleasedByApp() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        NaviSpeaker s = NaviSpeaker.getInstance(app);
        s.onGetNavigationText(0, "x");
        s.stop();
        s.release();
        assertSame(s, NaviSpeaker.getInstance(app));
        assertThrows(IllegalArgumentException.class, s::init2);
        s.speak("x");
        // behind the key check the app's release finds no synthesizer and keeps the speaker
        MainApplication.getInstance().release();
        assertSame(s, NaviSpeaker.getInstance(app));
    }
}
