package app.dordavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.settle;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder.BorderColorStylesFragment;
import storage.ConfigStore;
import ui.marquee.AbstractMarqueeCircleView;

@RunWith(RobolectricTestRunner.class)
public class InAppMarqueeTest {
    /** The edge tab's switch, a tapped colour group and the width reach the main screen's own marquee view. */
    @Test
    public void theMainScreensMarqueeFollowsTheEdgeTab() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the settings cache is static: an earlier test's values are dropped, as in a new process
        DordaVoConfigs.cache.clear();
        // App.onCreate's DordaVoSetup stores the default colour groups
        settle(() -> DordaVoConfigs.getBorderColorGroupId() != -1L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        main.getBinding().tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        AbstractMarqueeCircleView view = main.getBinding().marqueeCircleWithShapeView;
        assertEquals(View.GONE, view.getVisibility());

        ElFragment tab = (ElFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        tab.mBinding.swEdgeLighting.performClick();
        assertEquals(View.VISIBLE, view.getVisibility());
        // a group tapped on the page of three colours
        tab.mBinding.layoutElColor.tabLayoutColorStyle.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        BorderColorStylesFragment page = (BorderColorStylesFragment) tab.getChildFragmentManager().findFragmentByTag("f1");
        settle(() -> page.adapter.getItemCount() > 0);
        RecyclerView list = (RecyclerView) page.getView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ColorGroupEntity group = page.adapter.groups.get(2);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        int[] colours = group.getColors();
        assertArrayEquals(new int[]{colours[0], colours[1], colours[2], colours[0]}, view.getBorderColors());
        // the width bar moved one step by the user
        tab.mBinding.sbWidth.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(tab.mBinding.sbWidth.getProgress(), view.getMPaint().getStrokeWidth(), 0f);
        assertEquals(DordaVoConfigs.getBorderWidth(), view.getMPaint().getStrokeWidth(), 0f);

        tab.mBinding.swEdgeLighting.performClick();
        assertEquals(View.GONE, view.getVisibility());
    }

    /** Edge lighting left on by an earlier run: the tab's switch turns it off at once, and on again. */
    @Test
    public void edgeLightingStoredOnSwitchesOffAndOnAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // App.onCreate's DordaVoSetup runs on the main looper
        shadowOf(Looper.getMainLooper()).idle();
        // an earlier run stored it on, over other apps; the settings are read as a new process reads them
        ConfigStore.save(app, ConfigKey.DordaVoEnable.name(), true);
        ConfigStore.save(app, ConfigKey.OverOtherAppEnable.name(), true);
        DordaVoConfigs.cache.clear();
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_START_FRAGMENT, 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View marquee = screen.get().getBinding().marqueeCircleWithShapeView;
        ElFragment tab = (ElFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f2");
        assertTrue(tab.mBinding.swEdgeLighting.isChecked());
        assertEquals(View.VISIBLE, marquee.getVisibility());

        tab.mBinding.swEdgeLighting.performClick();
        assertFalse(DordaVoConfigs.isDordaVoEnable());
        assertEquals(View.GONE, marquee.getVisibility());
        // the app goes to the background: no overlay either
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EdgeOverlayManager.viewAdded);

        screen.start().resume();
        tab.mBinding.swEdgeLighting.performClick();
        assertEquals(true, ConfigStore.getValue(app, ConfigKey.DordaVoEnable.name(), false));
        assertEquals(View.VISIBLE, marquee.getVisibility());
    }
}
