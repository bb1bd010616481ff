/*
 * Drives the billing layer end to end under Robolectric. startStore wires the shared IapHolder
 * once per process. setUp clears recorded purchases and refreshes entitlements. Each test then
 * acts through BillingManager, BillingClient's recorded purchases or a ProStatusToast restore. The
 * three subscriber methods copy VipStateEvent, ProStatusEvent and SubscriptionEvent posts into the
 * test's fields, and the assertions read those fields back to check how many events each step
 * posted and in what order. The second test also ties the VIP state to the control notification's
 * PRO badge, the main screen's banner and the eight-hour entitlement refresh.
 */
package billing

import app.dordavo.DordaVoManager
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationCompat
import app.control.binder.ControlBinder
import app.control.binder.NotificationUi
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.R
import equalizer.bassbooster.volume.sound.eq.service.ControlService
import org.robolectric.Shadows.shadowOf
import android.app.Application
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.ProStatusToast
import app.equalizer.event.ProStatusEvent
import app.equalizer.event.SubscriptionEvent
import com.android.billingclient.api.BillingClient
import event.VipStateEvent
import iap.EntitlementsRepository
import iap.InitJob
import iap.PurchaseHandler
import iap.data.DataController
import iap.data.DataState
import iap.exchange.ExchangeKey
import iap.repo.MemoryStore
import iap.repo.RemoteRepository
import iap.store.AppStateCallback
import iap.store.StoreClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import sku.SkuProvider

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * Each VipStateEvent's flag in arrival order, so [true, false] reads as gained, then lost.
     */
    private val vipEvents = ArrayList<Boolean>()
    /**
     * Counts ProStatusEvent posts; a restore that finds nothing leaves it unchanged.
     */
    private var proEvents = 0
    /**
     * Product ids from SubscriptionEvent posts, in the order they came.
     */
    private val subscriptions = ArrayList<String>()

    @Subscribe
    fun onVip(event: VipStateEvent) {
        vipEvents.add(event.isVip)
    }

    @Subscribe
    fun onPro(event: ProStatusEvent) {
        proEvents++
    }

    @Subscribe
    fun onSubscription(event: SubscriptionEvent) {
        subscriptions.add(event.productId)
    }

    /** The store's wiring as AppStartupCoroutine does it, once per process. */
    private fun startStore(app: Application) {
        // IapHolder.instance outlives a single test, so the initialized flag below keeps the store
        // from being wired twice; only the handler assignment runs on every call.
        val manager = IapHolder.instance
        // App's start-up may have wired the store already; purchases are handed on at once here.
        manager.purchaseHandler = PurchaseHandler(Dispatchers.Unconfined)
        if (manager.initialized) return
        manager.initialized = true
        // The three product ids, in this order, are the order loadOffers hands the offers back in
        // the first test.
        val store = StoreClient(app, EqInitializer, arrayListOf("premium_yearly", "premium_monthly", "premium_quarterly"), ArrayList(), ArrayList())
        manager.store = store
        val exchange = ExchangeHelper().apply { exchangeKey = ExchangeKey("") }
        manager.entitlements = EntitlementsRepository(app, store, manager, exchange.build())
        app.registerActivityLifecycleCallbacks(AppStateCallback())
        val repo = RemoteRepository(MemoryStore())
        // 28,800,000 ms is eight hours, the interval the last test crosses with refreshIfStale.
        repo.init(SkuProvider("equalizer"), app, 28800000L)
        manager.repository = repo
        // Forces the lazily built DataState, so the controller gets the same instance the holder
        // keeps.
        val state = (manager.dataState as Lazy<*>).value as DataState
        manager.controller = DataController(state, repo.getSource(), repo, null)
        // Runs last, once every holder field this method sets is in place.
        InitJob(manager, null).invoke(manager, null)
    }

    @Before
    fun setUp() {
        // A purchase recorded by an earlier test would otherwise make this one start as VIP.
        BillingClient.clearRecordedPurchases()
        startStore(RuntimeEnvironment.getApplication())
        IapHolder.instance.entitlements!!.refresh(null)
        // Registered only after the refresh, so an event that refresh posts before this line is
        // not recorded and every list starts empty.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun theStandInStoreListsPricesButNothingMakesTheAppVip() {
        VipManager.load()
        var offers = emptyList<purchase.AdPlacement>()
        // The callback must run before loadOffers returns, since offers is read on the next line.
        BillingManager.loadOffers { offers = it }
        assertEquals(listOf("premium_yearly", "premium_monthly", "premium_quarterly"), offers.map { it.productInfo.productId })
        assertEquals("$29.99", offers[0].priceInfo!!.formattedPrice)
        // Micros are millionths of the currency unit, so 3,990,000 is a price of 3.99.
        assertEquals(3_990_000L, offers[1].priceInfo!!.priceAmountMicros)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starting a purchase records nothing with BillingClient, so VIP stays false.
        BillingManager.purchase(activity, offers[0])
        assertFalse(VipManager.isVip())

        // Restore: the store owns nothing, so no premium and the failure toast.
        runBlocking { ProStatusToast(activity).invoke(this) }
        assertFalse(VipManager.isPro())
        assertEquals(0, proEvents)
        assertEquals("No subscription found to restore", ShadowToast.getTextOfLatestToast())
        assertTrue(vipEvents.isEmpty())
    }

    private fun proBadge(): Int {
        // Reads the notification posted under id 1244; if none is posted, the call on
        // bigContentView throws.
        val notification = shadowOf(NotificationUi.notificationManager).getNotification(1244)
        // Inflates the RemoteViews into a throwaway FrameLayout parent so the badge's visibility
        // can be read from a real View.
        val view: View = notification.bigContentView.apply(RuntimeEnvironment.getApplication(), FrameLayout(RuntimeEnvironment.getApplication()))
        return view.findViewById<View>(R.id.btn_levelIndicatorPro)!!.visibility
    }

    @Test
    fun aRecordedPurchaseMakesTheAppVipUntilAnEightHourRefreshFindsItGone() {
        // The control notification, as the app's start builds it, shows the PRO badges to non-VIP users.
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { EqInitializer.initialize(app) }
        NotificationUi.notificationManager = app.getSystemService(NotificationManager::class.java)
        NotificationUi.builder = NotificationCompat.Builder(app, app.packageName)
        NotificationUi.init(app)
        // Creates the control service; its binder's refresh then brings the control notification
        // up to date for the first badge check.
        val service = Robolectric.buildService(ControlService::class.java).create()
        (service.get().onBind(Intent()) as ControlBinder).refresh()
        assertEquals(View.VISIBLE, proBadge())
        DordaVoManager.instance = com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView(app, null)
        val main = Robolectric.buildActivity(equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity::class.java).setup().get()
        // the screen's first frame, and the banner request it posted, before the purchase
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // Forces the banner visible, so a later GONE can only come from the purchase.
        main.setBannerVisible(true)

        // With the Unconfined purchase handler set in startStore, the purchase is handled inside
        // this call, so isVip is already true on the next line.
        BillingClient.recordPurchase("premium_monthly")
        assertTrue(VipManager.isVip())
        assertEquals(View.GONE, proBadge())
        // Runs what the purchase posted to the main thread, including the banner change.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("a VIP user gets no banner", View.GONE, main.binding.clAdapterBannerAd.visibility)
        service.destroy()
        // The single purchase gives one VIP event, one subscription and one pro event.
        assertEquals(listOf(true), vipEvents)
        assertEquals(listOf("premium_monthly"), subscriptions)
        assertEquals(1, proEvents)

        // A restore finds it too.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { ProStatusToast(activity).invoke(this) }
        // The restore posts a second ProStatusEvent.
        assertEquals(2, proEvents)
        assertEquals("Premium restored", ShadowToast.getTextOfLatestToast())

        BillingClient.clearRecordedPurchases()
        // now is taken after every refresh so far. So now + 8 h is at least eight hours past the
        // last refresh, while now + 1 h is short of it. At 1 h the VIP state survives even though
        // the purchase is gone; at 8 h the refresh runs, finds nothing and posts VIP false.
        val now = System.currentTimeMillis()
        IapHolder.instance.refreshIfStale(now + 3_600_000L)
        assertTrue(VipManager.isVip())
        IapHolder.instance.refreshIfStale(now + 28_800_000L)
        assertFalse(VipManager.isVip())
        assertEquals(listOf(true, false), vipEvents)
    }
}
