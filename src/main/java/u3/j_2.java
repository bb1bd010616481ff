package u3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class j_2 implements c, d {
    public Clock b;
    public Config d;

    public SQLiteDatabase h() {
        return null;
    }

    public static Object p(Cursor cursor, Object function) {
        return null;
    }

    public static final class Clock {
        public long a() {
            return 0L;
        }
    }

    public static final class Config {
        public long d;
    }
}
