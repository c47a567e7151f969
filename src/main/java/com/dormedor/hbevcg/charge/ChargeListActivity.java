/*
 * Charge-record list screen that posts to the chglist endpoint. Each response rebuilds dataList,
 * adding a combined stake, energy and fee "info" line to every row, and the list shows each row's
 * start time with that line. The item click listener reads dataList by position.
 */
package com.dormedor.hbevcg.charge;

import android.os.Bundle;

import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充电记录
 */
public class ChargeListActivity extends RowListActivity {

    List<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHeader("充电记录");
        listView.setOnItemClickListener(new ChargeListItemClickListener(this));
        post("a/app/trade2/chglist");
    }

    @Override
    protected void onData(Object data) {
        // Cleared first, so a repeated response replaces the rows instead of appending to them.
        dataList.clear();
        for (HashMap<String, String> row : toRows(data)) {
            row.put("info", "电桩 " + row.get("stakeno") + "  电量 " + row.get("power") + " kWh  费用 " + row.get("fee") + " 元");
            dataList.add(row);
        }
        showRows(dataList, "starttime", "info");
    }
}
