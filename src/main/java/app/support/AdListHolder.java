package app.support;

/** Holds the fragment of a permission request in progress. */
public final class AdListHolder {
    public Object fragment;

    public AdListHolder(Object fragment) {
        this.fragment = fragment;
    }
}
