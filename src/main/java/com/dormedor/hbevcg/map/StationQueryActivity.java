/*
 * Keyword search over stations with no header, so list positions match items directly. The search
 * button calls search, which sends the trimmed keyword. onData stores the rows and shows name and
 * address.
 */
package com.dormedor.hbevcg.map;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.common.RowListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充电站查询：按关键字搜索，无表头
 */
public class StationQueryActivity extends RowListActivity {
    public List<HashMap<String, Object>> items = new ArrayList<>();
    EditText keywordText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
        keywordText = (EditText) findViewById(R.id.keyword);
        findViewById(R.id.search).setOnClickListener(new StationQuerySearchClickListener(this));
        listView.setOnItemClickListener(new StationQueryItemClickListener(this));
    }

    void search() {
        String keyword = keywordText.getText().toString().trim();
        // After trimming, an empty or blank entry shows a toast and sends no request.
        if (keyword.length() == 0) {
            Toast.makeText(this, "请输入关键字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses the same endpoint as the full station list, narrowed by the keyword.
        post("a/app/station/list", "keyword", keyword);
    }

    @Override
    protected void onData(Object data) {
        items.clear();
        for (HashMap<String, String> r : toRows(data)) {
            HashMap<String, Object> row = new HashMap<String, Object>(r);
            // 经度在本页的键为 "lgt"
            row.put("lgt", row.remove("lng"));
            items.add(row);
        }
        // These rows never get a "distance" key.
        showRows(items, "name", "addr");
    }
}
