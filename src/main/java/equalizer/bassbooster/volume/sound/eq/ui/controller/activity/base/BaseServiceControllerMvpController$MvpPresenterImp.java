package equalizer.bassbooster.volume.sound.eq.ui.controller.activity.base;

import android.content.Context;
import android.content.Intent;

import app.startup.ServiceBinder;
import equalizer.bassbooster.volume.sound.eq.service.ControlService;
import service.PresenterServiceConnection;

/**
 * The presenter part of a screen that holds the control service: it binds ControlService while
 * the screen lives, and the binder it gets (PresenterServiceConnection) carries refresh, on/off
 * and level to the service.
 */
public class BaseServiceControllerMvpController$MvpPresenterImp {
    public final Context context;
    private ServiceBinder serviceBinder;
    private PresenterServiceConnection connection;

    public BaseServiceControllerMvpController$MvpPresenterImp(Context context) {
        this.context = context;
    }

    public ServiceBinder getServiceBinder() {
        return serviceBinder;
    }

    public void setServiceBinder(ServiceBinder serviceBinder) {
        this.serviceBinder = serviceBinder;
    }

    public void bindService() {
        if (connection == null) {
            connection = new PresenterServiceConnection(this);
            context.bindService(new Intent(context, ControlService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void unbindService() {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
            serviceBinder = null;
        }
    }
}
