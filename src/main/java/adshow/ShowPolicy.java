package adshow;

import android.app.Activity;

/** Decides whether the app-open ad may show over an activity. */
public interface ShowPolicy {
    boolean canShow(Activity activity);
}
