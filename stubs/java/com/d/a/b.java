// Stand-in for an obfuscated outside library (not served): only logs.
package com.d.a;

import android.util.Log;

public class b {
    public static void a() {
        Log.d("b", "a()");
    }
}
