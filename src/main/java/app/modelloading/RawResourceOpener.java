package app.modelloading;

import android.content.res.Resources;

import java.io.IOException;

/** Opens a raw resource and closes what it opened (Glide's DirectResourceLoader.ResourceOpener). */
public interface RawResourceOpener {
    Object open(Resources resources, int id, Resources.Theme theme);

    void close(Object data) throws IOException;

    Class dataClass();
}
