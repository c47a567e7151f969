/*
 * Dispatches status-screen messages on the main looper: what 0 goes to onTick, 1 goes to
 * showStatus as a JSONObject and 2 becomes a short toast; other codes are ignored. Subclass
 * overrides decide what ticks and data draw.
 */
package com.dormedor.hbevcg.charge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

class ChargeStatusHandler extends Handler {

    final ChargeStatusActivity activity;

    ChargeStatusHandler(ChargeStatusActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.onTick(msg);
        } else if (msg.what == 1) {
            activity.showStatus((JSONObject) msg.obj);
        } else if (msg.what == 2) {
            Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }
}
