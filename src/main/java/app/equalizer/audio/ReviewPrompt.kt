/*
 * Decides when the rating or survey dialogs appear, keeping flags, counters and timestamps in the
 * package-named SharedPreferences. runRatingFlow goes on only while no RATE_DIALOG_SHOW_TIME is
 * stored. It stamps that time, bumps RATE_ACTION_TIMES, then shows the Google rate dialog (or its
 * pre-dialog) if HAS_USED_EQ is set, otherwise the survey. showSurveyDialog runs the check, the
 * bookkeeping and the dialog as three steps, storage on IO and UI on Main.
 */
package app.equalizer.audio

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

object ReviewPrompt {
    @JvmField
    val instance = this


    /**
     * 86,400,000 ms, so halfDayMillis is 43,200,000; both are computed on first access.
     */
    val dayMillis by lazy { 24 * 60 * 60 * 1000L }
    val halfDayMillis by lazy { dayMillis / 2 }

    @JvmStatic
    fun saveRateDialogTime(context: Context) {
        val currentTimeMillis = System.currentTimeMillis()
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putLong("RATE_DIALOG_SHOW_TIME", currentTimeMillis)
        editor.commit()
    }

    @JvmStatic
    fun getSurveyShowTimes(context: Context): Int {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return if (sp.contains("SHOW_SURVEY_TIMES")) {
            sp.getInt("SHOW_SURVEY_TIMES", 0)
        } else {
            0
        }
    }

    @JvmStatic
    suspend fun showSurveyIfNeeded(activity: BaseActivity<*>) {
        runRatingFlow(
            activity = activity,
            isRate = false,
            fromLaunch = false
        )
    }

    @JvmStatic
    fun markEqUsed(context: AppCompatActivity) {
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putBoolean("HAS_USED_EQ", true)
        editor.commit()
    }

    suspend fun runRatingFlow(
        activity: BaseActivity<*>,
        isRate: Boolean,
        fromLaunch: Boolean,
    ) {


        val isFirstRateDialog = Ref.BooleanRef().apply { element = true }
        val usedEq = Ref.BooleanRef()
        withContext(Dispatchers.IO) {

            val sp =
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            // Once RATE_DIALOG_SHOW_TIME exists, written here or by saveRateDialogTime, every
            // later call returns early.
            isFirstRateDialog.element = !sp.contains("RATE_DIALOG_SHOW_TIME")
            if (sp.contains("HAS_USED_EQ")) {

                usedEq.element = sp.getBoolean("HAS_USED_EQ", false)
            }
        }
        if (!isFirstRateDialog.element) {

            return
        }
        // The time is stored before any dialog shows, so an interrupted flow still counts as
        // shown; RATE_ACTION_TIMES starts at 1 and goes up by one per run.
        withContext(Dispatchers.IO) {

            val sp =
                activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putLong("RATE_DIALOG_SHOW_TIME", System.currentTimeMillis())
            if (sp.contains("RATE_ACTION_TIMES")) {
                editor.putInt("RATE_ACTION_TIMES", sp.getInt("RATE_ACTION_TIMES", 0) + 1)
            } else {
                editor.putInt("RATE_ACTION_TIMES", 1)
            }
            editor.commit()
        }
        withContext(Dispatchers.Main) {
            if (usedEq.element) {
                val goHandler = object : GoHandler {
                    override suspend fun goNext() {
                        activity.showGoogleRateDialog()
                    }
                }
                // From launch the rate dialog opens directly; otherwise goHandler is handed to
                // PreDialogFragment.
                if (fromLaunch) {

                    goHandler.goNext()
                } else {

                    PreDialogFragment.showDialog(activity, 1, 2, goHandler, null)
                }
            } else {
                activity.showSurveyDialog()
            }
        }
    }

    /** BaseActivity.showSurveyDialog: the survey after the once-only first-run check. */
    @JvmStatic
    fun launchSurvey(activity: BaseActivity<*>) = activity.lifecycleScope.launch { showSurveyDialog(activity, true) }

    /**
     * The like dialog, then RateDialog or feedback. With allowRateDialog the caller has already
     * decided; otherwise RateDialogCheck decides from the counters and day limits. A survey
     * showing is counted here, a rate showing when RateDialog opens (RateDialogCallback).
     */
    suspend fun showSurveyDialog(activity: BaseActivity<*>, allowRateDialog: Boolean) {
        // Both flags start at allowRateDialog and are read back after RateDialogCheck runs with
        // them.
        val shouldShowDialog = Ref.BooleanRef().apply { element = allowRateDialog }
        val shouldShowSurvey = Ref.BooleanRef().apply { element = allowRateDialog }
        withContext(Dispatchers.IO) {
            RateDialogCheck(allowRateDialog, shouldShowDialog, activity, shouldShowSurvey, null).invoke(this, null)
        }
        // When no dialog is due, nothing is counted or stamped.
        if (!shouldShowDialog.element) return
        withContext(Dispatchers.IO) {
            // A survey bumps its count through RateCountIncrement; otherwise the rate dialog time
            // is stamped, which also ends later runRatingFlow calls.
            if (shouldShowSurvey.element) {
                RateCountIncrement(shouldShowSurvey, activity, null).invoke(this, null)
            } else {
                saveRateDialogTime(activity)
            }
        }
        withContext(Dispatchers.Main) {
            LikelyDialogCheck(shouldShowSurvey, activity, allowRateDialog, null).invoke(this, null)
        }
    }
}
