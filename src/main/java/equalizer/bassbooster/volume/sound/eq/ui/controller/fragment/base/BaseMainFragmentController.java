package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** MVP roles shared by the main screen's tab pages. */
public final class BaseMainFragmentController {
    private BaseMainFragmentController() {
    }

    public interface MvpView {
    }

    public interface MvpPresenter {
    }

    /** Presenter bound to its page; {@link #context} is the page's host activity. */
    public static class MvpPresenterImp<V extends MvpView> implements MvpPresenter {
        public final V view;
        public final Context context;

        public MvpPresenterImp(V view) {
            this.view = view;
            this.context = ((Fragment) view).requireContext();
        }
    }
}
