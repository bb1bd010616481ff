/*
 * Declares the equalizer page's view and presenter roles, which add nothing to the shared tab-page
 * roles; the presenter only passes its view to the base constructor.
 */
package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment;

import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;

/** MVP roles of the equalizer page. */
public final class EqController {
    /**
     * Never instantiated; the class only groups the nested roles.
     */
    private EqController() {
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
