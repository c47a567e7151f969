/*
 * Main-thread handler for the prepare screen, chosen by what. Code 0 moves the ring to
 * elapsedSeconds, 1 is a successful start whose "orderid" goes to the start screen, 2 shows an
 * error text and 3 is the timeout.
 */
package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONObject;

class ChargeReadyHandler extends Handler {

    final ChargeReadyActivity activity;

    ChargeReadyHandler(ChargeReadyActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.seekCircle.setProgress(activity.elapsedSeconds);
                break;
            case 1: // 启动成功
                activity.loadingDialog.dismiss();
                // Setting 200 stops the countdown thread before it can reach 121, so no timeout
                // follows a successful start.
                activity.elapsedSeconds = 200;
                Intent intent = new Intent(activity, ChargeStartActivity.class);
                intent.putExtra("orderid", ((JSONObject) msg.obj).optString("orderid"));
                activity.startActivity(intent);
                activity.finish();
                break;
            case 2:
                activity.loadingDialog.dismiss();
                Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(activity, "等待超时", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
        }
    }
}
