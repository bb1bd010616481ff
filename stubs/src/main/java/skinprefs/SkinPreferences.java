package skinprefs;

import android.content.Context;

/** Stand-in for the skin-support preferences: the saved skin name and strategy live in "meta-data" prefs. */
public final class SkinPreferences {
    public static SkinPreferences instance;

    public final Object prefs;

    private SkinPreferences(Context context) {
        prefs = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new SkinPreferences(context.getApplicationContext());
        }
    }
}
