/*
 * Builds the music preview's lazily created objects by kind: kind 0 a Model for the activity, any
 * other kind a BigNativeAdViewHolder around the binding's ad layout.
 */
package talnoto;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding;
import equalizer.bassbooster.volume.sound.eq.model.Model;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder;

import kotlin.jvm.functions.Function0;

/** The preview's lazy parts: 0 its model (the preset list), 1 its big native ad box. */
public final class MusicPreviewLazyInit implements Function0<Object> {
    public final MusicPreviewActivity activity;
    public final int kind;

    public MusicPreviewLazyInit(MusicPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new Model(activity);
        }
        // The binding must already be set when this kind is invoked; a null binding fails here.
        return new BigNativeAdViewHolder(activity, ((ActivityMusicPreviewBinding) activity.getBinding()).layoutBigNativeAd);
    }
}
