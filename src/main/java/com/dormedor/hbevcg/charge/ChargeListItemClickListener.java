/*
 * Opens the charge detail screen for a tapped row of the activity's dataList, passing that row's
 * "id" value as the "id" extra.
 */
package com.dormedor.hbevcg.charge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

class ChargeListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ChargeListActivity activity;

  ChargeListItemClickListener(ChargeListActivity activity)
  {
    this.activity = activity;
  }

  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    // Position is shifted down by one, so the list's first position is not a data row: position 1
    // reads dataList index 0, and position 0 would ask for index -1.
    HashMap<String, String> map = this.activity.dataList.get(position - 1);
    Intent intent = new Intent(this.activity, ChargeDetailActivity.class);
    intent.putExtra("id", map.get("id"));
    this.activity.startActivity(intent);
    NBSEventTraceEngine.onItemClickExit();
  }
}
