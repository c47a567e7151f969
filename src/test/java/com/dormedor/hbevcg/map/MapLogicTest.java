/*
 * Tests map helpers without a screen. SystemDictLoader must save and read back the type, status
 * and order dictionaries and supply built-in defaults. GeoUtils must give great-circle distances,
 * and DistanceComparator must order rows by a distance that can be text or a number.
 */
package com.dormedor.hbevcg.map;

import static org.junit.Assert.*;

import com.amap.api.maps.model.LatLng;
import com.dormedor.hbevcg.entity.SystemDictEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MapLogicTest {
    static String text(List<SystemDictEntity> l) {
        // Flattens each entry as type, value and name, e.g. type1a, so whole lists compare as one
        // string.
        return l.stream().map(e -> e.getType() + e.getValue() + e.getName()).collect(Collectors.joining(","));
    }

    @Test
    public void dictSavedReadBackAndBuiltin() throws Exception {
        SystemDictLoader l = new SystemDictLoader(RuntimeEnvironment.getApplication());
        l.parseAndSave(new JSONObject("{type:[{name:a,value:1}],status:[{name:b,value:1},{name:c,value:3}],"
                + "order:[{name:d,value:1}]}"));
        String saved = "type1a,status1b,status3c,order1d";
        assertEquals(saved, text(l.getSavedDict()));
        // A reply without the order key, and then a null one, both leave the saved entries
        // unchanged.
        l.parseAndSave(new JSONObject("{type:[{name:x,value:9}],status:[]}"));
        l.parseAndSave(null);
        assertEquals(saved, text(l.getSavedDict()));
        // With all three keys present the saved set is replaced entirely, even by empty type and
        // status lists.
        l.parseAndSave(new JSONObject("{type:[],status:[],order:[{name:e,value:2}]}"));
        assertEquals("order2e", text(l.getSavedDict()));
        assertEquals("type1交流桩,type2直流桩,type3交直流桩,status1空闲,status2充电中,status3故障,order1距离最近,order2空闲最多",
                text(l.getBuiltinDict()));
    }

    @Test
    public void distanceAndOrder() {
        // one degree of latitude on a 6371 km sphere
        assertEquals(111195, GeoUtils.distanceMeters(new LatLng(30, 114), new LatLng(31, 114)), 1);
        var rows = new ArrayList<HashMap<String, Object>>();
        // Distances mix strings and a double; the sort compares them as numbers, so the order is
        // 3.5, 12, 100 rather than text order.
        for (Object d : new Object[]{"100", 3.5, "12"}) rows.add(new HashMap<>(Map.of("distance", d)));
        rows.sort(new DistanceComparator());
        assertEquals("[{distance=3.5}, {distance=12}, {distance=100}]", rows.toString());
        rows.get(0).put("distance", "");
        // An empty distance compares equal to anything, and so does a row with no distance key.
        assertEquals(0, new DistanceComparator().compare(rows.get(0), rows.get(2)));
        assertEquals(0, new DistanceComparator().compare(rows.get(1), new HashMap<>()));
    }
}
