/*
 * Passes each new list of active media sessions to the MusicInfoService and re-registers its
 * controller callbacks around the swap.
 */
package app.control.binder;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import equalizer.bassbooster.volume.sound.eq.service.MusicInfoService;

import java.util.Iterator;
import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
   public final MusicInfoService service;

   public ActiveSessionsListener(MusicInfoService service) {
      this.service = service;
   }

   @Override
   public final void onActiveSessionsChanged(List controllers) {
      // A null list is ignored. An empty list runs no loop pass, so the service keeps its previous
      // sessions and callbacks.
      if(controllers != null) {
         Iterator iterator = controllers.iterator();

         while(iterator.hasNext()) {
            MediaController controller = (MediaController)iterator.next();
            CharSequence packageName = controller.getPackageName();
            // Locking on this listener keeps unregister, swap and register together as one step
            // against other calls on it. If the service's calls work on activeSessions, unregister
            // sees the old list and register sees the new one.
            synchronized (this) {
               this.service.unregisterControllerCallbacks();
               this.service.activeSessions = controllers;
               this.service.registerControllerCallbacks();
            }
         }
      }

   }
}
