/*
 * Serves as the factory behind every Lazy in the config classes, and the index chosen at
 * construction decides what invoke returns. Indexes 0 to 4 return the EqInitializer singleton, 5
 * to 26 each return a new ConfigEntry with its preference key and default, and 27 or above return
 * a PresetItem for a promoted app. Every call builds a new object, so there is one shared entry
 * per setting only because each Lazy keeps its first result.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.R;
import app.billing.VipStatus;
import app.promo.PresetItem;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public final int index;

    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Any index not listed, negatives included, reaches the default branch and yields the
        // third promo item.
        switch (this.index) {
            case 0:
                System.currentTimeMillis();
                return EqInitializer.INSTANCE;
            case 1:
                return EqInitializer.INSTANCE;
            case 2:
                return EqInitializer.INSTANCE;
            case 3:
                return EqInitializer.INSTANCE;
            case 4:
                return EqInitializer.INSTANCE;
            case 5:
                // The boxed type of each default (Integer, Long, Boolean or String) is the type
                // readers cast the value to, as RateDialogCheck casts shouldShowRate to Boolean.
                // Changing a default's type breaks those casts.
                return new ConfigEntry("CUSTOMIZE_EQ_COUNT", Integer.valueOf(1));
            case 6:
                // The default here is the VIP state at the moment the Lazy is first read, loaded
                // just before. It stays fixed in the entry from then on.
                VipStatus.load();
                return new ConfigEntry("USER_IS_VIP_LAST_IN_APP", VipStatus.isVip());
            case 7:
                return new ConfigEntry("SP_KEY_FIRST_INSTALL_APP", Boolean.TRUE);
            case 8:
                return new ConfigEntry("user_first_into_app_time", Long.valueOf(0L));
            case 9:
                return new ConfigEntry("sp_key_second_enter_app", Boolean.TRUE);
            case 10:
                return new ConfigEntry("had_access_el", Boolean.FALSE);
            case 11:
                return new ConfigEntry("score_dialog_need_show", Boolean.TRUE);
            case 12:
                return new ConfigEntry("shouldShowRate", Boolean.TRUE);
            case 13:
                return new ConfigEntry("score_dialog_last_time", Long.valueOf(0L));
            case 14:
                // The literal 0 is autoboxed to an Integer, the same type that Integer.valueOf(0)
                // gives the other counters.
                return new ConfigEntry("DENY_NOTIFICATION_COUNT", 0);
            case 15:
                return new ConfigEntry("IS_REQUEST_NOTIFICATION", Boolean.FALSE);
            case 16:
                return new ConfigEntry("USER_INTO_EL_COUNT", Integer.valueOf(0));
            case 17:
                return new ConfigEntry("enhancerVolumeWithHeadset", Integer.valueOf(0));
            case 18:
                return new ConfigEntry("firstIntoEqPresetPage", Boolean.TRUE);
            case 19:
                // A String default; the entry holds this literal until its first read replaces it
                // with the preference result.
                return new ConfigEntry("CurrentToMusicAppPackageName", "defaultToMusicAppPackageName");
            case 20:
                return new ConfigEntry("IS_OPEN_NUMERIC_CURVE", Boolean.TRUE);
            case 21:
                return new ConfigEntry("IsIntoImportantPage", Boolean.FALSE);
            case 22:
                return new ConfigEntry("HAD_NOT_SHOW_SUB_EXPIRED_DIALOG", Boolean.TRUE);
            case 23:
                return new ConfigEntry("IgnoreBatteryShowCount", Integer.valueOf(0));
            case 24:
                return new ConfigEntry("IgnoreBatteryWithAppStartCount", Integer.valueOf(0));
            case 25:
                return new ConfigEntry("IsDoNotAskAgainNotification", Boolean.FALSE);
            case 26:
                return new ConfigEntry("IsDoNotAskAgainMicrophone", Boolean.FALSE);
            case 27:
                // Cases 27 to 29 match AppInfoFactory 0 to 2, with R.string.promo_install fixed as the
                // description resource.
                return new PresetItem("com.play.music.player.mp3.audio", R.drawable.promo_icon_music_player, R.string.promo_edge_lighting_title, R.string.promo_edge_lighting_description, "12music_player", R.string.promo_install, R.drawable.promo_image_music_player, 4.7d);
            case 28:
                return new PresetItem("com.screen.dordavo.notification", R.drawable.promo_icon_edge_lighting, R.string.promo_voice_changer_title, R.string.promo_voice_changer_description, "12edge_lighting", R.string.promo_install, R.drawable.promo_image_edge_lighting, 4.7d);
            default:
                return new PresetItem("com.voice.changer.recorder.effects.editor", R.drawable.promo_icon_voice_changer, R.string.promo_music_player_title, R.string.promo_music_player_description, "12voice_changer", R.string.promo_install, R.drawable.promo_image_voice_changer, 4.5d);
        }
    }
}
