/*
 * Checks the edge-lighting border drawn over other apps: when it is added to and removed from the
 * window manager, how it follows rotation, and how the edge tab's choices are stored and drawn.
 * setUp rebuilds the static state each test reads. It empties the settings cache and the
 * active-activity set, clears the viewAdded flag, and installs a fresh marquee view and an
 * in-memory colour database. It also registers the manager's activity callbacks on the test
 * application. windowViews lists the views the shadow window manager holds, which is how each test
 * sees whether the overlay is on screen.
 */
package app.dordavo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.settle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import app.eq.callbacks.ActionDispatcher;
import app.lambdas.LambdaAdapter;
import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ColorPickerDialog;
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
        // Main-thread queries are allowed because the tests read the colour groups directly on the
        // main thread.
        EdgeLightingDataBase database = Room.inMemoryDatabaseBuilder(app, EdgeLightingDataBase.class).allowMainThreadQueries().build();
        ColorGroupRepository.colorDao = database.c();
        // Registering the callbacks on this application lets the activity starts and stops below
        // reach DordaVoManager.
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
        // While an activity is in the foreground, the overlay is not added.
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        // Pausing and stopping the only activity puts the app in the background. After idling, the
        // overlay is in the window manager as an application-overlay window.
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
        // A view created from a landscape configuration context is installed, so the receiver
        // reads landscape and removes the overlay. Putting the portrait view back makes the next
        // configuration change add the overlay again.
        DordaVoManager.instance = new MarqueeCircleWithShapeView(app.createConfigurationContext(land), null);
        EdgeOverlayManager.overlayHolder.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        DordaVoManager.instance = portrait;
        EdgeOverlayManager.overlayHolder.onReceive(app, new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        assertTrue(windowViews().contains(EdgeOverlayManager.getOverlayView()));

        // Starting an activity again removes the overlay and clears viewAdded.
        activity.start();
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));
        assertFalse(EdgeOverlayManager.viewAdded);
    }

    @Test
    public void overlayNeedsTheOverlayPermission() {
        DordaVoConfigs.setConfig(ConfigKey.DordaVoEnable, true);
        DordaVoConfigs.setConfig(ConfigKey.OverOtherAppEnable, true);
        // Both settings are on, but drawing over other apps is not permitted, so going to the
        // background adds nothing.
        ShadowSettings.setCanDrawOverlays(false);
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertFalse(EdgeOverlayManager.viewAdded);
        assertFalse(windowViews().contains(EdgeOverlayManager.getOverlayView()));
    }

    @Test
    public void theTabSavesItsChoicesKeepsTwoColoursAndTheOverlayDrawsThem() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        // the start's DordaVoSetup stores the default groups
        settle(() -> DordaVoConfigs.getBorderColorGroupId() != -1L);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("startFragment", 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting fragment 2 puts the edge tab on screen, and the tab is found under the tag f2.
        ElFragment tab = (ElFragment) activity.get().getSupportFragmentManager().findFragmentByTag("f2");

        // Clicking both switches turns edge lighting and drawing over other apps on. A
        // three-colour group, with colours c0, c1 and c2, is then chosen with speed 9 and width
        // 20.
        tab.mBinding.swEdgeLighting.performClick();
        tab.mBinding.swOverOtherApp.performClick();
        ElController.MvpPresenterImp presenter = tab.getMvpPresenter();
        ColorGroupEntity group = ColorGroupRepository.colorDao.getColorGroupsOfSize(1, 3).get(0);
        int[] colours = group.getColors();
        presenter.showPreset(group);
        presenter.setBorderSpeed(9f);
        presenter.setBorderWidth(20f);

        // a long press removes a colour while more than two remain; the new order is stored
        RecyclerView list = tab.mBinding.layoutElColor.rvCustomColors;
        shadowOf(Looper.getMainLooper()).idle();
        // The long press on the first swatch removes c0, so the group is stored as [c1, c2]. A
        // second long press at two colours is refused with a toast, and the adapter keeps two
        // items.
        list.getChildAt(0).performLongClick();
        settle(() -> ColorGroupRepository.colorDao.getColorGroupById(group.id).getColors().length == 2);
        assertArrayEquals(new int[]{colours[1], colours[2]}, ColorGroupRepository.colorDao.getColorGroupById(group.id).getColors());
        list.getChildAt(0).performLongClick();
        assertEquals(2, tab.borderColorViewHolder.colors.getItemCount());
        assertEquals(app.getString(R.string.add_more_than_2_colors), ShadowToast.getTextOfLatestToast());
        // a tap opens the picker; the picked colour takes the swatch's place and is stored
        list.getChildAt(1).performClick();
        // Swatch 1 now holds c2. Picking c0 in the dialog and confirming replaces it, which gives
        // [c1, c0].
        ColorPickerDialog picker = tab.borderColorViewHolder.colors.colorPickerDialogLazy.getValue();
        picker.color = colours[0];
        picker.getBinding().tvOk.performClick();
        settle(() -> ColorGroupRepository.colorDao.getColorGroupById(group.id).getColors()[1] == colours[0]);
        assertArrayEquals(new int[]{colours[1], colours[0]}, ColorGroupRepository.colorDao.getColorGroupById(group.id).getColors());

        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        AbstractMarqueeCircleView view = EdgeOverlayManager.getOverlayView();
        assertTrue(windowViews().contains(view));
        // The overlay's colour array repeats the first colour at the end, so the stored [c1, c0]
        // is drawn as [c1, c0, c1]. Width 20 becomes the paint's stroke width and speed 9 becomes
        // the border speed.
        assertArrayEquals(new int[]{colours[1], colours[0], colours[1]}, view.getBorderColors());
        assertEquals(20f, view.getMPaint().getStrokeWidth(), 0f);
        assertEquals(9f, view.getBorderSpeed(), 0f);
        // a change while shown is drawn at once
        presenter.setBorderWidth(12f);
        assertEquals(12f, view.getMPaint().getStrokeWidth(), 0f);
        // saved: a fresh read goes to the settings file
        DordaVoConfigs.cache.clear();
        assertTrue(DordaVoConfigs.isDordaVoEnable());
        assertTrue(DordaVoConfigs.isOverOtherAppEnable());
        assertEquals(12f, DordaVoConfigs.getBorderWidth(), 0f);
        assertEquals(9f, DordaVoConfigs.getBorderSpeed(), 0f);
        // The group chosen through showPreset is saved as the border group.
        assertEquals(group.id, DordaVoConfigs.getBorderColorGroupId());
    }

    @Test
    public void theTwentySixthInsertedDefaultGroupBecomesTheBorderGroup() {
        // The group inserted twenty-sixth (index 25) is the one chosen. Three ids have no such
        // entry, so the border group id is left at -1.
        new ActionDispatcher(21).invoke(java.util.Arrays.asList(1L, 2L, 3L));
        assertEquals(-1L, DordaVoConfigs.getBorderColorGroupId());
        Long[] ids = new Long[33];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = 100L + i;
        }
        new ActionDispatcher(21).invoke(java.util.Arrays.asList(ids));
        // With 33 ids starting at 100, index 25 holds 100 + 25 = 125.
        assertEquals(125L, DordaVoConfigs.getBorderColorGroupId());
    }
}
