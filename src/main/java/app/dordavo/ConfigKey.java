package app.dordavo;

/**
 * The edge-lighting settings; each is stored under its name. ActionDispatcher case 19 reads the
 * ordinals 0 (switch state), 3 (colour group), 16 (colour group id), 17 and 18.
 */
public enum ConfigKey {
    DordaVoEnable,
    OverOtherAppEnable,
    IsClockwise,
    BorderColorGroup,
    BorderSpeed,
    BorderWidth,
    HeightWaterDropAndNotch,
    WidthWaterDropAndNotch,
    TopRadiusWaterDropAndNotch,
    BottomRadiusWaterDropAndNotch,
    HoleHeight,
    HoleWidth,
    NotchBottomWidth,
    ScreenTopRadius,
    ScreenBottomRadius,
    ScreenShape,
    BorderColorGroupId,
    ScreenShapeHole,
    HideInFlowWindow,
    WantShowInFlowWindow
}
