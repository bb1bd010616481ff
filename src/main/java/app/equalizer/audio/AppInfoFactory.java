package app.equalizer.audio;

import app.promo.PresetItem;

import kotlin.jvm.functions.Function0;

/**
 * The same three PresetItems as DefaultValueFactory 27 to 29, but the description resource comes
 * from the caller.
 */
public final class AppInfoFactory implements Function0 {
   public final int index;
   public final int descriptionResId;

   public AppInfoFactory(final int descriptionResId, final int index) {
      this.index = index;
      this.descriptionResId = descriptionResId;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return new PresetItem("com.play.music.player.mp3.audio", 2131166027, 2131755238, 2131755237, "12music_player", this.descriptionResId, 2131165568, 4.7);
         case 1:
            return new PresetItem("com.screen.dordavo.notification", 2131166026, 2131755236, 2131755235, "12edge_lighting", this.descriptionResId, 2131165567, 4.7);
         // Any index other than 0 or 1 gives this item rather than an error.
         default:
            return new PresetItem("com.voice.changer.recorder.effects.editor", 2131165572, 2131755240, 2131755239, "12voice_changer", this.descriptionResId, 2131165569, 4.5);
      }
   }
}
