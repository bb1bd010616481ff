package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import ui.marquee.AbstractMarqueeCircleView;

/** The notch-style edge page's holder as the camera-hole drag reads it (TaskDispatchRunnable kind 9): the hole view and its lazy screen scales. */
public class ElNotchStyleHoleViewHolder {
    public AbstractMarqueeCircleView holeView;
    public Object scaleX;
    public Object scaleY;
}
