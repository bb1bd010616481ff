/*
 * Routes two-argument callbacks from several screens through one Function2. caseIndex picks a
 * branch, receiver is cast to the object that branch acts on, and both arguments are cast to that
 * branch's own types. The branches cover a custom colour pick, taps in two preset lists gated by
 * an interstitial on even tap counts, a job and context-element check that adds up matches, music
 * app choices from a selection dialog, exclusive edge colour taps, and a store or review request.
 * Shared state lives in the receivers: click counters and logged-once flags are read and changed
 * here, so each instance is tied to one receiver and one case.
 */
package b7

import app.ads2.AdapterHolder
import kotlin.coroutines.CoroutineContext
import analytics.Analytics
import adconfig.AdConstants
import model.MusicApp
import app.util.CoroutineLauncher
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import colorgroup.db.ColorGroupEntity
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import kotlinx.coroutines.Job
import e8.g0
import e8.k
import equalizer.bassbooster.volume.sound.eq.databinding.ItemEqFastPresetBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqFastPresetList
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController
import equalizer.bassbooster.volume.sound.eq.ui.fragment.ElFragment
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ColorPickerDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder
import i8.l_2
import j8.r
import app.ui.coroutine.ActionCoroutine
import app.ui.coroutine.PlayerCoroutine
import app.equalizer.audio.ActivityResultHandler
import app.equalizer.audio.AppPromoUtils
import app.equalizer.audio.MusicPlayerPackages

/**
 * The receiver and caseIndex are fixed at construction, so the same instance always runs the same
 * branch against the same object.
 */
