/*
 * Opens StationDetailActivity for the tapped search result, copying the row's fields into a
 * "bundle" extra.
 */
package com.dormedor.hbevcg.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

class StationQueryItemClickListener implements AdapterView.OnItemClickListener {
    final StationQueryActivity activity;

    StationQueryItemClickListener(StationQueryActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The enter and exit calls wrap the click for tracing.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Here position maps straight to items, with no offset.
        HashMap<String, Object> map = this.activity.items.get(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // toRows produced String values, so the casts hold. Keys missing from a row give null.
        bundle.putString("id", (String) map.get("id"));
        bundle.putString("stano", (String) map.get("stano"));
        bundle.putString("name", (String) map.get("name"));
        bundle.putString("lat", (String) map.get("lat"));
        // The map key here is "lgt", unlike "lng" in StationListItemClickListener.
        bundle.putString("lgt", (String) map.get("lgt"));
        bundle.putString("addr", (String) map.get("addr"));
        // Search rows have no "distance", so this is always null.
        bundle.putString("distance", (String) map.get("distance"));
        bundle.putString("img", (String) map.get("img"));
        intent.putExtra("bundle", bundle);
        intent.setClass(this.activity, StationDetailActivity.class);
        // Request code 1. The station list uses 2 for the same detail screen.
        this.activity.startActivityForResult(intent, 1);
        NBSEventTraceEngine.onItemClickExit();
    }
}
