/*
 * Wraps content an input method commits into a ContentInfoCompat sourced from the input method and
 * passes it to the view's receive-content handling, returning true only when the view takes all of
 * it.
 */
package compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * androidx core's commit-content body (its obfuscated static in InputConnectionCompat) that
 * CallbackDispatcher names: the committed content goes to the view's receive-content handling.
 */
public final class InputConnectionCompat2 {
    private InputConnectionCompat2() {
    }

    public static boolean a(View view, InputContentInfoCompat info, int flags, Bundle extras) {
        // Bit 1 of flags asks for read permission on the content URI first; on API 25 and up, a
        // request that throws refuses the content with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part the view did not consume, so null means
        // everything was taken.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }
}
