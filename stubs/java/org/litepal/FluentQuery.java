// Stand-in for LitePal's FluentQuery: the query LitePal.where(...) returns, run on the tables that
// org.litepal.LitePal maps.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only the where(...) conditions are kept; LitePal's select, order, limit and offset have no
 * counterpart in this stub, so rows come back in the table's natural order.
 */
public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            where = null;
            args = null;
        } else {
            where = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    /**
     * With isEager, each model's List fields are filled with the rows of the item's table whose
     * <owner>_id column holds the model's id.
     */
    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return find(modelClass, isEager, null);
    }

    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        List<T> list = find(modelClass, isEager, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public int count(Class<?> modelClass) {
        return (int) DatabaseUtils.queryNumEntries(LitePal.getDatabase(), LitePal.tableName(modelClass), where, args);
    }

    private <T> List<T> find(Class<T> modelClass, boolean isEager, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePal.tableName(modelClass), null, where, args,
                null, null, null, limit)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.read(modelClass, cursor));
            }
        }
        if (isEager) {
            for (T model : list) {
                for (Field association : LitePal.associations(modelClass)) {
                    List<?> items = new FluentQuery(LitePal.foreignKey(modelClass) + " = ?",
                            String.valueOf(LitePal.idOf(model))).find(LitePal.itemType(association));
                    try {
                        association.set(model, items);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return list;
    }
}
