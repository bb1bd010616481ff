package popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.equalizer.audio.AppPromoUtils;
import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;

/** The music preview asks the shared popup holder for its popup; with no presenter it hears "not shown" and goes on. */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void theMusicPreviewIsToldItsPopupWasNotShown() {
        App.returningFromAd = true;
        AppPromoUtils.lastAdShownTime = 0;
        Robolectric.buildActivity(MusicPreviewActivity.class).setup();
        assertFalse(App.returningFromAd);
        assertFalse(App.hasShownAd);
        assertTrue(AppPromoUtils.lastAdShownTime > 0);
    }
}
