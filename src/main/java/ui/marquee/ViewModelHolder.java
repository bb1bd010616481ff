package ui.marquee;

/** The camera-hole drag's owner (TaskDispatchRunnable kind 9): the view model that holds the notch-style hole view holder. */
public class ViewModelHolder {
}
