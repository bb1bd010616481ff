package equalizer.bassbooster.volume.sound.eq.ui.controller.activity;

import android.content.Context;

/** The main screen's controller as ThunkDispatcher's case 9 names it: its presenter's context. */
public final class MainController {
    private MainController() {
    }

    public static class MvpPresenterImp {
        public Context context;
    }
}
