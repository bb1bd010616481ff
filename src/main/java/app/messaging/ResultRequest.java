package app.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ResultRequest {
    public Intent intent;
    public final TaskCompletionSource resultSource = new TaskCompletionSource();
}
