/*
 * Loads the bitmap at SERVER_URL plus the activity's filePath, wraps it in a BitmapHolder, appends
 * it to imageList and then sends handler message 0.
 */
package com.dormedor.hbevcg.charge;

import com.dormedor.hbevcg.common.ApiConfig;
import com.dormedor.hbevcg.common.viewpager.BitmapHolder;

class ImageViewLoadRunnable
  implements Runnable
{
  final ImageViewActivity activity;

  ImageViewLoadRunnable(ImageViewActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    BitmapHolder bitmapHolder = new BitmapHolder();
    bitmapHolder.setBitmap(this.activity.loadBitmap(ApiConfig.SERVER_URL + this.activity.filePath));
    this.activity.imageList.add(bitmapHolder);
    // The message is sent after the add, so the handler already finds the new image in imageList.
    this.activity.handler.sendEmptyMessage(0);
  }
}
