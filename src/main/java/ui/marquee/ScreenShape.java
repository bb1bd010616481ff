package ui.marquee;

/** The screen outline the marquee follows; createLinePath reads the ordinal (1 water drop, 4 notch). */
public enum ScreenShape {
    Default(0),
    WaterDrop(1),
    HoleCircle(2),
    HoleCapsule(3),
    Notch(4);

    /** The code stored in the ScreenShape setting. */
    public final int value;

    ScreenShape(int value) {
        this.value = value;
    }
}
