package adview;

/** The view package's name for a native ad's request (layout.AdViewTag). */
public class AdViewTag extends layout.AdViewTag {
}
