package eqstore;

import app.messaging.FutureSource2;

/** Holds the preset DAO once EqInitializer has opened the database. */
public final class EqStore {
    public static FutureSource2 eqDao;

    private EqStore() {
    }
}
