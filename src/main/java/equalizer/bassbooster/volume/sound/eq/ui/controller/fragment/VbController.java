package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment;

import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;

/** MVP roles of the volume booster page (its work runs in the page and the volume tasks). */
public final class VbController {
    private VbController() {
    }

    public interface MvpView extends BaseMainFragmentController.MvpView {
    }

    public interface MvpPresenter extends BaseMainFragmentController.MvpPresenter {
    }

    public static final class MvpPresenterImp extends BaseMainFragmentController.MvpPresenterImp<MvpView> implements MvpPresenter {
        public MvpPresenterImp(MvpView view) {
            super(view);
        }
    }
}
