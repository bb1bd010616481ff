package util;

import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderStylesViewHolder;

/** A string resource in a view holder's context (the edge tab's style tab titles, CallbackDispatcher). */
public final class ViewHolderStrings {
    private ViewHolderStrings() {
    }

    public static String getString(ElBorderStylesViewHolder holder, int resId) {
        return holder.context.getString(resId);
    }
}
