/*
 * Connects a bound service to one presenter. When the service connects, the binder is turned into
 * a ServiceBinder, stored on the presenter and asked to refresh. When it disconnects, the
 * presenter's binder is set to null. Any Throwable thrown while connecting is logged and not
 * passed on to the caller.
 */
package service;

import app.startup.ServiceBinder;
import app.startup.ServiceBinderProxy;

import app.control.binder.ControlBinder;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.base.BaseServiceControllerMvpController$MvpPresenterImp;

import logging.Logger2;

public final class PresenterServiceConnection implements ServiceConnection {

    public final BaseServiceControllerMvpController$MvpPresenterImp presenter;

    public PresenterServiceConnection(BaseServiceControllerMvpController$MvpPresenterImp mvpPresenterImp) {
        this.presenter = mvpPresenterImp;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Context context = App.context;
        // A null binder leaves the presenter's current binder unchanged.
        if (iBinder != null) {
            BaseServiceControllerMvpController$MvpPresenterImp mvpPresenterImp = this.presenter;
            // A binder from this process is taken as it is; any other (a remote binder's proxy)
            // is wrapped in ServiceBinderProxy.
            try {
                int defaultValue = ControlBinder.DEFAULT_VALUE;
                // queryLocalInterface returns null when no local interface is registered under
                // this descriptor, and the proxy branch is then taken.
                IInterface localInterface = iBinder.queryLocalInterface("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
                ServiceBinder serviceBinder;
                if (localInterface != null && localInterface instanceof ServiceBinder) {
                    serviceBinder = (ServiceBinder) localInterface;
                } else {
                    // remote binder: wrap it in a proxy
                    ServiceBinderProxy serviceBinderProxy = new ServiceBinderProxy();
                    serviceBinder = serviceBinderProxy;
                    serviceBinderProxy.remote = iBinder;
                }

                mvpPresenterImp.setServiceBinder(serviceBinder);

                // Reads the binder back from the presenter rather than using the local variable,
                // so refresh runs on whatever the presenter now holds.
                ServiceBinder serviceBinder2 = mvpPresenterImp.getServiceBinder();
                if (serviceBinder2 != null) {
                    serviceBinder2.refresh();
                }
            } catch (Throwable th) {
                Logger2.logError(th);
            }
            mvpPresenterImp.getClass();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Context context = App.context;
        // After a disconnect, getServiceBinder returns null, so callers must check for it, as
        // onServiceConnected does before calling refresh.
        this.presenter.setServiceBinder(null);
    }
}
