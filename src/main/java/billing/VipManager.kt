package billing

import event.VipStateEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

/**
 * The one premium (VIP) state. It is false until the store reports a purchase that grants
 * premium; each change is posted as a VipStateEvent. The tree reads it under several names
 * (AdFreeState, PremiumState, VipStatus, ProManager, AudioState), hence the aliases.
 */
object VipManager {
    @Volatile
    private var vip = false

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun isVip() = vip

    @JvmStatic
    fun isAdFree() = vip

    @JvmStatic
    fun isPremium() = vip

    @JvmStatic
    fun isActive() = vip

    @JvmStatic
    fun isPro() = vip

    @JvmStatic
    fun isEnabled() = vip

    /** Makes sure the store has been asked once (through BillingManager.prepare). */
    @JvmStatic
    fun load() = BillingManager.prepare()

    @JvmStatic
    fun init() = load()

    @JvmStatic
    fun ensureLoaded() = load()

    @JvmStatic
    fun ensureInitialized() = load()

    /** Asks the store again and returns whether it answered. */
    @JvmStatic
    suspend fun refresh(): Boolean = suspendCancellableCoroutine { cont ->
        val entitlements = IapHolder.instance.entitlements
        if (entitlements == null) cont.resume(false) else entitlements.refresh { cont.resume(it) }
    }

    internal fun update(active: Boolean) {
        if (vip == active) return
        vip = active
        EventBus.getDefault().post(VipStateEvent(active))
    }
}
