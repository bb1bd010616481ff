/*
 * Reads rows of the DordaVoColorGroup table into ColorGroupEntity objects and holds the two
 * statement adapters used to write them. Each query acquires a pooled RoomSQLiteQuery and binds
 * its arguments. It then checks that it is not running inside a suspending transaction, runs
 * through DBUtil.query and maps columns by name. The finally block closes the cursor and releases
 * the query, so the pooled query is returned even when mapping throws.
 */
package colorgroup.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.db.EdgeLightingDataBase_Impl;

/**
 * The colour-group DAO of EdgeLightingDataBase (Room access to DordaVoColorGroup).
 */
public final class ColorGroupDataSource {

    /** Typed as the hand-written database class, so the Kotlin callers (compiled before Room generates _Impl) see it. */
    public final EdgeLightingDataBase database;
    /**
     * Writes rows with INSERT OR IGNORE, so an insert that breaks a constraint is skipped rather
     * than thrown.
     */
    public final ColorGroupInsertionAdapter insertionAdapter;
    /**
     * Built with kind 1, so it runs the UPDATE statement that matches rows by id and rewrites all
     * four columns.
     */
    public final ColorGroupDeletionOrUpdateAdapter updateAdapter;

    /**
     * Returns the colorType 0 row with the highest id, or null when there is none; for example,
     * with type-0 rows of id 3 and 7 and a type-1 row of id 9, it returns the row with id 7.
     */
    public ColorGroupEntity getLatestColorGroup() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DordaVoColorGroup WHERE colorType =0 ORDER BY id DESC LIMIT 1", 0);
        EdgeLightingDataBase dordaVoDataBase_Impl = this.database;
        // This is Room's guard against running this blocking query from a suspending transaction;
        // it comes before the query runs.
        dordaVoDataBase_Impl.assertNotSuspendingTransaction();
        ColorGroupEntity entity = null;
        // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
        // signal.
        Cursor cursorQuery = DBUtil.query(dordaVoDataBase_Impl, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorGroupString");
            // On an empty result moveToFirst is false, so entity stays null and null is returned.
            if (cursorQuery.moveToFirst()) {
                long j = cursorQuery.getLong(columnIndexOrThrow);
                // Only name and colorGroupString are checked with isNull; id and colorType are
                // read as primitives.
                String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                int i = cursorQuery.getInt(columnIndexOrThrow3);
                String string = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                // The constructor takes colorGroupString before colorType, which is the reverse of
                // the column order read above.
                entity = new ColorGroupEntity(j, string2, string, i);
            }
            return entity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Binds j to the single placeholder and returns the matching row, or null when no row has that
     * id.
     */
    public ColorGroupEntity getColorGroupById(long j) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM DordaVoColorGroup Where id = ?", 1);
        // SQLite placeholder indexes start at 1.
        roomSQLiteQueryAcquire.bindLong(1, j);
        EdgeLightingDataBase dordaVoDataBase_Impl = this.database;
        dordaVoDataBase_Impl.assertNotSuspendingTransaction();
        ColorGroupEntity entity = null;
        Cursor cursorQuery = DBUtil.query(dordaVoDataBase_Impl, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "colorGroupString");
            if (cursorQuery.moveToFirst()) {
                long j2 = cursorQuery.getLong(columnIndexOrThrow);
                String string2 = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                int i = cursorQuery.getInt(columnIndexOrThrow3);
                String string = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                entity = new ColorGroupEntity(j2, string2, string, i);
            }
            return entity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /** The groups of this colour type with exactly {@code size} colours, by id (the tab's built-in pages). */
    public java.util.List<ColorGroupEntity> getColorGroupsOfSize(int colorType, int size) {
        // Size is not a column, so every row of the type is loaded in ascending id order and
        // filtered in Java; with size 3 and groups holding 2, 3 and 3 colours, the last two are
        // returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DordaVoColorGroup WHERE colorType = ? ORDER BY id", 1);
        query.bindLong(1, colorType);
        this.database.assertNotSuspendingTransaction();
        java.util.List<ColorGroupEntity> groups = new java.util.ArrayList<>();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // The cursor starts before the first row, so moveToNext visits every row; an empty
            // result gives an empty list, not null.
            while (cursor.moveToNext()) {
                ColorGroupEntity group = new ColorGroupEntity(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("colorGroupString")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("colorType")));
                // Keeps only the groups whose colour count, as reported by getColors, equals size
                // exactly.
                if (group.getColors().length == size) {
                    groups.add(group);
                }
            }
            return groups;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Room access to DordaVoColorGroup. insertionAdapter inserts rows and updateAdapter
     * updates them.
     */
    public ColorGroupDataSource(EdgeLightingDataBase_Impl dordaVoDataBase_Impl) {
        // The same database instance backs both the queries and the adapters.
        this.database = dordaVoDataBase_Impl;
        this.insertionAdapter = new ColorGroupInsertionAdapter(dordaVoDataBase_Impl);
        new ColorGroupDeletionOrUpdateAdapter(dordaVoDataBase_Impl, 0);
        this.updateAdapter = new ColorGroupDeletionOrUpdateAdapter(dordaVoDataBase_Impl, 1);
    }
}
