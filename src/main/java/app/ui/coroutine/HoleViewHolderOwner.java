package app.ui.coroutine;

import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElNotchStyleHoleViewHolder;

/** The camera-hole drag's owner (TaskDispatchRunnable kind 9): the view model that holds the notch-style hole view holder. */
public class HoleViewHolderOwner extends ui.marquee.ViewModelHolder {
    public ElNotchStyleHoleViewHolder holder;
}
