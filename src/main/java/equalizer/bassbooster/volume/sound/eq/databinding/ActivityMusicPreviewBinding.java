/*
 * Binds the music preview screen: a LinearLayout root holding a VideoView, play/pause and time
 * views, a SplashProgress bar, a next frame, a preset RecyclerView and an included native ad
 * layout. The constructor finds each view once. The ad part is wrapped by its own binding rather
 * than flattened into fields here.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.louder.volume.sound.extra.boost.ui.view.SplashProgress;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_music_preview.xml: the preview video, its player row, the preset grid and the native ad box. */
public final class ActivityMusicPreviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final VideoView videoView;
    public final ImageView ivPlayPause;
    /**
     * Typed as SplashProgress so its public thumbX and progress fields can be set directly.
     */
    public final SplashProgress progressMusic;
    public final TextView tvCurrentTime;
    public final FrameLayout conNext;
    public final RecyclerView rvEqPreset;
    public final LayoutBigNativeAdBinding layoutBigNativeAd;

    private ActivityMusicPreviewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        videoView = rootView.findViewById(R.id.videoView);
        ivPlayPause = rootView.findViewById(R.id.ivPlayPause);
        progressMusic = rootView.findViewById(R.id.progressMusic);
        tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
        conNext = rootView.findViewById(R.id.conNext);
        rvEqPreset = rootView.findViewById(R.id.rvEqPreset);
        // The included layout is found by its include id and handed to
        // LayoutBigNativeAdBinding.bind, so its views are reached through layoutBigNativeAd.
        layoutBigNativeAd = LayoutBigNativeAdBinding.bind(rootView.findViewById(R.id.layoutBigNativeAd));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and without parent-derived layout params.
     */
    public static ActivityMusicPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMusicPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_music_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root; any other root type throws ClassCastException.
     */
    public static ActivityMusicPreviewBinding bind(View rootView) {
        return new ActivityMusicPreviewBinding((LinearLayout) rootView);
    }
}
