/*
 * While the activity's animating flag holds, sends handler message 0 every 200 ms and advances the
 * shared progress counter.
 */
package com.dormedor.hbevcg.charge;

class ChargeStartAcAnimationThread extends Thread
{
  final ChargeStartAcActivity activity;

  ChargeStartAcAnimationThread(ChargeStartAcActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    while (this.activity.animating)
    {
      this.activity.handler.obtainMessage(0, "").sendToTarget();
      try
      {
        Thread.sleep(200L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      this.activity.progress++;
      // Keeps progress in 0..100: the increment after 100 gives 101, which is reset to 0.
      if (this.activity.progress > 100)
        this.activity.progress = 0;
    }
  }
}
