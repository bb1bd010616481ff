package skin;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;

import skinload.SkinLoader;

/**
 * Stand-in for the skin-support library's manager (not served here): it keeps the layout
 * inflaters and the skin loaders by strategy, and the name of the skin last applied. No loader is
 * registered, so no saved skin is restored.
 */
public final class SkinManager {
    public static volatile SkinManager instance;

    public final Context context;
    public final ArrayList<Object> inflaters = new ArrayList<>();
    public final SparseArray<SkinLoader> loaders = new SparseArray<>();
    public boolean autoApply = true;
    public String skinName = "";

    public SkinManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void addInflater(Object inflater) {
        inflaters.add(inflater);
    }
}
