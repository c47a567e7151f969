/*
 * Opens ImageViewActivity for the stake picture, passing the activity's filePath as it stands at
 * click time and the type "stake".
 */
package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class StakeDetailPictureClickListener
  implements View.OnClickListener
{
  final StakeDetailActivity activity;

  StakeDetailPictureClickListener(StakeDetailActivity activity)
  {
    this.activity = activity;
  }

  public void onClick(View view)
  {
    // The enter and exit calls wrap the click for tracing, so the exit call must stay last.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    Intent intent = new Intent(this.activity, ImageViewActivity.class);
    // The viewer gets the raw filePath and builds the full URL itself.
    intent.putExtra("filePath", this.activity.filePath);
    intent.putExtra("type", "stake");
    this.activity.startActivity(intent);
    NBSEventTraceEngine.onClickEventExit();
  }
}
