/*
 * Opens FavoriteDetailActivity for a tapped favorite station, carrying that row's fields to it in
 * a Bundle.
 */
package com.dormedor.hbevcg.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.HashMap;

/**
 * 收藏桩列表点击事件处理类
 */
class FavoriteListItemClickListener implements AdapterView.OnItemClickListener {

    final FavoriteListActivity activity;

    FavoriteListItemClickListener(FavoriteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Adapter position 1 reads dataList index 0, so the list's first row is not a data row.
        HashMap<String, String> item = activity.dataList.get(position - 1);

        Intent intent = new Intent();
        // Each of the ten fields is copied under the same key it has in the row map; a key missing
        // from the map is stored as null.
        Bundle bundle = new Bundle();
        bundle.putString("id", item.get("id"));
        bundle.putString("stano", item.get("stano"));
        bundle.putString("name", item.get("name"));
        bundle.putString("lat", item.get("lat"));
        bundle.putString("lgt", item.get("lgt"));
        bundle.putString("addr", item.get("addr"));
        bundle.putString("distance", item.get("distance"));
        bundle.putString("totalnum", item.get("totalnum"));
        bundle.putString("freenum", item.get("freenum"));
        bundle.putString("img", item.get("img"));
        // The receiving screen must read these values from the "bundle" extra, not from top-level
        // extras.
        intent.putExtra("bundle", bundle);
        intent.setClass(activity, FavoriteDetailActivity.class);
        activity.startActivity(intent);
        NBSEventTraceEngine.onItemClickExit();
    }
}
