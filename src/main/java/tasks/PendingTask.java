/*
 * Holds one compiled statement in a final field; nothing in this class runs or closes it.
 */
package tasks;

import android.database.sqlite.SQLiteStatement;

/**
 * A database statement kept to run later.
 */
public class PendingTask {

    public final SQLiteStatement action;

    public PendingTask(SQLiteStatement action) {
        this.action = action;
    }
}
