/*
 * Builds a full-screen dialog whose layout comes from the shared AppOpenManager config. Mode 0
 * shows dialogLayout and cannot be cancelled by back or by an outside touch. Any other mode shows
 * fullLayout and can be cancelled both ways. When the config's orientation is -1, both modes strip
 * the title, stretch and centre the window, hide the system bars and clear the status bar colour
 * before the content is set.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.bridge.AdCallbackBridge;

public final class FullscreenDialog extends Dialog {

    public final AdCallbackBridge bridge;

    public final int mode;

    /**
     * The bridge's target must be an AppOpenManager, because onCreate casts it for either mode.
     */
    public FullscreenDialog(AdCallbackBridge adCallbackBridge, Context context, int themeResId, int mode) {
        super(context, themeResId);
        this.mode = mode;
        this.bridge = adCallbackBridge;
    }

    /** The loading dialog as BaseApp's lifecycle tracker makes it, through the app-open manager's dialog helper. */
    public FullscreenDialog(app.addialog.AdDialogHelper helper, Context context, int themeResId, int mode) {
        // The helper's owner is wrapped in a new mode-1 AdCallbackBridge, which becomes this
        // dialog's bridge.
        this(new AdCallbackBridge(helper.owner, 1), context, themeResId, mode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                AdCallbackBridge bridge = this.bridge;
                ((AppOpenManager) bridge.target).getClass();
                // When the orientation is not -1, the window keeps the theme's default size, title
                // and bars.
                if (AppOpenManager.getAdManagerConfig().orientation == -1) {
                    Window window = getWindow();
                    if (window != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before any
                        // content is added, which is why this step comes before super.onCreate and
                        // setContentView; requesting it later throws AndroidRuntimeException.
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attrs = window.getAttributes();
                        // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the window fills the
                        // screen and its content is centred.
                        attrs.width = -1;
                        attrs.height = -1;
                        attrs.gravity = 17;
                        window.setAttributes(attrs);
                        window.setGravity(17);
                        window.getDecorView().setSystemUiVisibility(3334);
                        window.addFlags(-2080374784);
                        // setDecorFitsSystemWindows exists only from API 30 (R). The call sits
                        // behind this check and inside SdkCompat so older devices never reach it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            SdkCompat.setDecorFitsWindow(window);
                        }
                        // 0 is a fully transparent colour, so whatever lies behind the status bar
                        // area shows through.
                        window.setStatusBarColor(0);
                    }
                }
                super.onCreate(savedInstanceState);
                ((AppOpenManager) bridge.target).getClass();
                setContentView(AppOpenManager.getAdManagerConfig().dialogLayout);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                return;
            default:
                AdCallbackBridge bridge2 = this.bridge;
                ((AppOpenManager) bridge2.target).getClass();
                if (AppOpenManager.getAdManagerConfig().orientation == -1) {
                    Window window2 = getWindow();
                    if (window2 != null) {
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attrs2 = window2.getAttributes();
                        attrs2.width = -1;
                        attrs2.height = -1;
                        attrs2.gravity = 17;
                        window2.setAttributes(attrs2);
                        window2.setGravity(17);
                        window2.getDecorView().setSystemUiVisibility(3334);
                        window2.addFlags(-2080374784);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            SdkCompat.setDecorFitsWindow(window2);
                        }
                        window2.setStatusBarColor(0);
                    }
                }
                super.onCreate(savedInstanceState);
                ((AppOpenManager) bridge2.target).getClass();
                setContentView(AppOpenManager.getAdManagerConfig().fullLayout);
                // Unlike mode 0, this dialog can be closed by tapping outside it or pressing back.
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                return;
        }
    }
}
