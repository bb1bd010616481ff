package b7;

import analytics.Analytics;

import app.equalizer.audio.AppConfigs;
import app.equalizer.audio.MusicPlayerPackages;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.MusicApp;

/**
 * INTERIM stand-in for src/main/java/b7/MultiActionCallback.kt ("rate" brings the real one in):
 * only the two player-picker answers. Case 4 (drawer) and 6 (player bar) keep the chosen player;
 * 6 also opens it and logs it once per page. Delete this file when the real one compiles.
 */
public final class MultiActionCallback implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final int caseIndex;

    public MultiActionCallback(Object receiver, int caseIndex) {
        this.receiver = receiver;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object first, Object second) {
        MusicApp app = (MusicApp) first;
        SelectMusicAppDialog dialog = (SelectMusicAppDialog) second;
        AppConfigs.getCurrentToMusicAppPackageName().setValue(app.packageName);
        if (caseIndex == 4) {
            ((DrawViewHolder) receiver).onMusicAppSelected(app.packageName);
        } else if (caseIndex == 6) {
            MusicPlayerViewHolder holder = (MusicPlayerViewHolder) receiver;
            MusicPlayerPackages.launchPackage(holder.activity, app.packageName);
            if (holder.fragment instanceof VbFragment) {
                if (!holder.vbPlayerClickLogged) {
                    holder.vbPlayerClickLogged = true;
                    Analytics.logEvent("vb_page_click", "open_player");
                }
            } else if (!holder.eqPlayerClickLogged) {
                holder.eqPlayerClickLogged = true;
                Analytics.logEvent("eq_page_click", "open_player");
            }
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
