package layouts;

import java.util.List;

/**
 * A banner slot's layout (the layout, its ad and shimmer containers, an extra view, a placeholder)
 * and the house ads that can stand in it.
 */
public interface AdLayoutConfig {
    Integer getLayoutId();

    Integer getAdContainerId();

    Integer getShimmerContainerId();

    Object getExtraViewId();

    Object getPlaceholder();

    List getItems();
}
