/*
 * Runs its prefix query synchronously against the Room database held by
 * ColorGroupRepository.colorDao, blocking the calling thread until every row is read. Each cursor
 * row becomes a ColorGroupEntity, and the finished list goes to the emitter inside the Callback.
 */
package app.eq.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.dordavo.ColorGroupRepository;

import colorgroup.db.ColorGroupDataSource;

import colorgroup.db.ColorGroupEntity;

import app.rx.Callback;

/* Emits all colour groups whose name starts with "el_colors_" followed by groupId. */
public final class DordaVoColorQuery implements Function1 {
    public final int groupId;

    @Override
    public final Object invoke(Object obj) {
        Callback callback = (Callback) obj;
        Intrinsics.checkNotNullParameter(callback, "emitter");
        ColorGroupDataSource colorDao = ColorGroupRepository.colorDao;
        if (colorDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDao");
            throw null;
        }
        final String prefix = "el_colors_" + groupId;
        // The bound prefix gets '%' appended in SQL. For groupId 3 the pattern "el_colors_3%"
        // matches both "el_colors_3" and "el_colors_30". The underscores in the prefix are LIKE
        // wildcards, so each one matches any single character.
        final String sqlQueryString = "SELECT * FROM DordaVoColorGroup Where name like ? || '%' ORDER BY id";
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sqlQueryString, 1);
        if (prefix == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, prefix);
        }
        final RoomDatabase roomDatabase = colorDao.database;
        // Room rejects this blocking call if it is made inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        ArrayList arrayList;
        try {
            // getColumnIndexOrThrow throws when a column is missing, and the finally block still
            // closes the cursor.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "colorType");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "colorGroupString");
            // The cursor's row count is used to size the list in advance.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // The constructor takes id, name, colorGroupString and colorType, which is not the
                // order the columns were looked up. Null text columns become null fields, while id
                // and colorType are read as numbers.
                arrayList.add(new ColorGroupEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.getInt(columnIndexOrThrow3)));
            }
        } finally {
            // Closing the cursor and releasing the query back to Room's pool happen even when
            // mapping throws.
            query.close();
            acquire.release();
        }
        // A query with no rows emits an empty list rather than an error.
        callback.emitter.onSuccess(arrayList);
        return Unit.INSTANCE;
    }

    public DordaVoColorQuery(int i) {
        this.groupId = i;
    }
}
