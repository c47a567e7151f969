/*
 * Lists the stakes of the station described by the "bundle" extra. The header shows the station
 * name and address on two lines. Because of that header, items[i] sits at list position i + 1.
 */
package com.dormedor.hbevcg.map;

import android.os.Bundle;

import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充电站详情：表头为站名和地址，下列该站的电桩
 */
public class StationDetailActivity extends RowListActivity {
    public List<HashMap<String, Object>> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry this bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        addHeader(bundle.getString("name") + "\n" + bundle.getString("addr"));
        listView.setOnItemClickListener(new StationDetailItemClickListener(this));
        post("a/app/station/stakes", "id", bundle.getString("id"));
    }

    @Override
    protected void onData(Object data) {
        items.clear();
        for (HashMap<String, String> r : toRows(data)) {
            HashMap<String, Object> row = new HashMap<String, Object>(r);
            // A row with stakeno "A01", type "DC", power "60" and status "idle" reads "A01  DC
            // 60kW  idle". A missing key prints "null".
            row.put("text", row.get("stakeno") + "  " + row.get("type") + "  " + row.get("power") + "kW  "
                    + row.get("status"));
            items.add(row);
        }
        showRows(items, "name", "text");
    }
}
