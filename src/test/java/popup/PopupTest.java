package popup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads3.AppHooks;
import app.equalizer.audio.AppPromoUtils;
import equalizer.bassbooster.volume.sound.eq.App;

/**
 * The music preview's popup request (MusicPreviewActivity.initView) on the shared holder: no
 * presenter is stored, so its listener hears the result and "not shown", and the screen goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupTest {
    @Test
    public void aPopupWithNoPresenterIsAnsweredNotShown() {
        App.returningFromAd = true;
        App.hasShownAd = false;
        AppPromoUtils.lastAdShownTime = 0;
        // The activity is handed on only to a presenter; the shared holder has none.
        PolymorphicHolder.getInstance().preload(null, new AppHooks(17));
        assertFalse(App.returningFromAd);
        assertFalse(App.hasShownAd);
        assertTrue(AppPromoUtils.lastAdShownTime > 0);
    }
}
