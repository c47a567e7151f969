/*
 * Keeps the indicator text in step with the pager by writing a one-based page number and the
 * current imageList size while scrolling. Page selection is only traced.
 */
package com.dormedor.hbevcg.charge;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImageViewPageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final ImageViewActivity activity;

  ImageViewPageChangeListener(ImageViewActivity activity)
  {
    this.activity = activity;
  }

  public void onPageScrollStateChanged(int state)
  {
  }

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    // Runs on every scroll callback, not only on selection. Position 0 with 3 images gives
    // "第1张/共3张".
    this.activity.indicatorText.setText("第" + (position + 1) + "张/共" + this.activity.imageList.size() + "张");
  }

  public void onPageSelected(int position)
  {
    NBSEventTraceEngine.onPageSelectedEnter(position, this);
    NBSEventTraceEngine.onPageSelectedExit();
  }
}
