/*
 * Builds and binds one of three Room write statements, chosen by a kind fixed at construction.
 * Kind 0 deletes a colour group by id, kind 1 updates all columns of a colour group matched by id,
 * and any other value deletes an EqParameterListPreset by id. createQuery and bind switch on the
 * same kind, so the placeholder positions filled in bind follow the statement text for that kind.
 */
package colorgroup.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

public final class ColorGroupDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final int kind;

    public ColorGroupDeletionOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // The only placeholder in the DELETE is the WHERE id.
                supportSQLiteStatement.bindLong(1, ((ColorGroupEntity) obj).id);
                return;
            case 1:
                ColorGroupEntity colorGroupEntity = (ColorGroupEntity) obj;
                // Positions 1 to 4 follow the SET column order, and position 5 is the WHERE id;
                // both take the same id, so a row's id is rewritten to itself.
                supportSQLiteStatement.bindLong(1, colorGroupEntity.id);
                String str = colorGroupEntity.name;
                // A null name is bound as SQL NULL, because bindString does not accept null.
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
                supportSQLiteStatement.bindLong(5, colorGroupEntity.id);
                return;
            default:
                // This casts to EqParameterListPreset, so passing a ColorGroupEntity to a
                // default-kind adapter throws ClassCastException.
                supportSQLiteStatement.bindLong(1, ((EqParameterListPreset) obj).getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DordaVoColorGroup` WHERE `id` = ?";
            case 1:
                // With OR ABORT, a constraint violation fails this statement and undoes its
                // changes.
                return "UPDATE OR ABORT `DordaVoColorGroup` SET `id` = ?,`name` = ?,`colorType` = ?,`colorGroupString` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `EqParameterListPreset` WHERE `id` = ?";
        }
    }
}
