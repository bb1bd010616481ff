package Q4;

import android.app.Activity;
import java.util.ArrayList;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface g_2 {
    void i(Activity activity, ArrayList permissions, ArrayList granted, boolean all, h_2 callback);
    void j(Activity activity, ArrayList permissions, ArrayList denied, boolean never, h_2 callback);
}
