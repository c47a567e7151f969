/*
 * Opens StakeDetailActivity for a tapped stake row, passing that row's stakeno wrapped in # signs
 * as the "result" extra.
 */
package com.dormedor.hbevcg.map;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

class StationDetailItemClickListener implements AdapterView.OnItemClickListener {
    final StationDetailActivity activity;

    StationDetailItemClickListener(StationDetailActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Position minus one skips the list's first position, so position 1 maps to items index 0.
        HashMap<String, Object> map = this.activity.items.get(position - 1);
        Intent intent = new Intent();
        // A row without a stakeno gives "#null#", because string concatenation turns null into the
        // text null.
        intent.putExtra("result", "#" + map.get("stakeno") + "#");
        intent.setClass(this.activity, StakeDetailActivity.class);
        this.activity.startActivity(intent);
        NBSEventTraceEngine.onItemClickExit();
    }
}
