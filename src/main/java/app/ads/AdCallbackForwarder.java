/*
 * Adapts ad and permission callbacks into calls on a wrapped listener, with the mode field
 * choosing how the untyped fields are read. Mode 0 treats owner as an AppOpenManager, adItem as
 * AdRequestParams and callback as an AdResultListener; any other mode reads them as an
 * InterstitialManager, a PresetDialogRequest and an AdShowListener. Before forwarding, clicks and
 * shows are recorded on the manager, and the app open path sets pendingShow in onAdShowed and
 * clears it and overlayShown when the show finishes. When requestCode is 2 and a completed show
 * has a dialog, the final onFinished is deferred through TaskExecutor to ResultDispatchTask or
 * DialogDismissTask. The four-argument constructor instead turns permission results into an
 * onRequestPermissionsResult call on a fragment.
 */
package app.ads;

import placement.AdPlacement;
import popup.PresetDialogRequest;
import adshow.AdRequestParams;
import adshow.AdResultListener;
import adshow.AdWrapper;
import dialog.DialogMessage;
import app.bridge.AdCallbackBridge;
import ads.base.AdManagerBase;

import ads.interstitial.InterstitialManager;
import ads.loader.AdBase;
import app.ads5.AdsManager;
import ads.loader.BaseAdLoader;
import ads.loader.DialogCallback;
import ads.loader.DialogRequest;
import app.messaging.DialogDismissTask;
import app.ads5.AdsApp;
import app.ads2.AdShowListener;
import app.support.AdListHolder;
import app.support.PermissionChecks;
import app.support.RequestLauncher;
import app.support.ResourceListener;
import executor.TaskExecutor;

