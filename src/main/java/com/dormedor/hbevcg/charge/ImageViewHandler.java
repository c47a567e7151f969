/*
 * Main-thread handler that, on message 0, copies the image count into the adapter, refreshes the
 * pager and resets the indicator to image one of that many.
 */
package com.dormedor.hbevcg.charge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ImageViewHandler extends Handler {

    final ImageViewActivity activity;

    ImageViewHandler(ImageViewActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // 列表在后台线程增长，页数在主线程同步后再通知
            activity.adapter.count = activity.imageList.size();
            activity.adapter.notifyDataSetChanged();
            activity.indicatorText.setText("第1张/共" + activity.adapter.count + "张");
        }
    }
}
