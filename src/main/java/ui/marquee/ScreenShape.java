package ui.marquee;

/** The screen outline the marquee follows; createLinePath reads the ordinal (1 water drop, 4 notch). */
public enum ScreenShape {
    Default,
    WaterDrop,
    HoleCircle,
    HoleCapsule,
    Notch
}
