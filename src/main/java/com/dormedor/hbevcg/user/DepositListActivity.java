/*
 * Lists the user's deposit records. onCreate adds a header, installs DepositListItemClickListener
 * and posts to a/app/deposit/list. The reply reaches onData, which rebuilds dataList from scratch
 * and shows each row's title above its time.
 */
package com.dormedor.hbevcg.user;

import android.os.Bundle;

import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值记录
 */
public class DepositListActivity extends RowListActivity {

    List<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHeader("充值记录");
        listView.setOnItemClickListener(new DepositListItemClickListener(this));
        post("a/app/deposit/list");
    }

    @Override
    protected void onData(Object data) {
        // Cleared first so that a repeated reply replaces the rows instead of appending to them.
        dataList.clear();
        for (HashMap<String, String> row : toRows(data)) {
            // Builds the first line from two server fields; amount 50 and paytype X give "50元  X",
            // and a missing field shows as null.
            row.put("title", row.get("amount") + "元  " + row.get("paytype"));
            dataList.add(row);
        }
        showRows(dataList, "title", "time");
    }
}
