package app.image;

import android.content.Context;

import app.boot.AppSupport;
import app.sizing.SizedPool;

/** The image decoder the provider builds: a context with its pool and support object. */
public final class ImageDecoderLoader {
    public final Context context;
    public final SizedPool pool;
    public final AppSupport support;

    public ImageDecoderLoader(Context context, SizedPool pool, AppSupport support) {
        this.context = context;
        this.pool = pool;
        this.support = support;
    }
}
