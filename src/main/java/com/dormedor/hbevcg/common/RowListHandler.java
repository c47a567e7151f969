/*
 * Delivers JsonCallback results on the main looper. Message 1 passes data to the activity's
 * onData, message 2 toasts the text, and other codes are ignored.
 */
package com.dormedor.hbevcg.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class RowListHandler extends Handler {

    final RowListActivity activity;

    RowListHandler(RowListActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.onData(msg.obj);
        } else if (msg.what == 2) {
            Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }
}
