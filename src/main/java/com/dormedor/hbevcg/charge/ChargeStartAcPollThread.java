/*
 * Background loop that calls the AC activity's refreshStatus every 10 seconds while its polling
 * flag is true; it does nothing when orderId is empty.
 */
package com.dormedor.hbevcg.charge;

import com.dormedor.hbevcg.utils.StringUtils;

class ChargeStartAcPollThread extends Thread
{
  final ChargeStartAcActivity activity;

  ChargeStartAcPollThread(ChargeStartAcActivity activity)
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
          // An interrupt only shortens the current wait, and polling continues until the flag
          // turns false.
          e.printStackTrace();
        }
      }
    }
  }
}
