package app.container;

import android.view.ViewGroup;

/** A screen container's ad lifecycle: pause (bind), resume (show) and destroy (release). */
public interface ContainerCallback {
    void bindView(ViewGroup viewGroup);

    void showView(ViewGroup viewGroup);

    void releaseView(ViewGroup viewGroup);
}
