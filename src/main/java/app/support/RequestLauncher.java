package app.support;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;

/** The headless fragment a runtime permission request runs in; its result goes through onRequestPermissionsResult. */
public class RequestLauncher extends Fragment {
    private ArrayList permissions;
    private boolean requested;

    /** Adds a launcher to the activity; it asks for the permissions once it is resumed (interceptor and callback as given). */
    public static void launch(Activity activity, ArrayList permissions, Object interceptor, Object callback) {
        RequestLauncher launcher = new RequestLauncher();
        launcher.permissions = permissions;
        activity.getFragmentManager().beginTransaction().add(launcher, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested && permissions != null) {
            requested = true;
            requestPermissions((String[]) permissions.toArray(new String[0]), 1024);
        }
    }
}
