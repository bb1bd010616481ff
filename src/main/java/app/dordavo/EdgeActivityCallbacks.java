package app.dordavo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import runtime.Intrinsics2;
import ui.ViewUtils;

import java.util.LinkedList;

/**
 * Counts started activities by hash code in DordaVoManager.activeActivityIds; only start and
 * stop do any work.
 */
public final class EdgeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityDestroyed(Activity activity) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityPaused(Activity activity) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityResumed(Activity activity) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
      Intrinsics2.checkNotNullParameter(outState, "outState");
   }

   public final void onActivityStarted(Activity activity) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
      LinkedList activityIds = DordaVoManager.activeActivityIds;
      // First activity to start: clear any pending overlay request, remove the overlay if it is
      // attached, and tell listeners to hide the flow window. This runs before the add, while the
      // list is still empty.
      if (activityIds.isEmpty()) {
         EdgeOverlay.overlayRequested = false;
         if (EdgeOverlay.viewAdded) {
            ViewUtils.removeView(EdgeOverlay.getOverlayView());
         }

         DordaVoManager.notifyConfigChanged(ConfigKey.HideInFlowWindow);
      }

      // The list can hold the same hash code twice; each stop removes one entry.
      activityIds.add(Integer.valueOf(activity.hashCode()));
   }

   public final void onActivityStopped(Activity activity) {
      Intrinsics2.checkNotNullParameter(activity, "activity");
      LinkedList activityIds = DordaVoManager.activeActivityIds;
      activityIds.remove(Integer.valueOf(activity.hashCode()));
      // Last started activity stopped: notify listeners first, then the flow window callback,
      // which now sees an empty list.
      if (activityIds.isEmpty()) {
         DordaVoManager.notifyConfigChanged(ConfigKey.WantShowInFlowWindow);
         DordaVoManager.dispatchFlowWindowChange();
      }

   }
}
