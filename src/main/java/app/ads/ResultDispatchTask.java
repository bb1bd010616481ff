/*
 * Deferred final step run through TaskExecutor. Mode 0, posted by AdCallbackForwarder.onFinished,
 * closes the request's dialog, clears the app open manager's pendingShow and reports the
 * completion flag to the listener. Any other mode hands its fields to EventDispatcher.dispatch.
 */
package app.ads;

import adshow.AdRequestParams;
import adshow.AdResultListener;
import events.EventDispatcher;
import events.EventPayload;

import android.app.Dialog;
import android.content.Context;

public final class ResultDispatchTask implements Runnable
{
    public final Object owner;
    public final Object data;
    public final Object callback;
    /**
     * The completed value reported in mode 0, or the flag passed to dispatch in other modes.
     */
    public final boolean flag;
    public final int mode;

    public ResultDispatchTask(Object owner, Object data, Object callback, boolean flag, int mode)
    {
        this.mode     = mode;
        this.owner    = owner;
        this.data     = data;
        this.callback = callback;
        this.flag     = flag;
    }

    @Override
    public void run()
    {
        switch (this.mode)
        {
            case 0:
            {
                AdRequestParams dialogRequest = (AdRequestParams) data;

                AdCallbackForwarder forwarder = (AdCallbackForwarder) owner;

                forwarder.getClass();

                // Dialog errors are printed and swallowed, so the state reset and the callback
                // below still run.
                try
                {
                    Dialog dialog = dialogRequest.dialog;

                    Context dt = dialog.getContext();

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

                AppOpenManager manager = (AppOpenManager) forwarder.owner;

                // Clears the pendingShow that onFinished left set when it deferred the result,
                // before the listener runs.
                manager.pendingShow = false;

                AdResultListener resultCallback = (AdResultListener) this.callback;

                if(resultCallback != null)
                {
                    resultCallback.onFinished(this.flag);
                }

                break;
            }

            default:
            {
                // Outside mode 0, the callback field holds a String tag rather than a listener.
                String tag = (String) callback;

                EventDispatcher.dispatch((EventDispatcher) owner, (EventPayload) data, tag, flag);

                break;
            }
        }
    }
}
