package layout;

/**
 * The layout a view ad is shown in: the layout resource, the ids of its title and body views,
 * and the container and icon, each given as an id or as a view.
 */
public interface AdLayoutConfig {
    Integer getLayoutRes();

    Integer getTitleId();

    Integer getBodyId();

    Object getContainer();

    Object getIconRef();
}
