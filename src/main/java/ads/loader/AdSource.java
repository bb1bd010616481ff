package ads.loader;

import android.content.Context;

/** Something that loads an ad for a request and tells the listener how it ended. */
public interface AdSource {
    void load(Context context, LoaderSettings settings, AdLoadListener listener);
}
