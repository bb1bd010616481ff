package ads3;

import android.app.Activity;
import android.view.View;

import ads.loader.ResponseFilter;

import java.util.HashMap;

/**
 * INTERIM stand-in for src/main/java/ads3/AdManager.java (still in build/excluded.txt; the ads helper
 * brings it in): only the members image.loader.CacheTask's case 4 calls. Nothing creates one yet.
 * Delete this file when the real one compiles.
 */
public abstract class AdManager {
    public boolean ready;

    public abstract ResponseFilter createValidator();

    public abstract void updateDrawerVisibility(Activity activity, View view, String tag);

    public abstract void hideOverlappedView(HashMap hashMap, View view, String tag);
}
