package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.basic.mvp.BasicMvpModel;

import equalizer.bassbooster.volume.sound.eq.model.Model;

/** MVP roles shared by the main screen's tab pages. */
public final class BaseMainFragmentController {
    private BaseMainFragmentController() {
    }

    public interface MvpView {
    }

    public interface MvpPresenter {
    }

    /** Presenter bound to its page; {@link #context} is the page's host activity, {@link #model} runs its tasks. */
    public static class MvpPresenterImp<V extends MvpView> implements MvpPresenter {
        public final V view;
        public final Context context;
        public final BasicMvpModel model;

        public MvpPresenterImp(V view) {
            this.view = view;
            this.context = ((Fragment) view).requireContext();
            this.model = new Model(context);
        }
    }
}
