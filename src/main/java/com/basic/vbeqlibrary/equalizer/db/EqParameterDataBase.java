/*
 * A Room database with one preset table. Room generates the body of the abstract eqParameterDao()
 * getter, which returns the FutureSource2 DAO.
 */
package com.basic.vbeqlibrary.equalizer.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import app.messaging.FutureSource2;

/** The preset database ("<package>VBEQ.db", built by EqInitializer). */
@Database(entities = {EqParameterListPreset.class}, version = 1, exportSchema = false)
public abstract class EqParameterDataBase extends RoomDatabase {
    public abstract FutureSource2 eqParameterDao();
}
