// Stand-in for the iFlytek speech SDK (device-side, not rebuilt): synthesis events.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();
    void onSpeakPaused();
    void onSpeakResumed();
    void onSpeakProgress(int percent, int begin, int end);
    void onCompleted(SpeechError error);
    void onEvent(int type, int arg1, int arg2, Bundle obj);
    void onBufferProgress(int percent, int begin, int end, String info);
}
