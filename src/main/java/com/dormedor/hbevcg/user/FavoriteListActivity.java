/*
 * Lists the user's favourite stations from a/app/favorite/list. onData copies each row with two
 * extra keys, one for the listener and one for display, and shows name above the free count.
 */
package com.dormedor.hbevcg.user;

import android.os.Bundle;

import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏的充电站
 */
public class FavoriteListActivity extends RowListActivity {

    List<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHeader("我的收藏");
        listView.setOnItemClickListener(new FavoriteListItemClickListener(this));
        post("a/app/favorite/list");
    }

    @Override
    protected void onData(Object data) {
        // Rebuilt on every reply, so the rows always match the latest list.
        dataList.clear();
        for (HashMap<String, String> row : toRows(data)) {
            row.put("lgt", row.get("lng"));// 监听器按 "lgt" 读经度
            // freenum 2 and totalnum 8 give "空闲 2/8".
            row.put("free", "空闲 " + row.get("freenum") + "/" + row.get("totalnum"));
            dataList.add(row);
        }
        showRows(dataList, "name", "free");
    }
}
