/*
 * Lists the charging stakes of one favourite station. onCreate reads the station from the "bundle"
 * extra, shows its name, address and free count as the header, and posts the station id to
 * a/app/station/stakes. onData rebuilds dataList with a combined text line per stake and shows
 * name over text.
 */
package com.dormedor.hbevcg.user;

import android.os.Bundle;

import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏站详情：站内充电桩
 */
public class FavoriteDetailActivity extends RowListActivity {

    List<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a "bundle" extra with name, addr, freenum, totalnum and id; without it
        // getBundleExtra returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        addHeader(bundle.getString("name") + "\n" + bundle.getString("addr")
                + "\n空闲 " + bundle.getString("freenum") + "/" + bundle.getString("totalnum"));
        listView.setOnItemClickListener(new FavoriteDetailItemClickListener(this));
        post("a/app/station/stakes", "id", bundle.getString("id"));
    }

    @Override
    protected void onData(Object data) {
        dataList.clear();
        for (HashMap<String, String> row : toRows(data)) {
            // Joins three server fields, e.g. type A, status B and power 7 give "A  B  7kW".
            row.put("text", row.get("type") + "  " + row.get("status") + "  " + row.get("power") + "kW");
            dataList.add(row);
        }
        showRows(dataList, "name", "text");
    }
}
