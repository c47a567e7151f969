package com.dormedor.hbevcg.charge;

import android.graphics.Bitmap;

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
    // filePath is appended directly, so it must be relative to SERVER_URL.
    String str = ApiConfig.SERVER_URL + this.activity.filePath;
    Bitmap bitmap = this.activity.loadBitmap(str);
    BitmapHolder bitmapHolder = new BitmapHolder();
    bitmapHolder.setBitmap(bitmap);
    // The holder is added even if loadBitmap gives nothing usable; message 0 tells the handler the
    // list changed.
    this.activity.imageList.add(bitmapHolder);
    this.activity.handler.sendEmptyMessage(0);
  }
}
