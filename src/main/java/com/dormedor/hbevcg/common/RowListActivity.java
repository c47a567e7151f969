/*
 * Base for list screens filled from the server. onCreate sets the layout, finds the list and
 * creates a main-looper RowListHandler, so subclasses call super.onCreate before anything else. A
 * subclass then adds optional headers and calls post. JsonCallback routes the reply's data to the
 * subclass's onData on the main thread and shows error text as a toast. onData typically turns the
 * data into rows with toRows and displays them with showRows.
 */
package com.dormedor.hbevcg.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.utils.AppHttpClient;
import com.dormedor.hbevcg.utils.SignedRequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 列表界面基类：请求后台列表并用两行列表显示
 */
public abstract class RowListActivity extends Activity {

    public ListView listView;
    /**
     * Created in onCreate, and post hands it to JsonCallback, so post must not run before
     * super.onCreate.
     */
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_row_list);
        listView = (ListView) findViewById(R.id.list);
        handler = new RowListHandler(this);
    }

    /**
     * The header is not selectable, but it still counts in item click positions, so a list with
     * one header sees its first row at position 1.
     */
    protected TextView addHeader(String text) {
        TextView header = new TextView(this);
        header.setText(text);
        header.setPadding(24, 24, 24, 24);
        listView.addHeaderView(header, null, false);
        return header;
    }

    /**
     * keyValues alternate key and value. ("id", "7") adds one parameter id=7, and an odd trailing
     * key is dropped.
     */
    protected void post(String path, String... keyValues) {
        SignedRequestParams params = new SignedRequestParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.addBodyParameter(keyValues[i], keyValues[i + 1]);
        }
        new AppHttpClient().send(HttpRequest.HttpMethod.POST, ApiConfig.SERVER_URL + path, params,
                new JsonCallback(this, handler));
    }

    /**
     * 收到后台的data
     */
    protected abstract void onData(Object data);

    /**
     * titleKey fills the first line and textKey the second. A row missing a key shows an empty
     * line.
     */
    protected void showRows(List<? extends Map<String, ?>> rows, String titleKey, String textKey) {
        listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{titleKey, textKey}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * data(JSONArray)的每一项转成一行，各键的值都取文本
     */
    public static List<HashMap<String, String>> toRows(Object data) {
        // data must be a JSONArray.
        JSONArray array = (JSONArray) data;
        List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
        for (int i = 0; i < array.length(); i++) {
            // Every entry must be a JSON object, because a null here would fail at keys().
            JSONObject o = array.optJSONObject(i);
            HashMap<String, String> row = new HashMap<String, String>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Numbers and booleans become text, e.g. 7 becomes "7".
                row.put(key, o.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }
}
