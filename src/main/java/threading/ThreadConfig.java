package threading;

import android.os.StrictMode;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
