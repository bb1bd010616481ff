/* Stand-in for an ad SDK's internal event payload (merged into the app's ResultDispatchTask), which is not served here. */
package events;

public class EventPayload {
}
