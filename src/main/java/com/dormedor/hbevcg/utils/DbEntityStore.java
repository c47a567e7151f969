/*
 * Generic read and full-replace access to the xUtils database sxevcg.db, where the table comes
 * from the runtime class of the entity given; errors are printed and sent to ErrorReporter instead
 * of thrown.
 */
package com.dormedor.hbevcg.utils;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;

import java.util.ArrayList;
import java.util.List;

public class DbEntityStore<T> {

    @SuppressWarnings("unchecked")
    public List<T> queryAll(T entity, Context context) {
	List<T> list = new ArrayList<T>();
	try {
	    DbUtils db = DbUtils.create(context, "sxevcg.db");
	    // The entity argument only supplies its class to pick the table.
	    list = db.findAll(Selector.from(entity.getClass()));
	} catch (Exception e) {
	    e.printStackTrace();
	    com.report.crash.ErrorReporter.reportError(context, e);
	}
	return list;
    }

    public boolean replaceAll(List<T> entityList, Context context) {
	boolean success = false;
	try {
	    DbUtils db = DbUtils.create(context, "sxevcg.db");
	    db.configAllowTransaction(true);
	    db.configDebug(true);
	    // Deletes all rows of the first element's class before saving, and success reflects only
	    // the last save, so an empty list returns false.
	    if (entityList != null && entityList.size() > 0) {
		db.deleteAll(entityList.get(0).getClass());
	    }
	    for (T entity : entityList) {
		success = db.saveBindingId(entity);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    com.report.crash.ErrorReporter.reportError(context, e);
	}
	return success;
    }
}
