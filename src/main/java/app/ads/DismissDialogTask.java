/*
 * Two-step task that closes the app open loading dialog and then shows the ad. Mode 0 dismisses
 * the request's dialog and creates a mode 1 task. It runs that task at once or, while the manager
 * reports an ad on screen, posts it once after 800 through TaskExecutor. Mode 1 shows the ad
 * through AppOpenManager.showAd, or reports a failed show when the activity is gone or BaseApp
 * reports a lifecycle state.
 */
package app.ads;

import adshow.AdRequestParams;
import adshow.AdResultListener;
import executor.TaskExecutor;
import ads.loader.DialogCallback;
import app.boot.BaseApp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class DismissDialogTask implements Runnable
{
    public final AppOpenManager owner;
    public final AdRequestParams dialogHolder;
    public final WeakReference activityRef;
    public final AdCallbackForwarder listener;
    public final AdResultListener callback;
    public final int mode;

    /**
     * Takes activityRef before dialogHolder and builds a mode 1 task; the other constructor swaps
     * those two arguments and builds mode 0, so argument order alone picks the step.
     */
    public DismissDialogTask(AppOpenManager owner, WeakReference activityRef, AdRequestParams dialogHolder, AdCallbackForwarder listener, AdResultListener callback)
    {
        this.mode = 1;

        this.owner        = owner;
        this.activityRef  = activityRef;
        this.dialogHolder = dialogHolder;
        this.listener     = listener;
        this.callback     = callback;
    }

    public DismissDialogTask(AppOpenManager owner, AdRequestParams dialogHolder, WeakReference activityRef, AdCallbackForwarder listener, AdResultListener callback)
    {
        this.mode = 0;

        this.owner = owner;
        this.dialogHolder = dialogHolder;
        this.activityRef = activityRef;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
            {
                AdRequestParams mAdResult = dialogHolder;

                AppOpenManager manager = owner;

                manager.getClass();

                try
                {
                    Dialog dialog = mAdResult.dialog;

                    Context dt = dialog.getContext();

                    // A showing dialog is dismissed only when its context is usable and is
                    // otherwise made cancelable; exceptions are printed so the next step still
                    // happens.
                    if (dialog.isShowing())
                    {
                        if((dt != null && !dt.isRestricted()))
                        {
                            dialog.dismiss();
                        }
                        else
                        {
                            dialog.setCancelable(true);

                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                DismissDialogTask dismissDialogTask = new DismissDialogTask(manager, activityRef, mAdResult, listener, callback);

                // Wait while an ad is still on screen before showing the next one
                if(manager.isShowingAd.get())
                {
                    // Posted once; after the delay, mode 1 shows the ad without checking
                    // isShowingAd again.
                    TaskExecutor.getInstance().postDelayed(dismissDialogTask, 800L);
                }
                else
                {
                    dismissDialogTask.run();
                }

                break;
            }

            case 1:
            {
                AppOpenManager manager = owner;

                manager.getClass();

                // Shows only if the activity still exists and BaseApp.hasLifecycleState() is
                // false; otherwise a non-null callback gets onAdResult(null) and then
                // onFinished(false).
                if(activityRef.get() != null && !BaseApp.hasLifecycleState())
                {
                    manager.showAd((Activity) activityRef.get(), dialogHolder, listener);
                }
                else
                {
                    DialogCallback resultCallback = callback;

                    if(resultCallback != null)
                    {
                        resultCallback.onAdResult(null);

                        resultCallback.onFinished(false);
                    }
                }

                break;
            }
        }
    }
}
