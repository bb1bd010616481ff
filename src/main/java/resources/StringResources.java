/*
 * Reads colours and strings through a view holder's context, and plays key-press haptic feedback
 * for a clicked view.
 */
package resources;

import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.core.content.ContextCompat;

import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;

/** Resource reads for view holders, and the common touch feedback after a handled click. */
public final class StringResources {
    private StringResources() {
    }

    public static int getColor(BaseViewHolder<?, ?> holder, int colorRes) {
        // ContextCompat resolves the colour against the context's theme on every API level.
        return ContextCompat.getColor(holder.context, colorRes);
    }

    public static String getString(BaseViewHolder<?, ?> holder, int stringRes) {
        return holder.context.getString(stringRes);
    }

    public static void onViewClicked(View view) {
        // Null views are skipped silently.
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
