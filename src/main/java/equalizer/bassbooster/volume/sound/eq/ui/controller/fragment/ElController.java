package equalizer.bassbooster.volume.sound.eq.ui.controller.fragment;

import app.dordavo.ConfigKey;
import app.dordavo.DordaVoConfigs;
import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import ui.marquee.ScreenShape;

/**
 * MVP roles of the edge-lighting tab (ElFragment). The presenter saves each choice in the
 * edge-lighting settings; the marquee views follow the settings (ActionDispatcher 7).
 */
public final class ElController {
    private ElController() {
    }

    public interface MvpView extends BaseMainFragmentController.MvpView {
        /** The chosen colour group changed. */
        default void showColorGroup(ColorGroupEntity group) {
        }
    }

    public interface MvpPresenter extends BaseMainFragmentController.MvpPresenter {
        /** A built-in ("exclusive") colour group was picked on the border colour page. */
        void onExclusiveColorSelected(ColorGroupEntity group);
    }

    public static class MvpPresenterImp extends BaseMainFragmentController.MvpPresenterImp<MvpView> implements MvpPresenter {
        /** The colour group the tab shows as chosen. */
        public ColorGroupEntity selectedColorGroup;

        public MvpPresenterImp(MvpView view) {
            super(view);
        }

        @Override
        public void onExclusiveColorSelected(ColorGroupEntity group) {
            showPreset(group);
        }

        /** Makes the group the border colours. */
        public void showPreset(ColorGroupEntity group) {
            selectedColorGroup = group;
            DordaVoConfigs.setConfig(ConfigKey.BorderColorGroupId, group.id);
            DordaVoConfigs.setConfig(ConfigKey.BorderColorGroup, group);
            view.showColorGroup(group);
        }

        public void setEdgeLightingEnabled(boolean enabled) {
            DordaVoConfigs.setConfig(ConfigKey.DordaVoEnable, enabled);
        }

        public void setOverOtherAppEnabled(boolean enabled) {
            DordaVoConfigs.setConfig(ConfigKey.OverOtherAppEnable, enabled);
        }

        public void setBorderSpeed(float speed) {
            DordaVoConfigs.setConfig(ConfigKey.BorderSpeed, speed);
        }

        public void setBorderWidth(float width) {
            DordaVoConfigs.setConfig(ConfigKey.BorderWidth, width);
        }

        public void setClockwise(boolean clockwise) {
            DordaVoConfigs.setConfig(ConfigKey.IsClockwise, clockwise);
        }

        public void setScreenShape(ScreenShape shape) {
            DordaVoConfigs.setScreenShape(shape);
        }

        public void setHoleSize(float width, float height) {
            DordaVoConfigs.setConfig(ConfigKey.HoleWidth, width);
            DordaVoConfigs.setConfig(ConfigKey.HoleHeight, height);
        }
    }
}
