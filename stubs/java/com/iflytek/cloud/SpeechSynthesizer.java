// Stand-in for the iFlytek speech SDK (device-side, not rebuilt): a silent synthesizer.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer {
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        listener.onInit(ErrorCode.SUCCESS);
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    // Nothing is spoken; the utterance completes at once.
    public int startSpeaking(String text, SynthesizerListener listener) {
        listener.onCompleted(null);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
    }

    public void destroy() {
    }
}
