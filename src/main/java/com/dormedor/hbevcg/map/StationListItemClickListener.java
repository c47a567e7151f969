/*
 * Opens StationDetailActivity for a tapped station row. It copies eight of the row's values into a
 * Bundle passed as the "bundle" extra, and starts the screen for a result with request code 2.
 */
package com.dormedor.hbevcg.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

class StationListItemClickListener implements AdapterView.OnItemClickListener {
    final StationListActivity activity;

    StationListItemClickListener(StationListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Position minus one skips the list's first position, so position 1 maps to items index 0.
        HashMap<String, Object> map = this.activity.items.get(position - 1);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Each value is cast to String, so a non-string value under any of these keys throws
        // ClassCastException, while an absent key stores null.
        bundle.putString("id", (String) map.get("id"));
        bundle.putString("stano", (String) map.get("stano"));
        bundle.putString("name", (String) map.get("name"));
        bundle.putString("lat", (String) map.get("lat"));
        // The row's "lng" value is stored under the key "lgt", so readers of this bundle find it
        // under lgt.
        bundle.putString("lgt", (String) map.get("lng"));
        bundle.putString("addr", (String) map.get("addr"));
        bundle.putString("distance", (String) map.get("distance"));
        bundle.putString("img", (String) map.get("img"));
        intent.putExtra("bundle", bundle);
        intent.setClass(this.activity, StationDetailActivity.class);
        // Request code 2 marks this launch when the result comes back to StationListActivity's
        // onActivityResult.
        this.activity.startActivityForResult(intent, 2);
        NBSEventTraceEngine.onItemClickExit();
    }
}
