package ui.marquee;

/** What a DirectionHandleView is pressed on; a press that is held turns into the Long mode. */
public enum TouchMode {
    none,
    touchCenter,
    touchUp,
    touchDown,
    touchLeft,
    touchRight,
    touchUpLong,
    touchDownLong,
    touchLeftLong,
    touchRightLong
}
