package ads.layout;

import java.util.List;

/** A view ad's layout as AppSupport gives it: the layout, its container, anchor and content ids, the view ids it binds, options. */
public interface AdLayoutConfig {
    Integer getLayoutId();

    Integer getContainerId();

    Object getAnchorId();

    Integer getContentId();

    List getViewIds();

    Object getOptions();
}
