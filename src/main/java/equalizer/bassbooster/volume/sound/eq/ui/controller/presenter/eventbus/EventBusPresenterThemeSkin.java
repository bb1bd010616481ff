package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

import skin.SkinTheme;

/** A page that recolours when the theme changes (BaseMainFragment subscribes for it). */
public interface EventBusPresenterThemeSkin {
    void updateSpectrum(SkinTheme theme);
}
