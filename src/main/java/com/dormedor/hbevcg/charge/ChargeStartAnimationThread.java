/*
 * While animating holds, sends handler message 0 carrying the values 0 through 100, one every 100
 * ms, and restarts at 0 after each pass.
 */
package com.dormedor.hbevcg.charge;

class ChargeStartAnimationThread extends Thread
{
  final ChargeStartActivity activity;

  ChargeStartAnimationThread(ChargeStartActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    while (this.activity.animating)
      for (int i = 0; i <= 100; i++)
        try
        {
          Thread.sleep(100L);
          this.activity.handler.obtainMessage(0, i).sendToTarget();
        }
        catch (InterruptedException e)
        {
          e.printStackTrace();
          // The animating flag is checked only between passes of about 10 s, and an interrupt
          // abandons only the current pass.
          break;
        }
  }
}
