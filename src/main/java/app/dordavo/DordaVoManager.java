/*
 * Keeps shared edge-lighting state in statics: the overlay view, hash codes of started activities,
 * config-change listeners and a flow-window callback. notifyConfigChanged calls the registered
 * listeners in insertion order. dispatchFlowWindowChange tells the callback whether no activity is
 * started. instance must be assigned before getView is called.
 */
package app.dordavo;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.base.edgelightinglibrary.EdgeLightingInstance$addConfigsChangeListener$1;

import app.eq.callbacks.ActionDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.marquee.AbstractMarqueeCircleView;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class DordaVoManager {
   /**
    * Not assigned in this class; getView throws while it is null.
    */
   public static AbstractMarqueeCircleView instance;
   public static Function2 flowWindowCallback;
   /**
    * Integer hash codes of started activities, added and removed by EdgeActivityCallbacks.
    */
   public static final LinkedList activeActivityIds;
   public static final EdgeActivityCallbacks activityCallbacks;
   public static final Lazy listenerProvider;
   public static final LinkedList configListeners;
   /** Set by any settings change once the overlay view exists; the next show applies them. */
   public static boolean dirty = true;

   static {
      new ViewGroup.LayoutParams(-1, -1);
      activeActivityIds = new LinkedList();
      activityCallbacks = new EdgeActivityCallbacks();
      // Kotlin lazy builds the dispatcher on first use and hands the same instance to every later
      // dispatch.
      listenerProvider = LazyKt.lazy(() -> new ActionDispatcher(6));
      configListeners = new LinkedList();
   }

   public static void addConfigsChangeListener(LifecycleOwner owner, Function1 listener) {
      // Duplicate listeners are ignored, so each one runs once per notification. With a null owner
      // the listener stays registered but gets no lifecycle observer.
      if (!configListeners.contains(listener)) {
         configListeners.add(listener);
         if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
               lifecycle.addObserver(new EdgeLightingInstance$addConfigsChangeListener$1(listener));
            }
         }

      }
   }

   public static AbstractMarqueeCircleView getView() {
      AbstractMarqueeCircleView view = instance;
      if (view == null) {
         Intrinsics.throwUninitializedPropertyAccessException("instance");
         throw null;
      }
      return view;
   }

   /** The name other callers use for getView. */
   public static AbstractMarqueeCircleView getInstance() {
      return getView();
   }

   /**
    * Listeners run on the caller's thread. A listener that changes configListeners during the loop
    * makes the LinkedList iterator throw.
    */
   public static void notifyConfigChanged(ConfigKey configType) {
      Intrinsics.checkNotNullParameter(configType, "configType");
      LinkedList listeners = configListeners;
      if (!listeners.isEmpty()) {
         Iterator iterator = listeners.iterator();
         while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(configType);
         }
      }
   }

   // Tells the flow window callback whether no activity is visible any more.
   public static void dispatchFlowWindowChange() {
      Function2 callback = flowWindowCallback;
      if (callback != null) {
         callback.invoke(activeActivityIds.isEmpty(), (Function1) listenerProvider.getValue());
      }
   }
}
