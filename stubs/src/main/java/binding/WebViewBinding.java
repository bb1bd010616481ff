/* Stand-in for an ad SDK's internal web view binding (merged into the app's AdDispatchTask), which is not served here. */
package binding;

public class WebViewBinding {
}
