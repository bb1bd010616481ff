package app.support;

import android.app.Fragment;

/** The headless fragment a runtime permission request runs in; its result goes through onRequestPermissionsResult. */
public class RequestLauncher extends Fragment {
}
