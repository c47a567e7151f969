/*
 * Builds the station dictionary of type, status and order entries in one of three ways.
 * parseAndSave parses a JSON object's three arrays and hands them to DbEntityStore.replaceAll,
 * getSavedDict reads the stored rows through queryAll, and getBuiltinDict reads three string-array
 * resources. The JSON and resource paths tag each entity with its category and add type entries
 * first, then status, then order.
 */
package com.dormedor.hbevcg.map;

import android.content.Context;

import com.dormedor.hbevcg.R;
import com.dormedor.hbevcg.entity.SystemDictEntity;
import com.dormedor.hbevcg.utils.DbEntityStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SystemDictLoader {
    /**
     * Context used for resources and handed to the store for database access.
     */
    private Context context;

    public SystemDictLoader(Context context) {
        this.context = context;
    }

    public void parseAndSave(JSONObject data) {
        // A null object is ignored silently, and nothing is stored.
        if (data == null) return;
        try {
            List<SystemDictEntity> list = new ArrayList<>();

            // getJSONArray throws when a key is absent, and getString throws for a missing name or
            // value. The catch below then skips the save, so one bad item discards the whole
            // batch.
            JSONArray arrayType = data.getJSONArray("type");
            if (arrayType != null && arrayType.length() > 0) {
                for (int i = 0; i < arrayType.length(); i++) {
                    SystemDictEntity entity = new SystemDictEntity();
                    entity.setName(arrayType.getJSONObject(i).getString("name"));
                    // These category strings match the JSON keys, so saved and built-in entries
                    // use the same type values.
                    entity.setType("type");
                    entity.setValue(arrayType.getJSONObject(i).getString("value"));
                    list.add(entity);
                }
            }

            JSONArray arrayStatus = data.getJSONArray("status");
            if (arrayStatus != null && arrayStatus.length() > 0) {
                for (int i = 0; i < arrayStatus.length(); i++) {
                    SystemDictEntity entity = new SystemDictEntity();
                    entity.setName(arrayStatus.getJSONObject(i).getString("name"));
                    entity.setType("status");
                    entity.setValue(arrayStatus.getJSONObject(i).getString("value"));
                    list.add(entity);
                }
            }

            JSONArray arrayOrder = data.getJSONArray("order");
            if (arrayOrder != null && arrayOrder.length() > 0) {
                for (int i = 0; i < arrayOrder.length(); i++) {
                    SystemDictEntity entity = new SystemDictEntity();
                    entity.setName(arrayOrder.getJSONObject(i).getString("name"));
                    entity.setType("order");
                    entity.setValue(arrayOrder.getJSONObject(i).getString("value"));
                    list.add(entity);
                }
            }
            // The store is written only after all three arrays have parsed.
            DbEntityStore<SystemDictEntity> store = new DbEntityStore<>();
            store.replaceAll(list, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<SystemDictEntity> getSavedDict() {
        DbEntityStore<SystemDictEntity> store = new DbEntityStore<>();
        return store.queryAll(new SystemDictEntity(), context);
    }

    public List<SystemDictEntity> getBuiltinDict() {
        List<SystemDictEntity> result = new ArrayList<>();
        // Resources are read on each call, and nothing here touches the database.
        String[] types = context.getResources().getStringArray(R.array.station_type);

        for (int i = 0; i < types.length; i++) {
            SystemDictEntity entity = new SystemDictEntity();
            entity.setType("type");
            // Each entry has the form value_name, so "1_Fast" gives value "1" and name "Fast".
            // Text after a second underscore is dropped, and an entry without an underscore throws
            // ArrayIndexOutOfBoundsException, which is not caught here.
            entity.setValue(types[i].split("_")[0]);
            entity.setName(types[i].split("_")[1]);
            result.add(entity);
        }

        String[] statuses = context.getResources().getStringArray(R.array.station_status);

        for (int i = 0; i < statuses.length; i++) {
            SystemDictEntity entity = new SystemDictEntity();
            entity.setType("status");
            entity.setValue(statuses[i].split("_")[0]);
            entity.setName(statuses[i].split("_")[1]);
            result.add(entity);
        }

        String[] orders = context.getResources().getStringArray(R.array.station_order);

        for (int i = 0; i < orders.length; i++) {
            SystemDictEntity entity = new SystemDictEntity();
            entity.setType("order");
            entity.setValue(orders[i].split("_")[0]);
            entity.setName(orders[i].split("_")[1]);
            result.add(entity);
        }

        return result;
    }
}
