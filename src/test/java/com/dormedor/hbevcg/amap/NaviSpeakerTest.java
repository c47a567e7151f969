package com.dormedor.hbevcg.amap;

import static org.junit.Assert.*;

import com.dormedor.hbevcg.MainApplication;
import com.iflytek.cloud.SpeechSynthesizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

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
        // the synthesizer a real key would give; the app's release drops the speaker
        Field f = NaviSpeaker.class.getDeclaredField("synthesizer");
        f.setAccessible(true);
        f.set(s, new SpeechSynthesizer());
        MainApplication.getInstance().release();
        assertNotSame(s, NaviSpeaker.getInstance(app));
    }
}
