package com.talderex.learn.oeight.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 题库数据库: the bank ships in assets and is copied into the app's databases folder on first start;
 * later starts keep that copy with the user's answers.
 */
public class SQLdm {
    /**
     * The dbname in assets/litepal.xml, with LitePal's ".db".
     */
    private static final String DB_NAME = "tiku.db";

    public SQLiteDatabase openDatabase(Context context) {
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            } catch (IOException e) {
                file.delete();
                throw new IllegalStateException("assets/" + DB_NAME, e);
            }
        }
        return LitePal.getDatabase();
    }
}
