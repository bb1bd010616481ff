package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding's ViewBinding (not served here): the one method bindings implement. */
public interface ViewBinding {
    View getRoot();
}
