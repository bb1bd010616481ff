package app.dordavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.room.Room;

import com.base.edgelightinglibrary.db.EdgeLightingDataBase;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.eq.callbacks.ActionDispatcher;
import app.lambdas.LambdaAdapter;
import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;
import ui.marquee.AbstractMarqueeCircleView;

/** The app's edge-lighting object outlives a test, so the overlay-and-rotation test runs first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class EdgeOverlayTest {
    private Application app;

    /** What DordaVoSetup does at start, with an in-memory database. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DordaVoConfigs.cache.clear();
        DordaVoManager.activeActivityIds.clear();
        EdgeOverlayManager.viewAdded = false;
        DordaVoManager.instance = new MarqueeCircleWithShapeView(app, null);
        EdgeLightingDataBase database = Room.inMemoryDatabaseBuilder(app, EdgeLightingDataBase.class).allowMainThreadQueries().build();
        ColorGroupRepository.colorDao = database.c();
        app.registerActivityLifecycleCallbacks(DordaVoManager.activityCallbacks);
        DordaVoManager.addConfigsChangeListener(null, new ActionDispatcher(7));
        DordaVoManager.flowWindowCallback = new LambdaAdapter(12);
    }

    private List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    @Test
    public void appInBackgroundShowsTheOverlayUntilItComesBack() {
        DordaVoConfigs.setConfig(ConfigKey.DordaVoEnable, true);
        DordaVoConfigs.setConfig(ConfigKey.OverOtherAppEnable, true);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windowViews().contains(EdgeOverlayManager.getOverlayView()));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) EdgeOverlayManager.getOverlayView().getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);

        // showOverlay registered the receiver; the overlay object keeps it across tests, so it is
        // called directly rather than through this test's application. The orientation is read
        // from DordaVoManager's view.
        AbstractMarqueeCircleView portrait = DordaVoManager.instance;
        Configuration land = new Configuration(app.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        DordaVoManager.instance = new MarqueeCircleWithShapeView(app.createConfigurationContext(land), null);
        EdgeOverlayManager.overlayHolder.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        DordaVoManager.instance = portrait;
        EdgeOverlayManager.overlayHolder.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertTrue(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        activity.start();
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));
        assertFalse(EdgeOverlayManager.viewAdded);
    }

    @Test
    public void overlayNeedsTheOverlayPermission() {
        DordaVoConfigs.setConfig(ConfigKey.DordaVoEnable, true);
        DordaVoConfigs.setConfig(ConfigKey.OverOtherAppEnable, true);
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertFalse(EdgeOverlayManager.viewAdded);
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));
    }

    /** The edge-lighting page, as far as its presenter needs it. */
    public static class Page extends Fragment implements ElController.MvpView {
    }

    @Test
    public void colourGroupSpeedAndWidthChosenInTheTabAreSavedAndDrawn() {
        DordaVoConfigs.setConfig(ConfigKey.DordaVoEnable, true);
        DordaVoConfigs.setConfig(ConfigKey.OverOtherAppEnable, true);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        activity.get().getSupportFragmentManager().beginTransaction().add(page, "el").commitNow();
        ElController.MvpPresenterImp presenter = new ElController.MvpPresenterImp(page);
        ColorGroupEntity group = new ColorGroupEntity("el_colors_2_1", 1, new int[]{Color.RED, Color.BLUE});
        group.id = ColorGroupRepository.colorDao.insertionAdapter.insertAndReturnId(group);

        presenter.showPreset(group);
        presenter.setBorderSpeed(9f);
        presenter.setBorderWidth(20f);
        activity.pause().stop();

        AbstractMarqueeCircleView view = EdgeOverlayManager.getOverlayView();
        assertTrue(EdgeOverlayManager.viewAdded);
        assertArrayEquals(new int[]{Color.RED, Color.BLUE, Color.RED}, view.getBorderColors());
        assertEquals(20f, view.getMPaint().getStrokeWidth(), 0f);
        assertEquals(9f, view.getBorderSpeed(), 0f);
        // a change while shown is drawn at once
        presenter.setBorderWidth(12f);
        assertEquals(12f, view.getMPaint().getStrokeWidth(), 0f);
        // saved: a fresh read goes to the settings file
        DordaVoConfigs.cache.clear();
        assertEquals(12f, DordaVoConfigs.getBorderWidth(), 0f);
        assertEquals(9f, DordaVoConfigs.getBorderSpeed(), 0f);
        assertEquals(group.id, DordaVoConfigs.getBorderColorGroupId());
    }

    @Test
    public void theTwentySixthInsertedDefaultGroupBecomesTheBorderGroup() {
        new ActionDispatcher(21).invoke(java.util.Arrays.asList(1L, 2L, 3L));
        assertEquals(-1L, DordaVoConfigs.getBorderColorGroupId());
        Long[] ids = new Long[33];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = 100L + i;
        }
        new ActionDispatcher(21).invoke(java.util.Arrays.asList(ids));
        assertEquals(125L, DordaVoConfigs.getBorderColorGroupId());
    }
}
