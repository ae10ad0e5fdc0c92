/*
 * A saved viewing entry (key, name, position), plus static helpers over the history table that
 * AppDatabase creates. storeAll writes a batch in one transaction, getAll reads every row back in
 * rowid order, and clear removes them all.
 */
package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

public class History {

    public final String key;
    public final String name;
    public final long position;

    public History(String key, String name, long position) {
        this.key = key;
        this.name = name;
        this.position = position;
    }

    public static void storeAll(List<History> items) {
        SQLiteDatabase db = AppDatabase.get().getWritableDatabase();
        // If any insert throws, the finally block ends the transaction without
        // setTransactionSuccessful, so the whole batch rolls back.
        db.beginTransaction();
        try {
            for (History item : items) {
                ContentValues values = new ContentValues();
                values.put("key", item.key);
                values.put("name", item.name);
                values.put("position", item.position);
                // key is the primary key, so storing a key that already exists replaces that row
                // instead of failing.
                db.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static List<History> getAll() {
        List<History> items = new ArrayList<>();
        // A null projection returns every column in table order, which the index reads rely on: 0
        // is key, 1 is name and 2 is position.
        try (Cursor cursor = AppDatabase.get().getReadableDatabase().query("history", null, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) items.add(new History(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
        }
        return items;
    }

    public static void clear() {
        // A null where clause deletes every row.
        AppDatabase.get().getWritableDatabase().delete("history", null, null);
    }
}
