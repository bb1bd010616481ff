package skinload;

import android.content.Context;

/** Stand-in for the skin-support library's loader: loads a skin by name, answering its name or null. */
public interface SkinLoader {
    String load(Context context, String name);
}
