/*
 * Room DAO over the EqParameterListPreset table: reads all rows, one row by id, or the index-th
 * row with a given name, and inserts, updates or deletes presets.
 */
package app.messaging;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.List;

/** The preset DAO (held in EqStore.eqDao). */
@Dao
public interface FutureSource2 {
    @Query("SELECT * FROM EqParameterListPreset")
    List<EqParameterListPreset> getAll();

    /** The index-th preset called name, or null. */
    @Query("SELECT * FROM EqParameterListPreset WHERE name = :name ORDER BY id LIMIT 1 OFFSET :index")
    EqParameterListPreset getByName(String name, int index);

    @Query("SELECT * FROM EqParameterListPreset WHERE id = :id")
    EqParameterListPreset getPreset(long id);

    /**
     * Returns the new row's id.
     */
    @Insert
    long insert(EqParameterListPreset preset);

    /**
     * Returns how many rows matched and were changed.
     */
    @Update
    int update(EqParameterListPreset... presets);

    @Delete
    int delete(EqParameterListPreset... presets);
}