import android.app.Activity;
import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class AdCallbackForwarder implements AdResultListener, ResourceListener, AdShowListener
{
    /**
     * Downstream listener: an AdResultListener in mode 0 and an AdShowListener otherwise; for
     * permission results it is the list handed to PermissionChecks.isPermanentlyDenied.
     */
    public final Object callback;
    /**
     * The manager on which recordClick and recordShown are called (AppOpenManager in mode 0,
     * InterstitialManager otherwise), or the AdListHolder whose fragment receives permission
     * results.
     */
    public final Object owner;
    /**
     * The request the ad was shown for, read for placement, format, dialog and delay; for
     * permission results, the list of permission names in the order they are reported.
     */
    public final Object adItem;
    /**
     * The value 2 turns on the delayed dialog path in onFinished; for permission results it is
     * passed through unchanged as the request code.
     */
    public final int requestCode;
    public final int mode;

    /**
     * mode must match the runtime types of the other arguments, because every callback casts by
     * mode: 0 needs an AppOpenManager and AdRequestParams, and any other value needs an
     * InterstitialManager and PresetDialogRequest, or the first event that casts them throws a
     * ClassCastException.
     */
    public AdCallbackForwarder(AdManagerBase manager, int code, DialogRequest request, DialogCallback listener, int mode)
    {
        this.mode        = mode;
        this.owner       = manager;
        this.requestCode = code;
        this.adItem      = request;
        this.callback    = listener;
    }

    /**
     * Fixes mode to 1, so ad events from this instance take the default branches; only onDenied
     * and onGranted read these fields as lists.
     */
    public AdCallbackForwarder(AdListHolder holder, ArrayList permissions, int code, ArrayList checkedPermissions)
    {
        this.mode = 1;

        this.owner       = holder;
        this.adItem      = permissions;
        this.requestCode = code;
        this.callback    = checkedPermissions;
    }

    /**
     * Forwards the result unchanged; a null listener drops it silently.
     */
    @Override
    public void onAdResult(DialogMessage response)
    {
        switch (this.mode)
        {
            case 0:
            {
                AdResultListener result = (AdResultListener) this.callback;

                if(result != null)
                {
                    result.onAdResult(response);
                }

                break;
            }

            default:
            {
                AdShowListener showListener = (AdShowListener) this.callback;

                if(showListener != null)
                {
                    showListener.onAdResult(response);
                }

                break;
            }
        }
    }

    /**
     * Builds one grant result per permission in adItem and delivers them all to the fragment; each
     * outcome comes from PermissionChecks checked against the callback list.
     */
    @Override
    public void onDenied(ArrayList permissions, boolean permanently)
    {
        AdListHolder holder = (AdListHolder) this.owner;

        // Returns before touching the lists if the fragment is not attached, so a detached
        // fragment never gets a result.
        if (!((RequestLauncher) holder.fragment).isAdded())
        {
            return;
        }

        ArrayList<String> tests = (ArrayList<String>) this.adItem;

        int[] flags = new int[tests.size()];

        for (int i = 0; i < tests.size(); ++i)
        {
            String permission = tests.get(i);

            int med = 0;

            // -1 and 0 are Android's PERMISSION_DENIED and PERMISSION_GRANTED values; for adItem
            // [A, B] with only A permanently denied, flags becomes [-1, 0].
            if (PermissionChecks.isPermanentlyDenied(permission, (ArrayList) this.callback))
            {
                med = -1;
            }

            flags[i] = med;
        }

        // The zero-length array only fixes the element type; toArray allocates an array of the
        // right size.
        String[] perms = (String[]) tests.toArray(new String[0]);

        int code = this.requestCode;

        ((RequestLauncher) holder.fragment).onRequestPermissionsResult(code, perms, flags);
    }

    /**
     * Reports only a full grant; when allGranted is false this method does nothing.
     */
    @Override
    public void onGranted(ArrayList permissions, boolean allGranted)
    {
        if (allGranted)
        {
            AdListHolder holder = (AdListHolder) this.owner;

            if (((RequestLauncher) holder.fragment).isAdded())
            {
                ArrayList<String> tests = (ArrayList<String>) this.adItem;

                // Every entry ends up 0, the granted value; for example, three permissions give
                // [0, 0, 0].
                int[] flags = new int[tests.size()];

                Arrays.fill(flags, 0);

                String[] perms = (String[]) tests.toArray(new String[0]);

                int code = this.requestCode;

                ((RequestLauncher) holder.fragment).onRequestPermissionsResult(code, perms, flags);
            }
        }
    }

    /**
     * Mode 0 may first show a fullscreen dialog and then forwards the loaded wrapper; other modes
     * forward straight to the show listener.
     */
    @Override
    public void onAdLoaded(AdBase wrapper)
    {
        Object callback = this.callback;

        switch (this.mode)
        {
            case 0:
            {
                AdWrapper res = (AdWrapper) wrapper;

                AppOpenManager manager = (AppOpenManager) this.owner;

                // getClass() here only throws a NullPointerException if manager is null.
                manager.getClass();

                // All three must hold: a bridge is configured, an activity reference is held and
                // overlayShown is set; otherwise no dialog is built and only the listener is told.
                if(AppOpenManager.getAdManagerConfig().bridge != null && manager.currentActivity != null && manager.overlayShown)
                {
                    AdCallbackBridge bridge = AppOpenManager.getAdManagerConfig().bridge;

                    Activity activity = (Activity) manager.currentActivity.get();

                    bridge.getClass();

                    // The dialog is only attached to an activity that is neither destroyed nor
                    // finishing.
                    if(!activity.isDestroyed() && !activity.isFinishing())
                    {
                        // The dialog is built for the bridge's own target manager, using its
                        // current activity and its secondDialog field, and that manager need not
                        // be the one that owns this forwarder.
                        AppOpenManager target = (AppOpenManager) bridge.target;

                        target.getClass();

                        // With the config index at -1 no dialog is created, though the listener
                        // below is still called.
                        if(AppOpenManager.getAdManagerConfig().index != -1)
                        {
                            Context activityContext = (Context) target.currentActivity.get();

                            int orientation = AppOpenManager.getAdManagerConfig().orientation;

                            target.secondDialog = new FullscreenDialog(bridge, activityContext, orientation, 1);

                            target.secondDialog.setOnShowListener(new DialogShowHandler(bridge, 0));

                            target.secondDialog.show();
                        }
                    }
                }

                // Forwarded whether or not a dialog was shown.
                DialogCallback listener = (AdResultListener) callback;

                if(listener != null)
                {
                    listener.onAdLoaded(res);
                }

                break;
            }

            default:
            {
                // In this branch callback must be non-null, because it is called without the null
                // check used in the other paths.
                ads.interstitial.AdWrapper loadResult = (ads.interstitial.AdWrapper) wrapper;

                String key = ((InterstitialManager) this.owner).adUnitId;

                byte[] keyBytes = new byte[]
                {
                    -96, -52, 74, 119, -78, 2, -95, -41,
                    -55, -64, 91, 116, -81, 3, -123, -32,
                    -127, -51, 73, 91, -90, 61, -113, -46,
                    -115, -57, 90
                };

                byte[] secondary = new byte[]
                {
                    -23, -94, 62, 18, -64, 113, -32, -77
                };

                for (int i = 0, j = 0; i < keyBytes.length; i++, j++)
                {
                    if (j >= secondary.length)
                    {
                        j = 0;
                    }

                    keyBytes[i] = (byte) (keyBytes[i] ^ secondary[j]);
                }

                Charset charset = StandardCharsets.UTF_8;

                new String(keyBytes, charset);

                ((AdShowListener) callback).onAdLoaded(loadResult);

                break;
            }
        }
    }

    /**
     * Records the click on the manager, using the application context and the request's placement
     * and format, before the listener hears of it.
     */
    @Override
    public void onAdClicked()
    {
        switch (this.mode)
        {
            case 0:
            {
                AdsManager adsManager = AdsApp.adsManager;

                Context context = adsManager.getContext();

                AdRequestParams ad = (AdRequestParams) adItem;

                AdPlacement adUnit = (AdPlacement) ad.placement;

                String format = (String) ad.format;

                ((AppOpenManager) owner).recordClick(context, adUnit, format);

                DialogCallback listener = (AdResultListener) this.callback;

                if(listener != null)
                {
                    listener.onAdClicked();
                }

                // Only the app open branch records a daily launch here.
                BaseAdLoader.recordDailyLaunch();

                adsManager.getConfig().getClass();

                break;
            }

            default:
            {
                Context context = AdsApp.adsManager.getContext();

                PresetDialogRequest ad = (PresetDialogRequest) this.adItem;

                AdPlacement adUnit = (AdPlacement) ad.placement;

                String format = (String) ad.format;

                ((InterstitialManager) owner).recordClick(context, adUnit, format);

                DialogCallback showListener = (AdShowListener) this.callback;

                if(showListener != null)
                {
                    showListener.onAdClicked();
                }

                break;
            }
        }
    }

    /**
     * Plain forwarding by mode; a null listener is skipped.
     */
    @Override
    public void onAdClosed()
    {
        switch (this.mode)
        {
            case 0:
            {
                AdResultListener result = (AdResultListener) this.callback;

                if(result != null)
                {
                    result.onAdClosed();
                }

                break;
            }

            default:
            {
                AdShowListener showListener = (AdShowListener) this.callback;

                if(showListener != null)
                {
                    showListener.onAdClosed();
                }

                break;
            }
        }
    }

    /**
     * Plain forwarding by mode; a null listener is skipped.
     */
    @Override
    public void onAdImpression()
    {
        switch (this.mode)
        {
            case 0:
            {
                AdResultListener result = (AdResultListener) this.callback;

                if(result != null)
                {
                    result.onAdImpression();
                }

                break;
            }

            default:
            {
                AdShowListener showListener = (AdShowListener) this.callback;

                if(showListener != null)
                {
                    showListener.onAdImpression();
                }

                break;
            }
        }
    }

    /**
     * Mode 0 sets pendingShow before recording the show. It stays set until onFinished clears it,
     * or until ResultDispatchTask clears it when the result is deferred.
     */
    @Override
    public void onAdShowed()
    {
        switch (this.mode)
        {
            case 0:
            {
                AppOpenManager manager = (AppOpenManager) owner;

                manager.pendingShow = true;

                Context context = AdsApp.adsManager.getContext();

                AdRequestParams ad = (AdRequestParams) adItem;

                manager.recordShown(context, (AdPlacement) ad.placement, (String) ad.format);

                DialogCallback listener = (AdResultListener) this.callback;

                if(listener != null)
                {
                    listener.onAdShowed();
                }

                break;
            }

            default:
            {
                Context context = AdsApp.adsManager.getContext();

                PresetDialogRequest ad = (PresetDialogRequest) this.adItem;

                AdPlacement adUnit = (AdPlacement) ad.placement;

                String format = (String) ad.format;

                ((InterstitialManager) this.owner).recordShown(context, adUnit, format);

                DialogCallback showListener = (AdShowListener) this.callback;

                if(showListener != null)
                {
                    showListener.onAdShowed();
                }

                break;
            }
        }
    }

    /**
     * Ends a show: mode 0 tears down any overlay dialogs and clears overlayShown, then either
     * defers the result or clears pendingShow and reports at once.
     */
    @Override
    public void onFinished(boolean completed)
    {
        switch (this.mode)
        {
            case 0:
            {
                AppOpenManager manager = (AppOpenManager) owner;

                manager.getClass();

                // Dismissal errors are only printed, so a failing bridge never stops the state
                // reset and the callback below.
                if(AppOpenManager.getAdManagerConfig().bridge != null && manager.currentActivity != null && manager.overlayShown)
                {
                    try
                    {
                        AdCallbackBridge bridge = AppOpenManager.getAdManagerConfig().bridge;

                        Activity activity = (Activity) manager.currentActivity.get();

                        bridge.dismissLoadingDialog();

                        AdCallbackBridge nextBridge = AppOpenManager.getAdManagerConfig().bridge;

                        Activity nextActivity = (Activity) manager.currentActivity.get();

                        nextBridge.dismissResultDialog();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

                // Cleared whether or not the dialogs were dismissed.
                manager.overlayShown = false;

                int code = this.requestCode;

                DialogCallback listener = (AdResultListener) this.callback;

                // Worked case: requestCode 2, a dialog on the request and completed true post a
                // ResultDispatchTask after request.delay; any other combination, such as completed
                // false, reports immediately.
                if (code == 2)
                {
                    DialogRequest request = (AdRequestParams) this.adItem;

                    if (request.dialog != null && completed)
                    {
                        TaskExecutor exec = TaskExecutor.getInstance();

                        ResultDispatchTask dispatchTask = new ResultDispatchTask(this, request, listener, completed, 0);

                        long delay = request.delay;

                        exec.postDelayed(dispatchTask, delay);

                        // This break leaves the switch with pendingShow still true and the
                        // listener not yet called; ResultDispatchTask does both after dismissing
                        // the dialog.
                        break;
                    }
                }

                manager.pendingShow = false;

                if (listener != null)
                {
                    listener.onFinished(completed);
                }

                break;
            }

            default:
            {
                AdShowListener showListener = (AdShowListener) this.callback;

                int code = requestCode;

                // Same condition as mode 0, but here the dialog is shown now and DialogDismissTask
                // delivers the result after the delay.
                if (code == 2)
                {
                    PresetDialogRequest request = (PresetDialogRequest) adItem;

                    if (request.dialog != null && completed)
                    {
                        request.dialog.show();

                        TaskExecutor exec = TaskExecutor.getInstance();

                        DialogDismissTask dispatchTask = new DialogDismissTask(request, showListener, completed);

                        long delay = request.delay;

                        exec.postDelayed(dispatchTask, delay);
                    }
                    else
                    {
                        // Unlike mode 0, showListener is not null-checked before onFinished on
                        // these paths.
                        showListener.onFinished(completed);
                    }
                }
                else
                {
                    showListener.onFinished(completed);
                }

                break;
            }
        }
    }
}
