/*
 * Runs on the main looper so StakeDetailCallback's results touch views on the UI thread. Every
 * message first dismisses loadingDialog, then message 0 shows the stake and message 2 toasts the
 * text.
 */
package com.dormedor.hbevcg.charge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class StakeDetailHandler extends Handler {

    final StakeDetailActivity activity;

    StakeDetailHandler(StakeDetailActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Assumes onStart already created the dialog.
        activity.loadingDialog.dismiss();
        if (msg.what == 0) {
            activity.showStake();
        } else if (msg.what == 2) {
            // String.valueOf turns a null text into "null" instead of throwing.
            Toast.makeText(activity, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
        }
    }
}
