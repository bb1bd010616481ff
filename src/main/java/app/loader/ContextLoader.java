package app.loader;

import android.content.Context;

/** A model loader that resolves models through a Context (resources, content). */
public final class ContextLoader implements SourceLoader {
    public final Context context;
    public final int kind;

    public ContextLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
