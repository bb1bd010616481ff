/*
 * Receives each activity lifecycle event for the application, forwards it to every listener in
 * baseApp.callbacks, and then updates counters kept on BaseApp. createdCount, startedCount and
 * pendingCount rise and fall with create/destroy, start/stop and resume/pause. The work tied to a
 * 0-to-1 transition runs only while the matching createEnabled, startEnabled or resumeEnabled flag
 * is still set, and that flag is cleared on first use. This one-time work walks baseApp.tasks,
 * acts on kind-0 entries whose target is an AppOpenManager, and sets BaseApp.state to 0, 1 or 2
 * for create, start and resume. The start path decides whether to show a loading dialog and when
 * to post the manager's refresh task, and the resume path posts that task when start deferred it.
 */
package app.boot;

import app.actions.DialogTimeoutTask;
import adshow.AdShowCallback;
import app.addialog.AdDialogHelper;
import app.ads.AdRefreshTask;
import app.ads.AppOpenManager;
import app.ads.FullscreenDialog;
import app.adstate.AdState;
import app.adstate.AdTiming;
import executor.TaskExecutor;
import util.ArrayUtils;
import app.time.AppTimer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps only the BaseApp reference. The counters and flags it reads and writes live on that
 * BaseApp or on the task targets, so every tracker built on one BaseApp shares them.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public ActivityLifecycleTracker(BaseApp baseApp) {
        this.baseApp = baseApp;
    }
    public final BaseApp baseApp;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AppSupport.getInstance();
        new WeakReference<>(activity);

        // Each element must be an ActivityCallbacks or the cast throws ClassCastException.
        // Listeners run before the counter below changes, so they see the count as it was before
        // this activity was created.
        Iterator createdIterator = baseApp.callbacks.iterator();
        while(createdIterator.hasNext()) {
            ActivityCallbacks createdCallback = (ActivityCallbacks)createdIterator.next();
            createdCallback.onActivityCreated(activity, bundle);
        }

        baseApp.createdCount = baseApp.createdCount + 1;
        // Only the first 0-to-1 transition can reach the one-time block. If every activity is
        // later destroyed and a new one is created, createEnabled is already false and the block
        // is skipped.
        if (baseApp.createdCount == 1) {
            if (baseApp.createEnabled) {
                baseApp.createEnabled = false;

                // Decodes an obfuscated string; the result is unused.
                byte[] xorResult = {};
                byte[] secondArray = {};

                for(int i = 0, j = 0; i < xorResult.length; ++i, ++j) {
                    if (j >= 8) {
                        j = 0;
                    }
                    xorResult[i] ^= secondArray[j];
                }
                 new String(xorResult, Charset.forName("UTF-8"));
                 // Walks the registered tasks. Null entries and entries whose kind is not 0 are
                 // passed over.
                 Iterator tasksIterator = baseApp.tasks.iterator();
                 while(tasksIterator.hasNext()) {
                     // This app.ads.ActivityCallbacks is a different type from this package's
                     // ActivityCallbacks and carries the kind and target fields read below.
                     app.ads.ActivityCallbacks task = (app.ads.ActivityCallbacks) tasksIterator.next();
                     if ( task != null) {
                         switch (task.kind) {
                             case 0:
                                 AppOpenManager.getAdManagerConfig();
                                 break;
                             default:
                                 break;
                         }
                     }
                 }

                 // State 0 marks that the first create has been handled. The start path later sets
                 // 1 and the resume path sets 2, so the value reflects the furthest one-time step
                 // reached.
                 BaseApp.state = 0;
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Iterator savedIterator = baseApp.callbacks.iterator();
        while(savedIterator.hasNext()) {
            ActivityCallbacks savedCallback = (ActivityCallbacks)savedIterator.next();
            savedCallback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Iterator destroyedIterator = baseApp.callbacks.iterator();
        while(destroyedIterator.hasNext()) {
            ActivityCallbacks destroyedCallback = (ActivityCallbacks)destroyedIterator.next();
            destroyedCallback.onActivityDestroyed(activity);
        }

        // Unlike onActivityCreated there is no zero check here, so pauseTasks runs on every
        // destroy, after all listeners have been told.
        baseApp.createdCount = baseApp.createdCount - 1;
        baseApp.pauseTasks();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Iterator pausedIterator = baseApp.callbacks.iterator();
        while(pausedIterator.hasNext()) {
            ActivityCallbacks pausedCallback = (ActivityCallbacks)pausedIterator.next();
            pausedCallback.onActivityPaused(activity);
        }

        // pendingCount counts resumed activities that have not yet paused.
        baseApp.pendingCount = baseApp.pendingCount - 1;
        if (baseApp.pendingCount == 0) {
            // When the last resumed activity pauses, pendingRunnable runs 700 ms later unless a
            // resume removes it first. Once resumeEnabled has been cleared, switching from
            // activity A to B pauses A (1 to 0, post) and resumes B (0 to 1, removeCallbacks) well
            // inside that window, so the runnable fires only when nothing resumes for 700 ms.
            baseApp.mainHandler.postDelayed(baseApp.pendingRunnable, 700L);
        }
    }


    @Override
    public final void onActivityResumed(Activity activity) {
        AppSupport.getInstance();
        new WeakReference<>(activity);

        Iterator resumedIterator = baseApp.callbacks.iterator();
        while(resumedIterator.hasNext()) {
            ActivityCallbacks resumedCallback = (ActivityCallbacks)resumedIterator.next();
            resumedCallback.onActivityResumed(activity);
        }

        baseApp.pendingCount = baseApp.pendingCount + 1;
        // Both branches act only on the 0-to-1 transition. Further resumes while another activity
        // is still resumed only update currentActivity.
        if (baseApp.pendingCount == 1) {
            byte[] xorResult;
            byte[] secondArray;
            // The first qualifying resume runs the task pass. Every later 0-to-1 resume takes the
            // else branch and cancels the delayed pendingRunnable that onActivityPaused may have
            // posted.
            if (baseApp.resumeEnabled) {
                baseApp.resumeEnabled = false;

                // Decodes an obfuscated string; the result is unused.
                xorResult = new byte[]{};
                secondArray = new byte[]{};


                for(int i = 0, j = 0; i < xorResult.length; ++i, ++j) {
                    if (j >= 8) {
                        j = 0;
                    }

                    xorResult[i] ^= secondArray[j];
                }
                new String(xorResult, Charset.forName("UTF-8"));

                Iterator tasksIterator = baseApp.tasks.iterator();
                while(tasksIterator.hasNext()) {
                    app.ads.ActivityCallbacks task = (app.ads.ActivityCallbacks) tasksIterator.next();
                    if (task != null) {
                        switch (task.kind) {
                            case 0:
                                TaskExecutor executor = TaskExecutor.getInstance();
                                AppOpenManager manager = (AppOpenManager) task.target;
                                // Cancels any pending resume task on the manager before deciding
                                // whether to schedule a refresh.
                                executor.cancel(manager.resumeTask);
                                AppOpenManager.getAdManagerConfig();
                                // showOnResume is set by the start path when no dialog could be
                                // used. Here it is consumed, and refreshTask is posted after 100
                                // ms instead of after showInterval.
                                if (manager.showOnResume) {
                                    manager.showOnResume = false;
                                    TaskExecutor.getInstance().postDelayed(manager.refreshTask, 100L);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

                BaseApp.state = 2;
            } else {
                // Handler.removeCallbacks does nothing when the runnable is not queued, so there
                // is no need to check whether onActivityPaused posted it.
                baseApp.mainHandler.removeCallbacks(baseApp.pendingRunnable);
            }
        }

        // Set on every resume, after the listeners and counters, so it refers to the most recently
        // resumed activity.
        baseApp.currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Iterator startedIterator = baseApp.callbacks.iterator();
        while(startedIterator.hasNext()) {
            ActivityCallbacks startedCallback = (ActivityCallbacks)startedIterator.next();
            startedCallback.onActivityStarted(activity);
        }

        baseApp.startedCount = baseApp.startedCount + 1;
        // As in the create path, the task pass runs only for the first 0-to-1 start while
        // startEnabled is still set.
        if (baseApp.startedCount == 1) {
            if (baseApp.startEnabled) {
                baseApp.startEnabled = false;

                // Decodes an obfuscated string; the result is unused.
                byte[] xorResult = {};
                byte[] secondArray = {};
                for(int i = 0, j = 0; i < xorResult.length; ++i, ++j) {
                    if (j >= 8) {
                        j = 0;
                    }

                    xorResult[i] ^= secondArray[j];
                }
                new String(xorResult, Charset.forName("UTF-8"));

                Iterator tasksIterator = baseApp.tasks.iterator();
                while(tasksIterator.hasNext()) {
                    app.ads.ActivityCallbacks task = (app.ads.ActivityCallbacks) tasksIterator.next();
                    if (task != null) {
                        switch (task.kind) {
                            case 0:
                                AppOpenManager manager = (AppOpenManager) task.target;
                                AppOpenManager.getAdManagerConfig();
                                // Cleared first. Only the dialog-less branch further down sets it
                                // back to true, which then stops the refresh post at the end of
                                // this case and leaves the refresh to the resume path.
                                manager.showOnResume = false;
                                AtomicBoolean wentBackground = manager.wentBackground;
                                // A manager whose wentBackground flag is false is skipped
                                // entirely, including the refresh post. The continue moves to the
                                // next task in the outer loop, not just out of the switch.
                                if (!wentBackground.get()) {
                                    // Decodes an obfuscated string; the result is unused.
                                    byte[] messageBytes = {};
                                    byte[] messageKey = {};
                                    for (int index = 0, keyIndex = 0; index < messageBytes.length; ++index, ++keyIndex) {
                                        if (keyIndex >= 8) {
                                            keyIndex = 0;
                                        }
                                        messageBytes[index] ^= messageKey[keyIndex];
                                    }
                                    new String(messageBytes, Charset.forName("UTF-8"));
                                    continue;
                                }
                                // Resetting the flag and cancelling both pending tasks clears the
                                // old schedule, so the code below builds a new one for this start.
                                wentBackground.set(false);
                                TaskExecutor.getInstance().cancel(manager.timeoutTask);
                                TaskExecutor executor = TaskExecutor.getInstance();
                                AdRefreshTask refreshTask = manager.refreshTask;
                                executor.cancel(refreshTask);
                                ArrayUtils.decode(new byte[]{},
                                        new byte[]{});
                                // A disabled config, or an ad already on screen, also skips the
                                // rest of this case for this task.
                                if (!AppOpenManager.getAdManagerConfig().enabled) {
                                    ArrayUtils.decode(new byte[]{},
                                            new byte[]{});
                                    continue;
                                }
                                if (manager.adShowing) {
                                    ArrayUtils.decode(new byte[]{},
                                            new byte[]{});
                                    continue;
                                }
                                // The timing check gets the timer's current elapsed value minus
                                // showInterval. When it returns false the task is skipped and no
                                // refresh is posted.
                                if (!AdTiming.hasElapsed(AppTimer.instance.current().elapsed - AppOpenManager.getAdManagerConfig().showInterval)) {
                                    if (AppOpenManager.getAdManagerConfig().listener != null) {
                                        AppOpenManager.getAdManagerConfig().listener.getClass();
                                        AppOpenManager.getAdManagerConfig().listener.getClass();
                                    }
                                    continue;
                                }
                                // Without an available ad nothing is shown, but control still
                                // falls through to the refresh post below.
                                if (manager.isAdAvailable()) {
                                    if (!manager.isAdLoaded(AppOpenManager.getAdManagerConfig().adUnitId)) {
                                        // Loads the unit only when it is not already loaded, using
                                        // the manager's current activity as the Context.
                                        manager.loadAd((Context) manager.currentActivity.get(), AppOpenManager.getAdManagerConfig().adUnitId);
                                    }
                                    // A null showPolicy places no restriction. Otherwise the
                                    // policy decides for the current activity.
                                    if (AppOpenManager.getAdManagerConfig().showPolicy == null
                                            || AppOpenManager.getAdManagerConfig().showPolicy.canShow((Activity) manager.currentActivity.get())) {
                                        // The loading dialog is used only when a helper exists and
                                        // no fullscreen ad is showing. Otherwise showOnResume
                                        // defers the work to the resume path.
                                        if (AppOpenManager.getAdManagerConfig().dialogHelper != null && !AdState.fullscreenShowing) {
                                            manager.dialogShown = true;
                                            AdDialogHelper dialogHelper = AppOpenManager.getAdManagerConfig().dialogHelper;
                                            Activity targetActivity = (Activity) manager.currentActivity.get();
                                            // The manager's weak reference must still hold an
                                            // activity, because its value is dereferenced here. A
                                            // destroyed or finishing activity gets no dialog,
                                            // although dialogShown has already been set to true.
                                            if (!targetActivity.isDestroyed() && !targetActivity.isFinishing()) {
                                                AppOpenManager owner = (AppOpenManager) dialogHelper.owner;
                                                // A dialogLayout of -1 also skips the dialog,
                                                // leaving dialogShown true.
                                                if (AppOpenManager.getAdManagerConfig().dialogLayout != -1) {
                                                    Dialog loadingDialog = owner.loadingDialog;
                                                    HashMap dialogTasks = owner.dialogTasks;
                                                    // Replace a dialog that is still showing.
                                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                                        // The old timeout task is looked up and removed
                                                        // using owner.loadingDialog as the key. This must
                                                        // run before that field is replaced below; otherwise
                                                        // the old task would stay scheduled and stay mapped
                                                        // under a dialog no longer referenced.
                                                        TaskExecutor.getInstance().cancel((Runnable) dialogTasks.get(owner.loadingDialog));
                                                        dialogTasks.remove(owner.loadingDialog);
                                                        dialogHelper.dismiss();
                                                    }
                                                    // The dialog uses the owner's current activity as
                                                    // its Context, which may be a different manager from
                                                    // the one being processed.
                                                    Context context = (Context) owner.currentActivity.get();
                                                    int dialogTheme = AppOpenManager.getAdManagerConfig().dialogTheme;
                                                    (owner.loadingDialog = new FullscreenDialog(dialogHelper, context, dialogTheme, 0)).show();
                                                    // The timeout is posted 100 ms after showInterval.
                                                    // With a showInterval of 3000 it fires at 3100 ms,
                                                    // just after the refresh posted at 3000 ms at the
                                                    // end of this case.
                                                    DialogTimeoutTask timeoutTask = new DialogTimeoutTask(dialogHelper, 2);
                                                    AdShowCallback config = AppOpenManager.getAdManagerConfig();
                                                    long delay = config.showInterval + 100L;
                                                    TaskExecutor.getInstance().postDelayed(timeoutTask, delay);
                                                    // Mapping the new dialog to its timeout task lets
                                                    // the next replacement find and cancel that task.
                                                    dialogTasks.put(owner.loadingDialog, timeoutTask);
                                                }
                                            }
                                        } else {
                                            AppOpenManager.getAdManagerConfig();
                                            manager.showOnResume = true;
                                        }
                                    }
                                }
                                AppOpenManager.getAdManagerConfig();
                                // Skipped when the dialog-less branch set showOnResume. In that
                                // case the resume path posts the refresh after 100 ms instead.
                                if (!manager.showOnResume) {
                                    TaskExecutor.getInstance().postDelayed(refreshTask, AppOpenManager.getAdManagerConfig().showInterval);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }

                // Set even when every task was skipped by a continue.
                BaseApp.state = 1;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Iterator stoppedIterator = baseApp.callbacks.iterator();
        while(stoppedIterator.hasNext()) {
            ActivityCallbacks stoppedCallback = (ActivityCallbacks)stoppedIterator.next();
            stoppedCallback.onActivityStopped(activity);
        }

        baseApp.startedCount = baseApp.startedCount - 1;
        // Like the destroy path, there is no zero check here, so resumeTasks runs on every stop
        // after the listeners are told.
        baseApp.resumeTasks();
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        // The pre and post hooks exist on the callbacks interface only from Android 10 (API 29),
        // so each forward is guarded by the Q check. On older releases the loop still walks the
        // list but calls nothing.
        Iterator preCreatedIterator = baseApp.callbacks.iterator();
        while(preCreatedIterator.hasNext()) {
            ActivityCallbacks preCreatedCallback = (ActivityCallbacks)preCreatedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preCreatedCallback.onActivityPreCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        // Same API 29 guard as every pre and post forward in this class. None of these forwards
        // touch the BaseApp counters or flags.
        Iterator postCreatedIterator = baseApp.callbacks.iterator();
        while(postCreatedIterator.hasNext()) {
            ActivityCallbacks postCreatedCallback = (ActivityCallbacks)postCreatedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postCreatedCallback.onActivityPostCreated(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        Iterator preStartedIterator = baseApp.callbacks.iterator();
        while(preStartedIterator.hasNext()) {
            ActivityCallbacks preStartedCallback = (ActivityCallbacks)preStartedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preStartedCallback.onActivityPreStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Iterator postStartedIterator = baseApp.callbacks.iterator();
        while(postStartedIterator.hasNext()) {
            ActivityCallbacks postStartedCallback = (ActivityCallbacks)postStartedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postStartedCallback.onActivityPostStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        Iterator preResumedIterator = baseApp.callbacks.iterator();
        while(preResumedIterator.hasNext()) {
            ActivityCallbacks preResumedCallback = (ActivityCallbacks)preResumedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preResumedCallback.onActivityPreResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Iterator postResumedIterator = baseApp.callbacks.iterator();
        while(postResumedIterator.hasNext()) {
            ActivityCallbacks postResumedCallback = (ActivityCallbacks)postResumedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postResumedCallback.onActivityPostResumed(activity);
            }
        }
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Iterator prePausedIterator = baseApp.callbacks.iterator();
        while(prePausedIterator.hasNext()) {
            ActivityCallbacks prePausedCallback = (ActivityCallbacks)prePausedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                prePausedCallback.onActivityPrePaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        Iterator postPausedIterator = baseApp.callbacks.iterator();
        while(postPausedIterator.hasNext()) {
            ActivityCallbacks postPausedCallback = (ActivityCallbacks)postPausedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postPausedCallback.onActivityPostPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Iterator preStoppedIterator = baseApp.callbacks.iterator();
        while(preStoppedIterator.hasNext()) {
            ActivityCallbacks preStoppedCallback = (ActivityCallbacks)preStoppedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preStoppedCallback.onActivityPreStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        Iterator postStoppedIterator = baseApp.callbacks.iterator();
        while(postStoppedIterator.hasNext()) {
            ActivityCallbacks postStoppedCallback = (ActivityCallbacks)postStoppedIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postStoppedCallback.onActivityPostStopped(activity);
            }
        }
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator preSaveIterator = baseApp.callbacks.iterator();
        while(preSaveIterator.hasNext()) {
            ActivityCallbacks preSaveCallback = (ActivityCallbacks)preSaveIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preSaveCallback.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        Iterator postSaveIterator = baseApp.callbacks.iterator();
        while(postSaveIterator.hasNext()) {
            ActivityCallbacks postSaveCallback = (ActivityCallbacks)postSaveIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postSaveCallback.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Iterator preDestroyIterator = baseApp.callbacks.iterator();
        while(preDestroyIterator.hasNext()) {
            ActivityCallbacks preDestroyCallback = (ActivityCallbacks)preDestroyIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                preDestroyCallback.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        // Last of the guarded forwards. Listeners registered here receive the post-destroy event
        // only on API 29 and above.
        Iterator postDestroyIterator = baseApp.callbacks.iterator();
        while(postDestroyIterator.hasNext()) {
            ActivityCallbacks postDestroyCallback = (ActivityCallbacks)postDestroyIterator.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                postDestroyCallback.onActivityPostDestroyed(activity);
            }
        }
    }

}
