package ui.marquee;

import java.util.Arrays;

/**
 * Plain value holder that setMarqueeCircleViewConfiguration reads. Its values go through the
 * view's setters, so negative sizes are ignored, hole centers are limited to 0..1, speed is taken
 * modulo 180 and fewer than two colors are ignored.
 */
public abstract class MarqueeCircleViewConfiguration {
    /**
     * The shape of screen.
     * In order to draw the line path correctly,
     * you need to specify the shape of the screen.
     *
     * @see ScreenShape
     */
    public ScreenShape screenShape;

    /**
     * The width of the border.
     */
    public float borderWidth;

    /**
     * Whether the border animation is clockwise or not.
     */
    public boolean isClockwise;

    /**
     * The border animation speed in degrees/frame
     */
    public float borderSpeed;

    /**
     * The radius of the upper corner of the screen.
     */
    public float screenTopRadius;

    /**
     * The radius of the lower corner of the screen.
     */
    public float screenBottomRadius;

    /**
     * The border gradient array
     */
    public int[] borderColors;

    /**
     * The width of WaterDrop or Notch
     */
    public float widthWaterDropAndNotch;

    /**
     * The height of WaterDrop or Notch
     */
    public float heightWaterDropAndNotch;

    /**
     * The radius of the top corner of WaterDrop or Notch.
     */
    public float topRadiusWaterDropAndNotch;


    /**
     * The radius of the bottom corner of WaterDrop or Notch.
     */
    public float bottomRadiusWaterDropAndNotch;

    /**
     * The width of bottom if Notch
     */
    public float notchBottomWidth;


    /**
     * The percent of horizontal coordinate axes. Range 0-1.
     */
    public float holeCenterX;

    /**
     * The percent of vertical coordinate axes. Range 0-1.
     */
    public float holeCenterY;

    /**
     * The height of hole
     */
    public float holeHeight;

    /**
     * The width of hole, just to capsule (It is invalid for circle)
     */
    public float holeWidth;

    /**
     * Arrays.toString prints the color values rather than the array identity. A null shape or
     * color array prints as "null".
     */
    @Override
    public final String toString() {
        String mShape = String.valueOf(screenShape);
        float mWidth = borderWidth;
        boolean isClockwise = MarqueeCircleViewConfiguration.this.isClockwise;
        float duration = borderSpeed;
        float mTopRadius = screenTopRadius;
        float mBottomRadius = screenBottomRadius;
        String mColors = Arrays.toString(borderColors);

        return "MarqueeCircleViewConfiguration(" +
                "screenShape=" + mShape +
                ", borderWidth=" + mWidth +
                ", isClockwise=" + isClockwise +
                ", borderSpeed=" + duration +
                ", screenTopRadius=" + mTopRadius +
                ", screenBottomRadius=" + mBottomRadius +
                ", borderColors=" + mColors +
                ", widthWaterDropAndNotch=" + widthWaterDropAndNotch +
                ", heightWaterDropAndNotch=" + heightWaterDropAndNotch +
                ", topRadiusWaterDropAndNotch=" + topRadiusWaterDropAndNotch +
                ", bottomRadiusWaterDropAndNotch=" + bottomRadiusWaterDropAndNotch +
                ", notchBottomWidth=" + notchBottomWidth +
                ", holeCenterX=" + holeCenterX +
                ", holeCenterY=" + holeCenterY +
                ", holeHeight=" + holeHeight +
                ", holeWidth=" + holeWidth +
                ')';
    }

}
