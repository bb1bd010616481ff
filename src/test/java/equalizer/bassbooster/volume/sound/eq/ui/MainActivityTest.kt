/*
 * Exercises MainActivity and its four pages under Robolectric. It covers tab selection from the
 * "startFragment" extra, the banner box, quick presets on the EQ page, the volume page's level
 * buttons, tip dialog and media keys, the drawer's links, the foreground control service and a
 * tab-switch interstitial. Each test builds the screen with open, which idles the main looper once
 * after setup, and MainLooper.settle waits for the io or ad work a step starts. startStore wires
 * the billing holder for the subscription page. The interstitial test swaps AdsManager's config
 * for its run and puts the start-up one back at the end.
 */
package equalizer.bassbooster.volume.sound.eq.ui

import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.control.binder.NotificationUi
import app.dordavo.DordaVoManager
import ads.base.AdManagerBase
import ads2.BannerManager
import ads.interstitial.InterstitialManager
import ads.loader.AdBase
import ads.loader.AdLoadListener
import ads.loader.AppHolder
import app.ads5.AdsManager
import app.equalizer.audio.AppPromoUtils
import config.AdConfig
import dialog.DialogMessage
import placement.AdPlacement
import popup.PresetDialogState
import app.equalizer.audio.EqInitializer
import billing.ExchangeHelper
import billing.IapHolder
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.service.ControlService
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment
import equalizer.bassbooster.volume.sound.eq.ui.fragment.SubFragment
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment
import engine.EqualizerEngine
import app.equalizer.audio.MediaKeyController
import app.equalizer.audio.PreferenceUtils
import android.view.KeyEvent
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonYearBinding
import iap.EntitlementsRepository
import iap.InitJob
import iap.PurchaseHandler
import iap.data.DataController
import iap.data.DataState
import iap.exchange.ExchangeKey
import iap.repo.MemoryStore
import iap.repo.RemoteRepository
import iap.store.StoreClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import sku.SkuProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testing.MainLooper
import testing.StartupAds
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        DordaVoManager.instance = MarqueeCircleWithShapeView(app, null) // as DordaVoSetup at start
        runBlocking { EqInitializer.initialize(app) }
    }

    private fun open(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs what setup posted to the main thread, so pages and lists exist when the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun fourTabsAndTheExtraPicksThePage() {
        val app = RuntimeEnvironment.getApplication()
        // The extra picks the page; the subscription page sits at position 3 and is found under
        // tag "f3".
        val sub = open(Intent(app, MainActivity::class.java).putExtra("startFragment", 3))
        assertEquals(4, sub.binding.tabLayout.tabCount)
        assertEquals(3, sub.binding.tabLayout.selectedTabPosition)
        assertTrue(sub.supportFragmentManager.findFragmentByTag("f3") is SubFragment)

        val eq = open(Intent(app, MainActivity::class.java))
        // Without the extra, the pager opens on page 0, the EQ page.
        assertEquals(0, eq.binding.vpMain.currentItem)
        assertTrue(eq.supportFragmentManager.findFragmentByTag("f0") is EqFragment)
        // Selecting a tab moves the pager to the same position.
        eq.binding.tabLayout.getTabAt(3)!!.select()
        assertEquals(3, eq.binding.vpMain.currentItem)
    }

    @Test
    fun theMainScreensBannerIsAttachedInItsBox() {
        StartupAds.await()
        val box = open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).binding.clAdapterBannerAd
        MainLooper.settle { BannerManager.findAdView(box) != null }
        // An identity check: the ad view hangs directly in the box, not in a wrapper inside it.
        assertTrue(BannerManager.findAdView(box)!!.parent === box)
    }

    @Test
    fun aQuickPresetTapAppliesItAndCountsAsUsingTheEqualizer() {
        val app = RuntimeEnvironment.getApplication()
        val main = open(Intent(app, MainActivity::class.java))
        val page = main.supportFragmentManager.findFragmentByTag("f0") as EqFragment
        val list = page.presetListBinding.rvPresetList
        MainLooper.settle { page.getPresetAdapter().itemCount > 0 }
        list.measure(0, 0)
        // Laid out wide so row 1 gets a view holder to click.
        list.layout(0, 0, 20000, 200)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(page.getPresetAdapter().getItem(1), EqualizerEngine.currentPreset)
        // The tap also stores HAS_USED_EQ in the preferences file named after the package, opened
        // with mode 0.
        assertTrue(main.getSharedPreferences(main.packageName, 0).getBoolean("HAS_USED_EQ", false))
    }

    @Test
    fun theMainScreenHoldsTheControlServiceInTheForeground() {
        val app = RuntimeEnvironment.getApplication() as App
        // The notification manager and builder are set before the service is created, as in
        // BillingTest.
        NotificationUi.notificationManager = app.getSystemService(NotificationManager::class.java)
        NotificationUi.builder = NotificationCompat.Builder(app, app.packageName)
        NotificationUi.init(app)
        val service = Robolectric.buildService(ControlService::class.java).create().get()
        // From here on, any bindService to ControlService is answered with this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ControlService::class.java), service.onBind(Intent()))

        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The activity itself starts the control service, which then runs in the foreground.
        assertEquals(ControlService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(service.isForegroundStarted)
        // This is the same id, 1244, under which BillingTest reads the control notification.
        assertEquals(1244, shadowOf(service).lastForegroundNotificationId)

        controller.destroy()
        // Destroying the activity unbinds its one service connection.
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    /** The store stand-in wired as AppStartupCoroutine does it. */
    private fun startStore(app: Application) {
        val manager = IapHolder.instance
        // Once the holder is wired, this returns before replacing anything, the purchase handler
        // included.
        if (manager.initialized) return
        manager.initialized = true
        manager.purchaseHandler = PurchaseHandler(Dispatchers.Unconfined)
        val store = StoreClient(app, EqInitializer, arrayListOf("premium_yearly", "premium_monthly", "premium_quarterly"), ArrayList(), ArrayList())
        manager.store = store
        manager.entitlements = EntitlementsRepository(app, store, manager, ExchangeHelper().apply { exchangeKey = ExchangeKey("") }.build())
        val repo = RemoteRepository(MemoryStore())
        // The same eight-hour refresh interval, in ms, as in BillingTest.
        repo.init(SkuProvider("equalizer"), app, 28800000L)
        manager.repository = repo
        // Forces the lazy DataState, so the controller and the holder share one instance.
        manager.controller = DataController((manager.dataState as Lazy<*>).value as DataState, repo.getSource(), repo, null)
        // Runs after all the holder fields above are set.
        InitJob(manager, null).invoke(manager, null)
    }

    @Test
    fun subscriptionPageShowsTheYearPricePerMonth() {
        val app = RuntimeEnvironment.getApplication()
        startStore(app)
        val activity = open(Intent(app, MainActivity::class.java).putExtra("startFragment", 3))
        val page = activity.supportFragmentManager.findFragmentByTag("f3") as SubFragment
        val year = page.yearActionHolder.getBinding<LayoutSubPayButtonYearBinding>()
        // Prices arrive after the page opens, so the test waits until the year price has text.
        MainLooper.settle { year.tvSubYearPrice.text.isNotEmpty() }
        assertEquals("$29.99", year.tvSubYearPrice.text.toString())
        assertTrue(year.tvSubYearPriceAverageMonthly.text.toString().endsWith(" 2.499")) // 29.99 / 12, 3 decimals
    }

    private fun volumePage(): VbFragment {
        val app = RuntimeEnvironment.getApplication()
        // Page 1 is the volume page, found under tag "f1".
        val activity = open(Intent(app, MainActivity::class.java).putExtra("startFragment", 1))
        return activity.supportFragmentManager.findFragmentByTag("f1") as VbFragment
    }

    @Test
    fun aVolumeButtonSetsTheEngineLevel() {
        val page = volumePage()
        page.mBinding!!.tvVb60.performClick()
        // The level changes through queued work, so the test waits for it, then waits separately
        // for the seek bar to catch up.
        MainLooper.settle { EqualizerEngine.getLevel() == 60 }
        assertEquals(60, EqualizerEngine.getLevel())
        MainLooper.settle { page.mBinding!!.ksbVb.progress == 60 }
        assertTrue(page.mBinding!!.tvVb60.isSelected)
    }

    /** 125 and up go through the tip dialog, unless "never show" was chosen. */
    @Test
    fun boostLevelsWaitForTheTipUnlessNeverShown() {
        val page = volumePage()
        // Sets a known level below the boost range, so a 30 still in place later shows the 150 tap
        // was held back.
        page.mBinding!!.tvVb30.performClick()
        MainLooper.settle { EqualizerEngine.getLevel() == 30 }
        page.mBinding!!.tvVb150.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.volumeDialog.isShowing)
        // Gives any queued level change time to land before checking that it did not.
        Thread.sleep(100)
        assertEquals(30, EqualizerEngine.getLevel())

        page.volumeDialog.dismiss()
        // With "never_show_volume_tip" stored as true, 175 goes straight to the engine and no
        // dialog opens.
        PreferenceUtils.savePreference(true, "never_show_volume_tip")
        page.mBinding!!.tvVb175.performClick()
        MainLooper.settle { EqualizerEngine.getLevel() == 175 }
        assertEquals(175, EqualizerEngine.getLevel())
        assertFalse(page.volumeDialog.isShowing)
    }

    @Test
    fun thePlayerBarSendsMediaKeys() {
        val audio = shadowOf(MediaKeyController.getAudioManager())
        // Cleared first, since the audio manager's list can hold events from earlier taps.
        audio.clearDispatchedMediaKeyEvents()
        val bar = volumePage().mBinding!!.musicPlayer
        bar.ivNextMusicBtn.performClick()
        // Each tap dispatches two key events, so the counts step by two, and the last event of
        // each pair carries the key code.
        MainLooper.settle { audio.dispatchedMediaKeyEvents.size >= 2 }
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, audio.dispatchedMediaKeyEvents.last().keyCode)
        bar.ivStartMusicBtn.performClick()
        MainLooper.settle { audio.dispatchedMediaKeyEvents.size >= 4 }
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, audio.dispatchedMediaKeyEvents.last().keyCode)
    }

    @Test
    fun theDrawerOpensThePermissionScreenAndTheThemePicker() {
        val app = RuntimeEnvironment.getApplication()
        val main = open(Intent(app, MainActivity::class.java))
        main.binding.ivMenu.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The drawer binding, read through drawViewHolder's lazy value after the menu tap.
        val drawer = main.drawViewHolder.value.binding
        assertTrue(drawer.root.parent === main.binding.dlDrawer) // the ViewStub's drawer is in
        MainLooper.settle { drawer.ivImportantRedDot.visibility == android.view.View.VISIBLE } // never entered yet

        // Each drawer item starts one activity, read in turn from the shadow application.
        drawer.clDrawerPermission.performClick()
        assertEquals(ImportantPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        drawer.clDrawerTheme.performClick()
        val theme = shadowOf(app).nextStartedActivity
        assertEquals(SelectThemeActivity::class.java.name, theme.component!!.className)
        // The theme picker is told where it was started from through the startFrom extra, 2 here.
        assertEquals(2, theme.getIntExtra("startFrom", 0))
    }

    /** Switching tabs (after the first selection on setup) asks for the tab interstitial when one is loaded, and stamps the ad time. */
    @Test
    fun aTabSwitchShowsAReadyInterstitial() {
        val app = RuntimeEnvironment.getApplication() as App
        val ads = AdsManager.instance
        // Kept so it can be put back at the end, since AdsManager.instance outlives this test.
        val startConfig = ads.config
        ads.app = app
        ads.config = AdConfig()
        // Marks the manager as started without running its own initialization.
        ads.initialized.set(true)
        AppHolder.INSTANCE.provider = ads
        val placement = AdPlacement("ca-app-pub-3940256099942544/1033173712")
        // The placement the tab interstitial is loaded for, with its timeout.
        ads.config.presetState = PresetDialogState().apply { config = placement; timeout = 3000000L }
        // Zeroed so a later value above 0 can only come from this test's ad being dismissed.
        AdManagerBase.lastDismissTime = 0L
        var loaded: AdBase? = null
        // Preloads the interstitial; the listener only records the loaded ad.
        InterstitialManager.getInstance().loadAd(app, placement, false, object : AdLoadListener {
            override fun onLoaded(ad: AdBase) { loaded = ad }
            override fun onFailed(error: DialogMessage) {}
        })
        MainLooper.settle { loaded != null }
        val main = open(Intent(app, MainActivity::class.java))
        // Zeroed after the screen opens, so the screen's own set-up cannot account for the later
        // non-zero value.
        AppPromoUtils.lastAdLoadedTime = 0L
        main.binding.tabLayout.getTabAt(1)!!.select()
        MainLooper.settle { AdManagerBase.lastDismissTime > 0 } // the ready ad was shown and dismissed
        assertTrue(AdManagerBase.lastDismissTime > 0)
        assertTrue(AppPromoUtils.lastAdLoadedTime > 0)
        ads.config = startConfig // later screens find the start-up's ads config
    }
}
