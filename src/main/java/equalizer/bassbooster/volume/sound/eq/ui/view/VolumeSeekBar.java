/*
 * Registers itself as its own platform listener and fans each event out to up to three optional
 * listeners. Calling setOnSeekBarChangeListener from outside would replace it and silence all
 * three.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar of the volume booster page (0..200 percent). It splits the platform listener into
 * the three events the page listens to: changing (finger down), changed (any change) and stop.
 */
public class VolumeSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnProgressChangeStopListener {
        void onProgressChangeStop(VolumeSeekBar seekBar, int progress);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(VolumeSeekBar seekBar, int progress, boolean fromUser);
    }

    public interface OnProgressChangingListener {
        void onProgressChanging(VolumeSeekBar seekBar, int progress);
    }

    private OnProgressChangeStopListener stopListener;
    private OnProgressChangedListener changedListener;
    private OnProgressChangingListener changingListener;

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the superclass constructor, so a max given in XML attributes is overwritten
        // with 200.
        setMax(200);
        setOnSeekBarChangeListener(this);
    }

    public void setOnProgressChangeStopListener(OnProgressChangeStopListener l) {
        stopListener = l;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener l) {
        changedListener = l;
    }

    public void setOnProgressChangingListener(OnProgressChangingListener l) {
        changingListener = l;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for every change, including calls to setProgress, with fromUser passed through.
        if (changedListener != null) {
            changedListener.onProgressChanged(this, progress, fromUser);
        }
        // Only user drags reach the changing listener; a programmatic setProgress never does.
        if (fromUser && changingListener != null) {
            changingListener.onProgressChanging(this, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Holds the pressed state for the length of the drag; release clears it.
        setPressed(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        setPressed(false);
        if (stopListener != null) {
            // Reports the value at release, such as 150 after a drag to 150 percent, not every
            // step along the way.
            stopListener.onProgressChangeStop(this, getProgress());
        }
    }
}
