/*
 * Builds, when invoked, a PresetItem describing one of three promoted apps. The caller fixes the
 * description resource, while the index picks the package, icon, title, image and rating.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.R;
import app.promo.PresetItem;

import kotlin.jvm.functions.Function0;

public final class AppInfoFactory implements Function0 {
   public final int index;
   public final int descriptionResId;

   /**
    * The description resource comes first and the index second, the reverse of the field order.
    */
   public AppInfoFactory(final int descriptionResId, final int index) {
      this.index = index;
      this.descriptionResId = descriptionResId;
   }

   @Override
   public final Object invoke() {
      // Index 0 and 1 pick the first two entries; any other value, negatives included, gives the
      // third.
      switch (this.index) {
         case 0:
            return new PresetItem("com.play.music.player.mp3.audio", R.drawable.promo_icon_music_player, R.string.promo_edge_lighting_title, R.string.promo_edge_lighting_description, "12music_player", this.descriptionResId, R.drawable.promo_image_music_player, 4.7);
         case 1:
            return new PresetItem("com.screen.dordavo.notification", R.drawable.promo_icon_edge_lighting, R.string.promo_voice_changer_title, R.string.promo_voice_changer_description, "12edge_lighting", this.descriptionResId, R.drawable.promo_image_edge_lighting, 4.7);
         default:
            return new PresetItem("com.voice.changer.recorder.effects.editor", R.drawable.promo_icon_voice_changer, R.string.promo_music_player_title, R.string.promo_music_player_description, "12voice_changer", this.descriptionResId, R.drawable.promo_image_voice_changer, 4.5);
      }
   }
}
