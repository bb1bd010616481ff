package equalizer.bassbooster.volume.sound.eq.ui.activity.base;

import androidx.appcompat.app.AppCompatActivity;

/** A screen bound to the control service through its presenter, as ThunkDispatcher's case 10 reads it. */
public abstract class BaseServiceControllerMvpActivity<P, V> extends AppCompatActivity {
    public abstract P getPresenter();
}
