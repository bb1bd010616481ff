package ads;

import java.util.ArrayList;

/** Hears the house ads loaded for the waiting ad containers (TaskDispatchRunnable kinds 3 and 4). */
public interface LoadListener {
    void onLoadFailed();
    void onAdsLoaded(ArrayList ads);
}
