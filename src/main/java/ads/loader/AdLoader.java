package ads.loader;

import android.content.Context;

/** What every ad manager does: loads an ad for a request and says which format it serves. */
public interface AdLoader {
    int getAdType();

    void load(Context context, LoaderSettings settings, AdLoadListener listener);

    ResponseFilter createValidator();
}
