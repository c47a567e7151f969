// Stand-in for the iFlytek speech SDK (device-side, not rebuilt): init result listener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
