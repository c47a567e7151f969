/*
 * Forwards every seek-circle change, from the user or from code, to the ready activity's
 * updateProgress and ignores the reported progress value.
 */
package com.dormedor.hbevcg.charge;

import com.dormedor.hbevcg.common.seekcircle.SeekCircle;

class ChargeReadyProgressListener
  implements SeekCircle.OnSeekCircleChangeListener
{
  final ChargeReadyActivity activity;

  ChargeReadyProgressListener(ChargeReadyActivity activity)
  {
    this.activity = activity;
  }

  public void onProgressChanged(SeekCircle seekCircle, int progress, boolean fromUser)
  {
    this.activity.updateProgress();
  }
}
