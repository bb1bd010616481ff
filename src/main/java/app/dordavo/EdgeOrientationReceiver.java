/*
 * On any broadcast, checks the overlay view's orientation. In portrait a pending request shows the
 * overlay; otherwise a requested, attached overlay is detached.
 */
package app.dordavo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import ui.ViewUtils;

public final class EdgeOrientationReceiver extends BroadcastReceiver {
   public final void onReceive(Context context, Intent intent) {
      Object overlay = EdgeOverlayManager.INSTANCE;
      // getView throws if DordaVoManager.instance is not set yet.
      Context viewContext = DordaVoManager.getView().getContext();
      Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
      // 1 is Configuration.ORIENTATION_PORTRAIT; any other value, undefined included, counts as
      // not portrait.
      if (viewContext.getResources().getConfiguration().orientation == 1) {
         if (EdgeOverlayManager.overlayRequested) {
            EdgeOverlayManager.showOverlay();
         }
      } else if (EdgeOverlayManager.overlayRequested && EdgeOverlayManager.viewAdded) {
         EdgeOverlayManager.viewAdded = false;
         ViewUtils.removeView(EdgeOverlayManager.getOverlayView());
      }

   }
}
