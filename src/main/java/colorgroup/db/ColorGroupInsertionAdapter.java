/*
 * Binds a ColorGroupEntity to an INSERT into DordaVoColorGroup, filling the four placeholders in
 * the column order given by createQuery.
 */
package colorgroup.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ColorGroupInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        ColorGroupEntity colorGroupEntity = (ColorGroupEntity) obj;
        // Positions 1 to 4 must match the column list in createQuery: id, name, colorType,
        // colorGroupString.
        supportSQLiteStatement.bindLong(1, colorGroupEntity.id);
        String str = colorGroupEntity.name;
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, colorGroupEntity.colorType);
        String str2 = colorGroupEntity.colorGroupString;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity with id 0 inserts a NULL id; with OR
        // IGNORE, a row that clashes with an existing id is skipped without error.
        return "INSERT OR IGNORE INTO `DordaVoColorGroup` (`id`,`name`,`colorType`,`colorGroupString`) VALUES (nullif(?, 0),?,?,?)";
    }

    public ColorGroupInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
