/*
 * Binder that exposes ControlService to clients through an AIDL-style interface, with the
 * descriptor string tying both ends together. onTransact turns codes 1, 2 and 3 into refresh,
 * setEnabled and setLevel. setEnabled only records a flag on the service. setLevel sends a
 * loudness level to the engine or to a service coroutine, depending on the Android release.
 * refresh moves the service to the foreground with the equalizer notification while that has not
 * yet happened.
 */
package app.control.binder;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import app.startup.ServiceBinder;


import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.service.ControlService;


import java.util.concurrent.atomic.AtomicInteger;

public final class ControlBinder extends Binder implements ServiceBinder {
   public static final int DEFAULT_VALUE = 0;
   public final ControlService service;
   public final AtomicInteger refCount;

   public ControlBinder(ControlService service) {
      this.service = service;
      // Registering under the descriptor lets queryLocalInterface hand this same object to callers
      // in the same process.
      this.attachInterface(this, "equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
      this.refCount = new AtomicInteger(2);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final void setEnabled(boolean enabled) {
      service.serviceEnabled = enabled;
   }

   @Override
   public final void setLevel(int level) {
      // Zero and negative levels are dropped, so a level of 0 never reaches the engine through
      // this path.
      if (level <= 0) return;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         EqualizerEngine.setLoudnessGain(level);
      } else {
         ControlService controlService = service;
         // While the service is already updating volume, a new level is ignored, not queued.
         if (controlService.isUpdatingVolume.get()) return;

         // Older releases apply the level from a coroutine in the service scope
         ServiceLockedJobKt.launchServiceLockedJob(controlService, this, level);
      }
   }

   @Override
   public final void refresh() {
      ControlService controlService = service;
      if (!controlService.isForegroundStarted && !App.skipForeground) {
         try {
            ContextCompat.startForegroundService(controlService, new Intent(controlService, ControlService.class));
            // The flag is set before the notification is built. If a later step throws, the catch
            // clears it, so the next refresh tries again.
            controlService.isForegroundStarted = true;
            Notification notification = NotificationUi.buildNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
               // On Android 14 and later a foreground service must name its type, here media
               // playback. Id 1244 is the one NotificationUi posts under, so its later updates
               // replace this notification.
               controlService.startForeground(1244, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
               controlService.startForeground(1244, notification);
            }
            EqualizerEngine.registerCallback(null, controlService.engineCallback);
         } catch (Exception e) {
            e.printStackTrace();
            controlService.isForegroundStarted = false;
         }
      }
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user transaction codes carry the interface token. System codes such as the interface
      // query lie above this range and read no token.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
      }

      switch (code) {
         case 3:
            boolean bl = false;
            int param2 = data.readInt();
            this.setLevel(param2);
            reply.writeNoException();
            bl = true;
            return bl;
         case 2:
            bl = false;
            // Booleans travel as ints, so any non-zero value means enabled.
            boolean param1 = data.readInt() != 0;
            this.setEnabled(param1);
            reply.writeNoException();
            bl = true;
            return bl;
         case 1:
            bl = false;
            this.refresh();
            reply.writeNoException();
            bl = true;
            return bl;
         // IBinder.INTERFACE_TRANSACTION
         case 1598968902:
            reply.writeString("equalizer.bassbooster.volume.sound.eq.ServiceBinderAidl");
            return true;
            default:
               return super.onTransact(code, data, reply, flags);
      }
   }
}
