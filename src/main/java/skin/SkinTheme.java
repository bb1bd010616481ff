package skin;

import theme.ThemeType;

/** The colours of a theme as the pages draw them; posted on the event bus when the theme changes. */
public final class SkinTheme {
    public final ThemeType type;
    public final int spectrumColor;

    public SkinTheme(ThemeType type) {
        this.type = type;
        this.spectrumColor = type == ThemeType.ORANGE ? 0xFFFF8A00 : 0xFF0085FF;
    }

    public static SkinTheme current() {
        return new SkinTheme(ThemeType.ORANGE.isSelected() ? ThemeType.ORANGE : ThemeType.BLUE);
    }
}
