/*
 * Packs many unrelated deferred computations into one zero-argument function: each instance holds
 * a payload and a case index, and invoke casts the payload to the type that case expects, then
 * builds or fetches the result. Nothing is cached, so every invoke repeats the work and, where a
 * case constructs an object, returns a new one. A payload of the wrong type for its index fails
 * with a ClassCastException only when invoke runs, not at construction. Any index other than 0 to
 * 26 falls through to the final branch, which builds a descriptor named "kotlin.Unit" from a
 * payload cast to b0.
 */
package app.callbacks

import android.animation.ObjectAnimator
import android.content.Context
import android.content.ContextWrapper
import android.os.Vibrator
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.CoroutineLiveData
import compat.AndroidxCalls
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.basic.withoutbinding.BasicActivityWithoutBinding
import com.basic.withoutbinding.BasicFragmentWithoutBinding
import com.basic.withoutbinding.SafeHandler
import com.basic.withviewbinding.BasicActivity
import b7.MultiActionCallback
import app.control.binder.CallbackDispatcher
import app.dialog.LoadingDialog
import app.dordavo.DordaVoManager
import app.dordavo.EdgeConfigHolder
import app.equalizer.audio.ConfigEntry
import app.equalizer.audio.PreferenceUtils
import app.files.Analytics
import app.loading.LoadingIndicator
import app.support.HandlerDispatcher
import app.support.PreferenceStore
import app.util.StringChecks
import equalizer.bassbooster.volume.sound.eq.databinding.DialogEditEqPresetNameBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseServiceControllerMvpActivity
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.MainController
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseFragmentServiceControllerMvpController
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseFragment
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ColorPickerDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.EditEqPresetNameDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.IgnoreBatteryDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseElSeekBarViewHolder
import r8.a0_2
import r8.b0
import r8.d0

