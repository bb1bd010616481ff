/*
 * Adapts two permission-result interfaces to a pair of actions and picks its behaviour by kind. A
 * denial from the list-based interface runs the denied action. It then saves whether the user
 * chose never to be asked again, on PermissionHelper's scope with the IO dispatcher. Every grant
 * path and onDismiss only run the matching action, whatever the kind.
 */
package app.equalizer.audio;

import java.util.ArrayList;

import app.support.ActionListener;
import app.support.ResourceListener;

public final class PermissionCallback implements ActionListener, ResourceListener {

    /**
     * Neither action is null-checked, so a null action fails only when it is first invoked.
     */
    public PermissionCallback(kotlin.jvm.functions.Function0 onGrantedAction, kotlin.jvm.functions.Function0 onDeniedAction, int kind) {
        this.kind = kind;
        this.onGrantedAction = onGrantedAction;
        this.onDeniedAction = onDeniedAction;
    }

    @Override
    public void onDenied(ArrayList deniedList, boolean alwaysDenied) {
        kotlin.jvm.functions.Function0 deniedAction = onDeniedAction;
        switch (kind) {
            // kind 0 is the microphone request, kind 1 its variant: both save the microphone flag
            case 0:
            case 1: {
                deniedAction.invoke();
                kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
                // Dispatchers.IO replaces the scope's main dispatcher for the config write.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EnableEffectJob(alwaysDenied, null));
                return;
            }
            // Kinds 3 and 4, which PermissionHelper uses for notifications, land here and save the
            // notification flag.
            default: {
                deniedAction.invoke();
                kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DisableEffectJob(alwaysDenied, null));
                return;
            }
        }
    }

    @Override
    public void onGranted(ArrayList grantedList, boolean allGranted) {
        switch (kind) {
            case 1:
               onGrantedAction.invoke();
               return;
            default:
               onGrantedAction.invoke();
               return;
        }
    }

    @Override
    public void onDismiss() {
        switch (kind) {
            case 0:
                onDeniedAction.invoke();
                return;
            case 2:
                onDeniedAction.invoke();
                return;
            default:
                onDeniedAction.invoke();
                return;
        }
    }

    @Override
    public void onGranted() {
        switch (kind) {
            case 0:
                onGrantedAction.invoke();
                return;
            case 2:
                onGrantedAction.invoke();
                return;
            default:
                onGrantedAction.invoke();
                return;
        }
    }

    public final kotlin.jvm.functions.Function0 onGrantedAction;

    public final kotlin.jvm.functions.Function0 onDeniedAction;

    /**
     * Only onDenied reads it: 0 or 1 picks the microphone flag, and any other value picks the
     * notification flag.
     */
    public final int kind;
}
