/*
 * Gives each dialog a lazily built view binding as its content and a transparent window at 85
 * percent of screen width. Its show and dismiss calls skip when they would do nothing or could
 * fail.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

/** Base of the app's dialogs: one hand-written binding as content, shown only over a live activity. */
public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {
    public final Activity activity;
    private VB binding;

    protected BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    protected abstract VB createBinding(LayoutInflater inflater);

    /** Called once the content is set: wire the buttons here. */
    protected void initViews() {
    }

    public VB getBinding() {
        // Built on first call and reused, so subclasses may touch views before the dialog is
        // created, as RateDialog's public showDefaultState could.
        if (binding == null) {
            binding = createBinding(LayoutInflater.from(getContext()));
        }
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On a screen 1080 pixels wide the window is 918 pixels wide; its height follows the
            // content.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs after setContentView, so listeners are attached to the views actually on screen.
        initViews();
    }

    public void showDialog() {
        // A finishing or destroyed activity has no usable window to show over, and the isShowing
        // check stops a second show.
        if (!activity.isFinishing() && !activity.isDestroyed() && !isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
