// Stand-in for the iFlytek speech SDK (device-side, not rebuilt): a speech error.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
