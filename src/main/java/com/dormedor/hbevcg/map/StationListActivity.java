/*
 * Lists all stations. When "lat" and "lgt" text extras are present, each row is prefixed with its
 * distance in whole meters and the list is ordered with DistanceComparator. Otherwise rows keep
 * the server's order and show only the address.
 */
package com.dormedor.hbevcg.map;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 充电站列表：有位置(extras "lat"/"lgt", 文本)时按距离排序
 */
public class StationListActivity extends RowListActivity {
    public List<HashMap<String, Object>> items = new ArrayList<>();
    /**
     * Null unless both extras were given. That null check controls both the distance text and the
     * sort.
     */
    LatLng position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra("lat") && intent.hasExtra("lgt")) {
            // Non-numeric extras throw NumberFormatException here.
            position = new LatLng(Double.parseDouble(intent.getStringExtra("lat")),
                    Double.parseDouble(intent.getStringExtra("lgt")));
        }
        addHeader("充电站列表");
        listView.setOnItemClickListener(new StationListItemClickListener(this));
        post("a/app/station/list");
    }

    @Override
    protected void onData(Object data) {
        items.clear();
        for (HashMap<String, String> r : toRows(data)) {
            HashMap<String, Object> row = new HashMap<String, Object>(r);
            String distance = "";
            String text = (String) row.get("addr");
            if (position != null) {
                // Station rows carry longitude under "lng", not "lgt", and both values must parse
                // as doubles.
                LatLng station = new LatLng(Double.parseDouble((String) row.get("lat")),
                        Double.parseDouble((String) row.get("lng")));
                // The int cast truncates, so 1234.9 m becomes "1234" and the text reads "1234米  "
                // followed by the address.
                distance = String.valueOf((int) GeoUtils.distanceMeters(position, station));
                text = distance + "米  " + text;
            }
            // Set even when empty, so every row has a "distance" key for the item click.
            row.put("distance", distance);
            row.put("text", text);
            items.add(row);
        }
        if (position != null) {
            Collections.sort(items, new DistanceComparator());
        }
        showRows(items, "name", "text");
    }
}
