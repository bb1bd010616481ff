package ads.layout;

import layout.AdLayoutConfig;

/**
 * The house-ad banner's layout as BannerRotator reads it: the view-ad layout config under the
 * rotator's names (layout, icon and image container, each an id or a view).
 */
public interface BannerViewConfig extends AdLayoutConfig {
    default Integer getLayoutId() {
        return getLayoutRes();
    }

    default Object getIconView() {
        return getIconRef();
    }

    default Object getContainerView() {
        return getContainer();
    }
}