// Shared thunk: the case index selects which deferred value is produced for the payload.
class ThunkDispatcher(val payload: Any?, val caseIndex: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (caseIndex) {
        // Case 0 returns a fresh iterator over the array on each call, so callers never share
        // iteration state.
        0 -> (payload as Array<Any?>).iterator()

        //FeedbackActivity: images adapter with its header
        1 -> (payload as FeedbackActivity).run {
            // ConcatAdapter lists its children in the order they are added, so the header
            // adapter's rows come after the images adapter's rows.
            ConcatAdapter(ConcatAdapter.Config.DEFAULT, imagesAdapter.value)
                .apply { addAdapter(headerAdapter.value) }
        }

        2 -> CoroutineLiveData.a(payload as CoroutineLiveData<*>)

        3 -> AndroidxCalls.a(payload as ViewModelStoreOwner)

        4 -> LoadingDialog(payload as BaseActivity<*>)

        // Case 5 returns the payload unchanged, so the thunk only defers access to a value that
        // already exists.
        5 -> payload

        6 -> (payload as EdgeConfigHolder).run {
            // The store is opened with the manager's context, the config type's name and the
            // holder's value, in that order.
            PreferenceStore.open(DordaVoManager.getInstance().context, configType.name, value)
        }

        //create color picker dialog for RvAdapterElCustomColors on demand
        7 -> (payload as RvAdapterElCustomColors).fragment.activity?.let { activity ->
            (activity as? MainActivity
                ?: activity.baseContext as? MainActivity)?.let { ColorPickerDialog(it) }
        }

        // Case 8 does no work and just yields Unit.
        8 -> Unit

        // The safe cast gives null instead of throwing when the service lookup returns something
        // that is not a Vibrator.
        9 -> (payload as MainController.MvpPresenterImp).context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

        // The context is used directly when it is the activity; otherwise exactly one
        // ContextWrapper layer is unwrapped, so a context wrapped twice, or one that is not a
        // ContextWrapper at all, throws ClassCastException.
        10 -> (payload as BaseFragmentServiceControllerMvpController.MvpPresenterImp).context.let { context ->
            (if (context is BaseServiceControllerMvpActivity<*, *>) context
            else (context as ContextWrapper).baseContext as BaseServiceControllerMvpActivity<*, *>).getPresenter()
        }
        // Same single-layer unwrapping as case 10, but the target is MainActivity.
        11 -> (payload as BaseMainFragmentController.MvpPresenterImp<*>).context.let { context ->
            (if (context is MainActivity) context else (context as ContextWrapper).baseContext as MainActivity).getPresenter()
        }

        12 -> LoadingDialog((payload as BaseFragment).getHostActivity(), 0)

        //show the keyboard for the preset name field
        13 -> (payload as EditEqPresetNameDialog).getBinding().etName.run {
            // Both focus flags are set before requestFocus, because a view that is not focusable
            // ignores a focus request.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            // The keyboard is requested only while the field is attached to a window, shown by a
            // non-null token; otherwise the request is skipped and the thunk still returns Unit.
            if (inputMethodManager is InputMethodManager && windowToken != null) {
                inputMethodManager.showSoftInput(this, 1)
            }
            Unit
        }

        14 -> Unit.apply {
            // The event is logged before confirm, so it is recorded even if confirm throws.
            Analytics.logEvent("battery_pop_click", "ok_done")
            (payload as IgnoreBatteryDialog).confirm()
        }

        15 -> (payload as LoadingIndicator).run {
            // hiding is set when the animator is built, not when it plays; the returned animator
            // is not started here, so the caller must start it to shrink scale from its current
            // value to 0 over 663 ms.
            hiding = true
            ObjectAnimator.ofFloat(this, "scale", scale, 0f).apply {
                duration = 663
                setInterpolator(LoadingIndicator.HIDE_INTERPOLATOR)
            }
        }

        16 -> (payload as BasicActivityWithoutBinding).run {
            // The activity version passes dispatcher index 0; case 17 passes the fragment with
            // index 1, but the handler is tied to the host activity.
            SafeHandler(this, HandlerDispatcher(this, 0))
        }

        17 -> (payload as BasicFragmentWithoutBinding).run {
            SafeHandler(
                getHostActivity(),
                HandlerDispatcher(this, 1)
            )
        }

        //polymorphic serial descriptor bound to the base class
        18 -> (payload as n8.f_2).let { serializer ->
            val descriptor = v1.b_2.d(
                "kotlinx.serialization.Polymorphic",
                p8.c.c,
                arrayOf<p8.g_2>(),
                ActionDispatcher(serializer, 25)
            )
            p8.b_2(descriptor, serializer.a)
        }

        // Only the first element is used; an empty list throws IndexOutOfBoundsException.
        19 -> ((payload as ArrayList<*>)[0] as Z7.h_2).g()

        20 -> (payload as BasicActivity<*>).run {
            StringChecks.inflateBinding(this, this.getLayoutInflater(), null, false)
        }

        21 -> (payload as DrawViewHolder).run {
            // Cases 21 and 22 build the same dialog and differ only in the callback index, 4 here
            // and 6 in case 22.
            SelectMusicAppDialog(
                activity, MultiActionCallback(this, 4)
            )
        }

        //musicplayerviewholder
        22 -> (payload as MusicPlayerViewHolder).run {
            SelectMusicAppDialog(
                activity,
                MultiActionCallback(this, 6)
            )
        }

        23 -> (payload as p8.h_2).run {
            d0.e(this, k)
        }

        //SavedStateRegistryController.create
        24 -> SavedStateRegistryController.create(payload as SavedStateRegistryOwner)

        //BaseElSeekBarViewHolder
        25 -> (payload as BaseElSeekBarViewHolder).run {
            SafeHandler(context, CallbackDispatcher(2))
        }

        26 -> (payload as ConfigEntry).run {
            // The default value is passed first and the key second.
            PreferenceUtils.getPreference(defaultValue, key)
        }

        else -> v1.b_2.d("kotlin.Unit", p8.k.f, arrayOf<p8.g_2>(), a0_2(payload as b0, 0))
    }
}
