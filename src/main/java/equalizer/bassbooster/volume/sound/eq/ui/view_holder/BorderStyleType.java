package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

/**
 * The border label styles, in tab order (titles R.string.border_style_*); ActionHandler kind 2
 * gives each its 15 label drawables. Also named BorderLabelStyle.
 */
public enum BorderStyleType {
    Classic,
    Neon,
    Dots,
    Wave,
    Stripes
}
