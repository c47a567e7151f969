// Stand-in for xUtils 2 (not served): selects all rows of an entity class.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    public final Class<?> type;

    private Selector(Class<?> type) {
        this.type = type;
    }

    public static Selector from(Class<?> type) {
        return new Selector(type);
    }
}
