package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

/**
 * INTERIM stand-in for src/main/java/app/equalizer/audio/ReviewPrompt.kt (the rate and survey
 * flow, left out until its dialogs compile): the after-switch task's survey call, which offers
 * no survey here. Delete this file when the real one compiles.
 */
public final class ReviewPrompt {
    public static final ReviewPrompt INSTANCE = new ReviewPrompt();

    private ReviewPrompt() {
    }

    public static void showSurveyIfNeeded(BaseActivity<?> activity) {
    }
}
