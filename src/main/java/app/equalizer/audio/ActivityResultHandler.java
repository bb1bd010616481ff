/*
 * Handles an activity result on behalf of a BaseActivity, with requestCode choosing the branch.
 * For code 0 it shows a ThanksDialog with false, but only when the returned Intent carries
 * HAS_SEND_EM set to true. For any other code it stores HAS_RATED as true in the activity's
 * private preferences file, which is named after its package, and then shows a ThanksDialog with
 * true.
 */
package app.equalizer.audio;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ThanksDialog;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int requestCode;
    public final BaseActivity $this_post;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity baseActivity = this.$this_post;
        int i = this.requestCode;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(activityResult, "it");
                Intent data = activityResult.getData();
                if (data != null && data.getBooleanExtra("HAS_SEND_EM", false)) {
                    new ThanksDialog(baseActivity, false).showDialog();
                    break;
                }
                break;
            // This branch never reads the result, so any result counts, whatever its result code
            // or data.
            default:
                SharedPreferences.Editor editor = baseActivity.getSharedPreferences(baseActivity.getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putBoolean("HAS_RATED", true);
                // commit() writes synchronously, so the flag is stored before the dialog is built;
                // its boolean return is not checked.
                editor.commit();
                new ThanksDialog(baseActivity, true).showDialog();
                break;
        }
    }

    public ActivityResultHandler(BaseActivity baseActivity, int i) {
        this.requestCode = i;
        this.$this_post = baseActivity;
    }
}
