/* Stand-in for an ad SDK's internal event dispatcher (merged into the app's ResultDispatchTask), which is not served here. */
package events;

import java.util.ArrayList;

/** Keeps the events handed to it, with their tag and flag. */
public class EventDispatcher {
    public final ArrayList<Object[]> dispatched = new ArrayList<>();

    public static void dispatch(EventDispatcher dispatcher, EventPayload payload, String tag, boolean flag) {
        dispatcher.dispatched.add(new Object[]{payload, tag, flag});
    }
}
