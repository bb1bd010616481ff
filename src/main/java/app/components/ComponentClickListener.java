/*
 * Acts as one click listener shared by many views: the number chosen at construction picks which
 * handler gets the stored target and the clicked view. Cases 0 through 13 forward to static
 * handlers on the component view classes. Case 14 clicks the banner rotator's current item, and
 * case 15 invokes a function with the view. Any other number treats the target as Callbacks. The
 * target's runtime type must match its case, or the cast throws ClassCastException.
 */
package app.components;

import ads.BannerRotator;

import clicks.Callbacks;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

public final class ComponentClickListener implements View.OnClickListener {
    /**
     * Case number that onClick switches on; it is fixed at construction.
     */
    public final int offset;
    /**
     * Target handed to the chosen handler; its type must fit the case, for example a
     * SoundImageView for 12.
     */
    public final Object value;

    public ComponentClickListener(Object target, int offset) {
        this.offset = offset;
        this.value = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.offset) {
            case 0:
                ComponentButton.a((ComponentButton) this.value, view);
                return;
            case 1:
                ComponentFrameLayout.a((ComponentFrameLayout) this.value, view);
                return;
            case 2:
                ComponentGridView.a((ComponentGridView) this.value, view);
                return;
            case 3:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) this.value, view);
                return;
            case 4:
                ComponentImageView.a((ComponentImageView) this.value, view);
                return;
            case 5:
                ComponentInduceClickView.a((ComponentInduceClickView) this.value, view);
                return;
            case 6:
                ComponentLinearLayout.a((ComponentLinearLayout) this.value, view);
                return;
            case 7:
                ComponentListView.a((ComponentListView) this.value, view);
                return;
            case 8:
                ComponentRelativeLayout.a((ComponentRelativeLayout) this.value, view);
                return;
            case 9:
                ComponentScrollView.a((ComponentScrollView) this.value, view);
                return;
            case 10:
                ComponentTextView.a((ComponentTextView) this.value, view);
                return;
            case 11:
                MoreOfferContainerView.c((MoreOfferContainerView) this.value, view);
                return;
            case 12:
                SoundImageView.b((SoundImageView) this.value, view);
                return;
            case 13:
                ComponentWebView.a((ComponentWebView) this.value, view);
                return;
            case 14:
                BannerRotator adRotation = (BannerRotator) this.value;
                // The rotator's current item is read at click time, so the click goes to whichever
                // item is showing then.
                adRotation.handleClick(adRotation.currentItem);
                return;
            case 15:
                ((Function1) this.value).invoke(view);
                return;
            default:
                ((Callbacks) this.value).onClickView(view);
                return;
        }
    }
}
