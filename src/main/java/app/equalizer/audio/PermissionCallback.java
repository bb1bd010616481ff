package app.equalizer.audio;

import java.util.ArrayList;

import app.support.ActionListener;
import app.support.ResourceListener;

/**
 * Routes permission results to two actions. Only onResult depends on kind. The other callbacks run
 * the same action for every kind.
 */
public final class PermissionCallback implements ActionListener, ResourceListener {

    public PermissionCallback(kotlin.jvm.functions.Function0 onGrantedAction, kotlin.jvm.functions.Function0 onDeniedAction, int kind) {
        this.kind = kind;
        this.onGrantedAction = onGrantedAction;
        this.onDeniedAction = onDeniedAction;
    }

    @Override
    public void onResult(ArrayList deniedList, boolean alwaysDenied) {
        kotlin.jvm.functions.Function0 deniedAction = onDeniedAction;
        switch (kind) {
            case 1: {
                deniedAction.invoke();
                kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                e8.x_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), new EnableEffectJob(alwaysDenied, null), 2);
                return;
            }
            default: {
                deniedAction.invoke();
                kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                e8.x_2.q(scope, kotlinx.coroutines.Dispatchers.getIO(), new DisableEffectJob(alwaysDenied, null), 2);
                return;
            }
        }
    }

    @Override
    public void onFailure(ArrayList deniedList, boolean alwaysDenied) {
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

    public final int kind;
}
