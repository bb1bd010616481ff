/*
 * A Room database with a single colour-group table whose DAO c() creates once per instance.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import colorgroup.db.ColorGroupDataSource;
import colorgroup.db.ColorGroupEntity;

/** The edge-lighting colour groups database ("DordaVoColorGroup.db", built by DordaVoSetup). */
@Database(entities = {ColorGroupEntity.class}, version = 1, exportSchema = false)
public abstract class EdgeLightingDataBase extends RoomDatabase {
    // The field is volatile so that a DAO built under the lock is fully visible to threads that
    // read it without the lock.
    private volatile ColorGroupDataSource colorDao;

    /** The colour-group DAO. */
    public ColorGroupDataSource c() {
        if (colorDao == null) {
            synchronized (this) {
                if (colorDao == null) {
                    // The cast expects this object to be Room's generated
                    // EdgeLightingDataBase_Impl.
                    colorDao = new ColorGroupDataSource((EdgeLightingDataBase_Impl) this);
                }
            }
        }
        return colorDao;
    }
}
