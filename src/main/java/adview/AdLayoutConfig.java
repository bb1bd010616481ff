package adview;

/** The view package's name for the layout a view ad shows in (layout.AdLayoutConfig). */
public interface AdLayoutConfig extends layout.AdLayoutConfig {
}
