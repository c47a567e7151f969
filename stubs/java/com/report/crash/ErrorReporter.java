// Stand-in for an outside crash reporter (not served): logs the error.
package com.report.crash;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static void reportError(Context context, Throwable e) {
        Log.e("ErrorReporter", "reported error", e);
    }
}
