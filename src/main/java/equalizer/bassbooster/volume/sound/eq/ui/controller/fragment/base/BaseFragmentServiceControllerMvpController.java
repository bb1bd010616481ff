package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base;

import android.content.Context;

/** A service-bound page's controller as ThunkDispatcher's case 10 names it: its presenter's context. */
public final class BaseFragmentServiceControllerMvpController {
    private BaseFragmentServiceControllerMvpController() {
    }

    public static class MvpPresenterImp {
        public Context context;
    }
}
