package app.viewmodel;

import androidx.lifecycle.ViewModel;

/** State of the main screen that outlives a rotation: the page a failed purchase came from. */
public final class MainViewModel extends ViewModel {
    /** Page to return to when the user retries a failed purchase (the subscription page). */
    public int retryTab = 3;
}
