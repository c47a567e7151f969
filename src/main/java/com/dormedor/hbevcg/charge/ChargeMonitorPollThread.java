/*
 * Background loop that calls the monitor activity's refreshStatus every 10 seconds while its
 * polling flag is true; it does nothing when orderId is empty.
 */
package com.dormedor.hbevcg.charge;

import com.dormedor.hbevcg.utils.StringUtils;

class ChargeMonitorPollThread extends Thread
{
  final ChargeMonitorActivity activity;

  ChargeMonitorPollThread(ChargeMonitorActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    if (!StringUtils.isEmpty(this.activity.orderId))
    {
      while (this.activity.polling)
      {
        this.activity.refreshStatus();
        try
        {
          Thread.sleep(10000L);
        }
        catch (InterruptedException e)
        {
          // An interrupt only cuts the current wait short, and the loop goes on until polling
          // turns false.
          e.printStackTrace();
        }
      }
    }
  }
}
