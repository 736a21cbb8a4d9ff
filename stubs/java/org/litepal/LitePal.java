// Stand-in for LitePal (org.litepal), with only the calls this app makes, over android.database.sqlite.
// assets/litepal.xml names the database (<dbname value>) and the models (<mapping class>). Each model
// has a table named by its simple name, with the key column id and one column per non-static field of
// a plain type (int, long, double, boolean, String and their boxes). A List<X> field is a one-to-many
// association, kept as column <owner simple name in lower case>_id in X's table.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class LitePal {
    private static final List<Class<?>> PLAIN_TYPES = Arrays.asList(int.class, Integer.class,
            long.class, Long.class, double.class, Double.class, boolean.class, Boolean.class, String.class);

    private static Context context;
    private static final List<Class<?>> models = new ArrayList<>();
    private static SQLiteDatabase database;

    /**
     * Keeps the context; the database is opened anew on its next use.
     */
    public static synchronized void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        models.clear();
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }

    /**
     * Opened on first use, so that SQLdm can first put the bundled copy in place. Tables of the models
     * that are missing are created; existing tables and rows are kept.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            String dbName = readConfig();
            database = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
            for (Class<?> model : models) {
                // Tables are only created when missing, and readConfig never reads the <version>
                // of litepal.xml. LitePal itself upgrades the schema when that version rises; here
                // a field added to a model gets no column in a table that already exists, so
                // inserting that model throws.
                database.execSQL(createSql(model));
            }
        }
        return database;
    }

    /**
     * The first string is the where clause, the rest are the values of its ? marks.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int count(Class<?> modelClass) {
        return new FluentQuery().count(modelClass);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        return new FluentQuery("id = ?", String.valueOf(id)).findFirst(modelClass);
    }

    /**
     * Saves each model (see LitePalSupport.save) in one transaction.
     */
    public static <T extends LitePalSupport> void saveAll(Collection<T> collection) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : collection) {
                save(db, model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static String readConfig() {
        String dbName = null;
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if ("mapping".equals(parser.getName())) {
                    models.add(Class.forName(parser.getAttributeValue(null, "class")));
                }
            }
        } catch (IOException | XmlPullParserException | ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml", e);
        }
        return dbName.endsWith(".db") ? dbName : dbName + ".db";
    }

    private static String createSql(Class<?> model) {
        StringBuilder sql = new StringBuilder("create table if not exists ").append(tableName(model))
                .append(" (id integer primary key autoincrement");
        for (Field field : columns(model)) {
            String type = field.getType() == String.class ? "text"
                    : field.getType() == double.class || field.getType() == Double.class ? "real" : "integer";
            sql.append(", ").append(field.getName()).append(' ').append(type);
        }
        for (Class<?> owner : models) {
            for (Field field : associations(owner)) {
                if (itemType(field) == model) {
                    sql.append(", ").append(foreignKey(owner)).append(" integer");
                }
            }
        }
        return sql.append(')').toString();
    }

    private static void save(SQLiteDatabase db, LitePalSupport model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = get(field, model);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof String) {
                values.put(field.getName(), (String) value);
            } else if (value instanceof Boolean) {
                values.put(field.getName(), (Boolean) value ? 1 : 0);
            } else if (value instanceof Double) {
                values.put(field.getName(), (Double) value);
            } else {
                values.put(field.getName(), ((Number) value).longValue());
            }
        }
        long id = idOf(model);
        if (id == 0) {
            // insertOrThrow lets a failed insert throw out of LitePalSupport.save(). LitePal's own
            // save() catches the failure and returns false, and only its saveThrows() throws.
            setId(model, db.insertOrThrow(tableName(model.getClass()), null, values));
        } else {
            db.update(tableName(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)});
        }
        for (Field field : associations(model.getClass())) {
            List<?> items = (List<?>) get(field, model);
            if (items == null) {
                continue;
            }
            ContentValues key = new ContentValues();
            key.put(foreignKey(model.getClass()), idOf(model));
            for (Object item : items) {
                if (idOf(item) == 0) {
                    save(db, (LitePalSupport) item);
                }
                db.update(tableName(item.getClass()), key, "id = ?", new String[]{String.valueOf(idOf(item))});
            }
        }
    }

    static String tableName(Class<?> model) {
        return model.getSimpleName();
    }

    static String foreignKey(Class<?> owner) {
        return owner.getSimpleName().toLowerCase(Locale.ROOT) + "_id";
    }

    /**
     * Fields stored as columns: the plain-typed ones except id, which is the key.
     */
    static List<Field> columns(Class<?> model) {
        List<Field> columns = new ArrayList<>();
        for (Field field : fields(model)) {
            if (PLAIN_TYPES.contains(field.getType()) && !field.getName().equalsIgnoreCase("id")) {
                columns.add(field);
            }
        }
        return columns;
    }

    /**
     * The List fields whose items are models.
     */
    static List<Field> associations(Class<?> model) {
        List<Field> associations = new ArrayList<>();
        for (Field field : fields(model)) {
            if (field.getType() == List.class && field.getGenericType() instanceof ParameterizedType) {
                Type item = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
                if (item instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) item)) {
                    associations.add(field);
                }
            }
        }
        return associations;
    }

    static Class<?> itemType(Field association) {
        return (Class<?>) ((ParameterizedType) association.getGenericType()).getActualTypeArguments()[0];
    }

    private static List<Field> fields(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = model; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Makes a model from the cursor's current row; columns the model has no field for are skipped.
     */
    static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index == -1 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else {
                    field.set(model, cursor.getInt(index) != 0);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName(), e);
        }
    }

    static long idOf(Object model) {
        try {
            return baseObjId().getLong(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the id LitePalSupport keeps and the model's own id field, when it has one.
     */
    private static void setId(Object model, long id) {
        try {
            baseObjId().setLong(model, id);
            for (Field field : fields(model.getClass())) {
                if (!field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    field.set(model, (int) id);
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    field.set(model, id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field baseObjId() {
        try {
            Field field = LitePalSupport.class.getDeclaredField("baseObjId");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
