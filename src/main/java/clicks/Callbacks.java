package clicks;

import android.view.View;

/** A screen or holder that takes the clicks of its views in one method. */
public interface Callbacks {
    void onClickView(View view);
}
