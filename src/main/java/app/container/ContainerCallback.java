package app.container;

import android.view.ViewGroup;

/** A screen container's ad lifecycle: pause (bind), resume (show) and destroy (release). */
public interface ContainerCallback {
    void bindView(ViewGroup viewGroup);

    void showView(ViewGroup viewGroup);

    void releaseView(ViewGroup viewGroup);

    /** The banner manager's names: displayAd resumes, pauseAd pauses, destroyAd releases. */
    default void displayAd(ViewGroup viewGroup) {
        showView(viewGroup);
    }

    default void pauseAd(ViewGroup viewGroup) {
        bindView(viewGroup);
    }

    default void destroyAd(ViewGroup viewGroup) {
        releaseView(viewGroup);
    }
}
