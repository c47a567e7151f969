/*
 * Counts the activity's elapsedSeconds up once a second, sending handler message 0 on each tick,
 * and calls onTimeout when the count passes 120.
 */
package com.dormedor.hbevcg.charge;

class ChargeReadyCountdownThread extends Thread
{
  final ChargeReadyActivity activity;

  ChargeReadyCountdownThread(ChargeReadyActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    while (this.activity.elapsedSeconds <= 120)
    {
      this.activity.handler.obtainMessage(0, "").sendToTarget();
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      this.activity.elapsedSeconds += 1;
    }
    // The loop exits once elapsedSeconds exceeds 120, and onTimeout runs only if it stopped at
    // exactly 121, so a larger value written from elsewhere ends the count without a timeout.
    if (this.activity.elapsedSeconds == 121)
      this.activity.onTimeout();
  }
}
