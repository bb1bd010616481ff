package app.equalizer.audio

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import equalizer.bassbooster.volume.sound.eq.R
import kotlinx.coroutines.launch

/** Asks before the Google rating: "rate" goes on to the handler's next step, "later" closes. */
class PreDialogFragment : DialogFragment() {
    private var handler: GoHandler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.pre_rate_message)
            .setPositiveButton(R.string.pre_rate_go) { _, _ ->
                val next = handler
                val host = activity
                if (next != null && host != null) host.lifecycleScope.launch { next.goNext() }
            }
            .setNegativeButton(R.string.pre_rate_later, null)
            .create()

    companion object {
        /** The two ints of the callers pick no variant here; extra is unused. */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, first: Int, second: Int, handler: GoHandler, extra: Any?) {
            val dialog = PreDialogFragment()
            dialog.handler = handler
            dialog.show(activity.supportFragmentManager, "PreDialogFragment")
        }
    }
}
