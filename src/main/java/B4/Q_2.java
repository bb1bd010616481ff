package B4;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class Q_2 {
    public final TaskCompletionSource b = new TaskCompletionSource();

    public Object a() {
        return null;
    }
}
