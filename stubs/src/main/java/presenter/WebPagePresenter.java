/* Stand-in for an ad SDK's internal web page presenter (merged into the app's AdDispatchTask), which is not served here. */
package presenter;

public class WebPagePresenter {
}
