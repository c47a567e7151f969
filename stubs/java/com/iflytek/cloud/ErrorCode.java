// Stand-in for the iFlytek speech SDK (device-side, not rebuilt): result codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
