package equalizer.bassbooster.volume.sound.eq.ui.controller.activity;

import java.util.List;

/** MVP roles of the preset list screen: the presenter hands loaded presets to its view. */
public final class EqPresetListController {
    private EqPresetListController() {
    }

    public interface MvpView extends mvp.MvpView {
        void showPresets(List<?> presets);
    }

    public static class MvpPresenterImp {
        public final MvpView mvpView;

        public MvpPresenterImp(MvpView mvpView) {
            this.mvpView = mvpView;
        }

        public void showPresets(List<?> presets) {
            mvpView.showPresets(presets);
        }
    }
}
