package skinwidget;

/** Stand-in for the skin-support widget inflater. */
public final class WidgetInflater {
}
