/*
 * A lazily created, process-wide SQLite helper for the database "tv" at version 1, which holds the
 * history table.
 */
package com.fongmi.android.tv.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fongmi.android.tv.App;

public class AppDatabase extends SQLiteOpenHelper {

    public static AppDatabase instance;

    private AppDatabase() {
        // Uses App.instance, so get() must not be called before the application's onCreate.
        super(App.instance, "tv", null, 1);
    }

    /**
     * synchronized, so two threads can't each create their own helper.
     */
    public static synchronized AppDatabase get() {
        if (instance == null) instance = new AppDatabase();
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database is first created.
        db.execSQL("CREATE TABLE history (key TEXT PRIMARY KEY, name TEXT, position INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
