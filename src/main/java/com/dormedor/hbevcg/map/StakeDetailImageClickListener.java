/*
 * Opens ImageViewActivity for the stake's picture, passing the activity's filePath and a type of
 * "stake" as extras.
 */
package com.dormedor.hbevcg.map;

import android.content.Intent;
import android.view.View;

import com.dormedor.hbevcg.charge.ImageViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class StakeDetailImageClickListener implements View.OnClickListener {
    final StakeDetailActivity activity;

    StakeDetailImageClickListener(StakeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(this.activity, ImageViewActivity.class);
        // filePath is read when the image is tapped, not when the listener is built, so it holds
        // the detail activity's value at that moment.
        intent.putExtra("filePath", this.activity.filePath);
        intent.putExtra("type", "stake");
        this.activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
