/*
 * Acts only when the first activity starts or the last one stops. On the first start it clears the
 * overlay request, detaches the overlay if attached and notifies HideInFlowWindow. On the last
 * stop it notifies WantShowInFlowWindow, then the flow-window callback.
 */
package app.dordavo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;

import java.util.LinkedList;

/**
 * Counts started activities by hash code in DordaVoManager.activeActivityIds; only start and
 * stop do any work.
 */
public final class EdgeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      LinkedList activityIds = DordaVoManager.activeActivityIds;
      // Checked before the add, so this runs only on the step from zero started activities to one.
      if (activityIds.isEmpty()) {
         EdgeOverlayManager.overlayRequested = false;
         if (EdgeOverlayManager.viewAdded) {
            EdgeOverlayManager.viewAdded = false;
            ViewUtils.removeView(EdgeOverlayManager.getOverlayView());
         }

         DordaVoManager.notifyConfigChanged(ConfigKey.HideInFlowWindow);
      }

      // Starting the same activity twice stores its code twice; each stop removes one copy.
      activityIds.add(Integer.valueOf(activity.hashCode()));
   }

   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      LinkedList activityIds = DordaVoManager.activeActivityIds;
      // remove(Object) with an Integer removes by value, not index; a stop with no matching start
      // leaves the list unchanged.
      activityIds.remove(Integer.valueOf(activity.hashCode()));
      // Order matters: listeners see WantShowInFlowWindow before the flow-window callback learns
      // the list is empty.
      if (activityIds.isEmpty()) {
         DordaVoManager.notifyConfigChanged(ConfigKey.WantShowInFlowWindow);
         DordaVoManager.dispatchFlowWindowChange();
      }

   }
}
