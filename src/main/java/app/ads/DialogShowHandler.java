/*
 * Reacts to a dialog being shown in one of three ways, chosen by mode. Mode 0 takes an
 * AdCallbackBridge whose target is the AppOpenManager, and dismisses the first dialog through the
 * config's bridge when that dialog is still showing and a current activity is known. Mode 1 marks
 * the UpdateManager's dialog as busy, which blocks ActivityTracker from opening it again, and
 * hides the system bars over it. Any other mode sets up a PrivacyView's web settings and loads the
 * privacy page.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import app.bridge.AdCallbackBridge;
import app.update.UpdateManager;
import app.web.PrivacyView;

import java.nio.charset.StandardCharsets;

public final class DialogShowHandler implements DialogInterface.OnShowListener {

    public final Object owner;

    public final int mode;

    public DialogShowHandler(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Dialog dialog2;
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                AdCallbackBridge bridge = (AdCallbackBridge) obj;
                AppOpenManager appOpenManager = (AppOpenManager) bridge.target;
                // All three must hold for a dismissal: a current activity reference, a first
                // dialog, and that dialog still showing.
                if (appOpenManager.currentActivity != null && (dialog2 = appOpenManager.firstDialog) != null) {
                    boolean isShowing = dialog2.isShowing();
                    if (isShowing) {
                        AdCallbackBridge bridge2 = AppOpenManager.getAdManagerConfig().bridge;
                        Activity appActivity = (Activity) appOpenManager.currentActivity.get();
                        bridge2.dismissFirstDialog();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                UpdateManager updateManager = (UpdateManager) obj;
                // This flag is what ActivityTracker's resume path checks before building another
                // update dialog.
                updateManager.dialogBusy.set(true);
                // Obfuscated string, decoded and left unused
                byte[] encoded = {50, -95, 54, 20, -109, -104, 70, 59, 49, -83, 56, 23, -73, -66, 95, 11, 54, -98, 48,
                        23, -70, -84, 83, 8, 32, -68, 53, 23};
                byte[] key = {65, -55, 89, 99, -46, -24, 54, 110};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                Window window = updateManager.dialog.getWindow();
                // getWindow can return null for a dialog that is not attached, so the system UI
                // flags are only applied when a window exists.
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(2054);
                }
                if (updateManager.getListener() != null) {
                    updateManager.getListener().getClass();
                    return;
                }
                return;
            default:
                PrivacyView privacyView = (PrivacyView) obj;
                WebSettings webSettings = privacyView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setSupportZoom(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is fetched from the
                // network every time rather than from the cache. The wide viewport and overview
                // mode settings above fit the page to the view's width.
                webSettings.setCacheMode(2);
                // A plain WebViewClient keeps link navigation inside this view instead of handing
                // it to an external browser.
                privacyView.setWebViewClient(new WebViewClient());
                privacyView.loadUrl("https://www.studio.example/privacy.html");
                return;
        }
    }
}
