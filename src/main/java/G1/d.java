package G1;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Obfuscated name of Glide's media-store Uri loader in the decompiled code (its constructor is
 * package-private in Glide): hands each Uri on to the Uri loader it is given.
 */
public final class d<T> implements ModelLoader<Uri, T> {
    private final ModelLoader<Uri, T> uriDelegate;

    public d(Context context, ModelLoader<java.io.File, T> fileDelegate, ModelLoader<Uri, T> uriDelegate, Class<T> dataClass) {
        this.uriDelegate = uriDelegate;
    }

    @Override
    public LoadData<T> buildLoadData(Uri uri, int width, int height, Options options) {
        return uriDelegate.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Uri uri) {
        return uriDelegate.handles(uri);
    }
}