class MultiActionCallback(
    val receiver: Any,
    val caseIndex: Int
) : Function2<Any, Any, Any> {

    /**
     * Each branch casts its inputs without checks, so arguments of the wrong type throw
     * ClassCastException. Any caseIndex outside 0 to 6 falls into the final branch.
     */
    override fun invoke(first: Any, second: Any): Any {
        return when (caseIndex) {
            0 -> {
                val color = first as Int
                val viewHolder = second as RvAdapterElCustomColors.ViewHolder
                val adapter = receiver as RvAdapterElCustomColors
                // The dialog comes from the adapter's lazy holder; if it is null, the pick is
                // dropped without error.
                val dialog = adapter.colorPickerDialogLazy.value as ColorPickerDialog?
                dialog?.showWithColor(color, ColorSelectCallback(color, adapter, viewHolder))
                Unit
            }

            1 -> {
                val presetInfo = first as EqParameterListPreset
                val viewHolder = second as RvAdapterEqFastPresetList.ViewHolder
                val adapter = receiver as RvAdapterEqFastPresetList
                // Every second click is meant to show an interstitial; without an available ad the click is not counted
                adapter.clickCount++
                val needsAd = adapter.clickCount % 2 == 0
                // Example: a count of 3 becomes 4. If no ad is ready it drops back to 3, the check
                // below sees an odd count and the preset is applied at once. If an ad is ready,
                // the count stays at 4 and the interstitial path is taken.
                if (needsAd) {
                    val shouldShow = AdapterHolder.getInstance().isReady() &&
                            AppPromoUtils.shouldShowAd(AdConstants.Equalizer_Inter_B_Other)
                    if (!shouldShow) {
                        adapter.clickCount--
                    }
                }
                val mainActivity = (viewHolder.binding as ItemEqFastPresetBinding)
                    .root.context as MainActivity
                if (adapter.clickCount % 2 == 0) {
                    val placement = AdConstants.Equalizer_Inter_B_Other
                    if (AppPromoUtils.shouldShowAd(placement)) {
                        // The early return leaves the rest of the tap to PresetAdCallback, which
                        // gets the adapter, the preset and the activity. The direct applyPreset
                        // call below is skipped.
                        mainActivity.showInterstitialAd(
                            placement,
                            "Inter_Equalizer",
                            PresetAdCallback(adapter, presetInfo, mainActivity, 0)
                        )
                        return Unit
                    }
                }
                adapter.applyPreset(presetInfo, mainActivity)
                Unit
            }

            2 -> {
                val presetInfo = first as EqParameterListPreset
                val viewHolder = second as RvAdapterEqPresetList.ViewHolder
                val adapter = receiver as RvAdapterEqPresetList
                // Same gating as the fast preset list, but this adapter's own counter is used. The
                // callback receives the view holder instead of the activity.
                adapter.clickCount++
                val gate = adapter.clickCount % 2 == 0
                if (gate) {
                    val shouldShow = AdapterHolder.getInstance().isReady() &&
                            AppPromoUtils.shouldShowAd(AdConstants.Equalizer_Inter_B_Other)
                    if (!shouldShow) {
                        adapter.clickCount--
                    }
                }
                // The view's context must be an EqPresetListActivity, otherwise the cast throws.
                val context: BaseActivity<*> = viewHolder.binding.root.context as EqPresetListActivity
                if (adapter.clickCount % 2 == 0) {
                    val placement = AdConstants.Equalizer_Inter_B_Other
                    if (AppPromoUtils.shouldShowAd(placement)) {
                        context.showInterstitialAd(
                            placement,
                            "Inter_Equalizer",
                            PresetAdCallback(adapter, presetInfo, viewHolder, 1)
                        )
                        return Unit
                    }
                }
                adapter.applyPreset(presetInfo, viewHolder)
                Unit
            }

            // Works as a fold step over a coroutine context: total is the running count, and the
            // entry is compared with what map.m holds under the same key.
            3 -> {
                val total = first as Int
                val entry = second as CoroutineContext.Element
                val entryKey = entry.key
                val map = receiver as l_2
                val raw = map.m.get(entryKey)

                // The job element must be the collector's job or reached from it through scope coroutines
                if (entryKey === Job) {
                    val jobAtMap = raw as Job?
                    var candidate: Job? = entry as Job
                    // The walk follows parent links through g0.b_4 only while the candidate is an
                    // r. It stops at the stored job, at a non-r job, or when no parent is found.
                    while (candidate != null) {
                        if (candidate === jobAtMap) break
                        if (candidate !is r) break
                        val handle = g0.b_4.get(candidate) as k?
                        candidate = handle?.parent
                    }
                    // If the stored job is null, the check passes only when the walk runs out to
                    // null. An entry job that is not an r then throws.
                    if (candidate !== jobAtMap) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    candidate + ", expected child of " + jobAtMap +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A matching job adds one only when a job was stored under that key.
                    return if (jobAtMap != null) total + 1 else total
                }

                // Example: a total of 2 and an identical element give 3. A different element gives
                // Integer.MIN_VALUE, so later additions of one keep the sum far below any real
                // element count.
                val keyToAccumulate = if (entry !== raw) Integer.MIN_VALUE else total + 1
                keyToAccumulate
            }

            4 -> {
                val musicApp = first as MusicApp
                val dialog = second as SelectMusicAppDialog
                val descriptor = receiver as DrawViewHolder
                val scope = descriptor.lifecycleOwner.lifecycleScope
                // The coroutine is started in the owner's lifecycle scope, so it is cancelled
                // along with that lifecycle. The selection callback and dismissal below do not
                // wait for it.
                CoroutineLauncher.launch(scope,
                    ActionCoroutine(musicApp, null)
                )
                descriptor.onMusicAppSelected(musicApp.packageName)
                dialog.dismiss()
                Unit
            }

            5 -> {
                val exclusiveColor = first as ColorGroupEntity
                second as ElBorderColorViewHolder.BorderColorStylesFragment.ViewHolder
                val receiverFragment = receiver as ElBorderColorViewHolder.BorderColorStylesFragment
                // Position inside a group of eight, reported as 1..8
                val remainder = exclusiveColor.id % 8
                val analyticsKey = if (remainder == 0L) 8L else remainder
                // The event detail also carries the number of colours minus one.
                Analytics.logEvent("edge_lighting_click", "exclusive_color,${exclusiveColor.colors.size - 1},$analyticsKey")
                val activeFragment = receiverFragment.parentFragment
                // If the parent is not an ElFragment or has no presenter, the selection is
                // ignored.
                val parentPresenter =
                    (activeFragment as? ElFragment)?.getMvpPresenter() as ElController.MvpPresenter?
                parentPresenter?.onExclusiveColorSelected(exclusiveColor)
                Unit
            }

            6 -> {
                val playerInfo = first as MusicApp
                val extraDialog = second as SelectMusicAppDialog
                val playerHolder = receiver as MusicPlayerViewHolder
                CoroutineLauncher.launch(playerHolder.activity.lifecycleScope,
                    PlayerCoroutine(playerInfo, null)
                )
                // The coroutine is started first and then the chosen package is opened. The dialog
                // is dismissed only after that and after logging.
                MusicPlayerPackages.launchPackage(
                    playerHolder.activity,
                    playerInfo.packageName
                )
                // Each page reports opening the player only once
                if (playerHolder.fragment is VbFragment) {
                    // Each flag is set before logging, and nothing here clears it. The event is
                    // therefore sent at most once for each holder and page type.
                    if (!playerHolder.vbPlayerClickLogged) {
                        playerHolder.vbPlayerClickLogged = true
                        Analytics.logEvent("vb_page_click", "open_player")
                    }
                } else if (!playerHolder.eqPlayerClickLogged) {
                    playerHolder.eqPlayerClickLogged = true
                    Analytics.logEvent("eq_page_click", "open_player")
                }
                extraDialog.dismiss()
                Unit
            }

            else -> {
                val reviewFlag = first as Boolean
                val toggleFlag = second as Boolean
                val activity = receiver as BaseActivity<*>
                // When reviewFlag is true, the store listing is opened and toggleFlag is ignored.
                // When both flags are false, the in-app review flow runs. When only toggleFlag is
                // true, nothing happens.
                if (reviewFlag) {
                    val appPackageName = activity.packageName
                    val listener = ActivityResultHandler(activity, 1)
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + appPackageName)
                        )
                        // Pinning the intent to the store package makes the launch throw
                        // ActivityNotFoundException when that package is missing, which triggers
                        // the web fallback. Other exceptions from this attempt are not caught.
                        intent.setPackage("com.android.vending")
                        activity.launchForResult(intent, listener, null)
                    } catch (e: ActivityNotFoundException) {
                        // No Play Store app: fall back to the store web page
                        try {
                            activity.launchForResult(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                                ),
                                listener, null
                            )
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            // If the web page cannot open either, the handler is still given a
                            // result of -1, which is Activity.RESULT_OK, with no data, so its
                            // completion path runs anyway.
                            listener.onActivityResult(ActivityResult(-1, null))
                        }
                    }
                } else if (!toggleFlag) {
                    // This handler is created with 0, while the store path uses 1.
                    activity.launchReviewFlow(ActivityResultHandler(activity, 0), null)
                }
                Unit
            }
        }
    }
}
