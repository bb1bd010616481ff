/*
 * Keeps a fixed set of music app package names and a mutable set of recent packages, and opens
 * another app by its package name from the main activity. launchPackage asks the package manager
 * for that app's launch intent. It adds a "type" extra, sets the new-task flag and starts the
 * activity. Neither set is read in this class. They are public static, so the whole process shares
 * them.
 */
package app.equalizer.audio;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class MusicPlayerPackages {

    /**
     * A LinkedHashSet keeps insertion order and drops duplicates. Adding a package a second time
     * leaves one entry, still in its first position.
     */
    public static final LinkedHashSet recentPackages = new LinkedHashSet<>();
    /**
     * setOf builds a read-only set from the array, and contains matches only exact strings.
     * Entries are full package names, not prefixes, so a related package must be listed on its
     * own. For example, the ".unlock" name sits beside its base package. Adding a name means
     * adding one more string to this array. A duplicate string would collapse into one entry.
     */
    public static final Set musicPlayerPackages = SetsKt.setOf(new String[]{
            "com.spotify.music",

    "com.dywx.larkplayer",

            "musicplayer.playmusic.audioplayer",

    "musicplayer.musicapps.music.mp3player",

            "com.google.android.apps.youtube.music",

            "org.videolan.vlc",

            "mymusic.offlinemusicplayer.mp3player.playmusic",


            "com.shazam.android",

            "com.soundcloud.android",

            "com.amazon.mp3",

            "com.muso.musicplayer",

            "com.shaiban.audioplayer.mplayer",

            "com.audiomack",

            "com.apple.android.music",

            "com.mmm.trebelmusic",

            "com.mp3player.musicplayer.musicapps.music",

            "com.zpp.music.player",

            "deezer.android.app",

            "com.miui.player",

            "com.soundryt.music",

            "com.media.music.mp3.musicplayer",

            "media.music.musicplayer",

            "musicplayer.hdvideoplayer.backgroundmusic",

            "com.gaana",

            "com.musicplayer.player.mp3player.white",

            "com.musicplayer.playermusic",

            "com.tohsoft.music.mp3.mp3player",

            "com.sec.android.app.music",

            "com.musicplayer.music",

            "com.afmobi.boomplayer",

            "musica.musicfree.snaptube.weezer.mp3app",

            "music.musicplayer.mp3player.musicapps.musicdownloader",

            "personalstickermaker.whatsapp.stickers.wastikerapps",

            "com.search.music.mp3.musicplayer",

            "com.eliferun.music",

            "com.toto.jcyj.mvmix",

            "com.musicplayer.mp3playerfree.audioplayerapp",

            "com.jrtstudio.music",

            "audio.virtualizer.equalizer.bassbooster.musicplayer",

            "com.Project100Pi.themusicplayer",

            "media.audioplayer.musicplayer",

            "music.musicplayer",

            "com.pandora.android",

            "com.esound",

            "org.player",

            "musicplayer.mp3player.musicapp",

            "media.player.video.musicplayer",

            "play.music.mp3.music.player",

            "com.lutech.musicplayer",

            "com.musicplayer.music.app",

            "com.oimvo.discdj",

            "media.video.music.musicplayer",

            "freemusic.download.musicplayer.mp3player",

            "in.krosbits.musicolet",

            "com.maxmpz.audioplayer",

            "media.music.mp3player.musicplayer",

            "com.music.player.simple",

            "com.clearchannel.iheartradio.controller",

            "com.heytap.music",

            "com.downloader.mp3.offline.player.free.music.song",

            "videoplayer.musicplayer.mp4player.mediaplayer",

            "com.multimedia.music.mp3player",

            "audioplayer.free.music.player",

            "musicplayer.musicapp.playmusic.mp3player",

            "com.simplemobiletools.musicplayer",

            "com.aimp.player",

            "hr.palamida",

            "com.nomad88.nomadmusic",

            "com.play.music.player.mp3.audio",

            "com.aspiro.tidal",

            "com.vion.vionapp",

            "musicplayer.mp3player.musicapps.music.audioplayer",

            "free.mediaplayer.mp3.audio.music",

            "com.hmutech.media.musicplayer",

            "com.play.music.musicplayer",

            "com.oppo.music",

            "mp3.music.download.player.music.search",

            "cyberwolf.musicplayer",

            "com.pure.music.player",

            "com.musicplayer.mena",

            "com.musixmatch.android.lyrify",

            "com.amapps.media.music",

            "com.music.player.play.mp3.audio.song.download.app",

            "com.ak41.mp3player",

            "com.rocks.music",

            "music.mp3.audioplayer",

            "com.wavez.mp3player.smusicplayer",

            "com.tbig.playerprotrial",

            "com.vmons.mediaplayer.music",

            "com.music.player.mp3player.white",

            "com.rhmsoft.pulsar",

            "musicplayer.theme.bass.equalizer",

            "freemusic.player",

            "com.piyush.music",

            "sound.effect.equalizer.musicplayer",

            "com.sky.free.music",

            "mp3songs.mp3player.mp3cutter.ringtonemaker",

            "com.maxmpz.audioplayer.unlock",

            "com.jio.media.jiobeats",

            "ru.yandex.music",

            "com.freemusic.offline.usa",

            "com.anghami",

            "com.free.music.downloader.eron",

            "tunein.player",

            "com.mp3plus.downloadmusic.downloader.plusmusic",

            "com.sirius",

            "com.melodis.midomiMusicIdentifier.freemium",

            "com.musicequ.musicdownloader.download24music.downlaoder",

            "com.yy.musicfm.global",

            "com.descargar.musica.download.mp3.gratis.baixar.music.downloader.free.lagu",

            "com.podimo",

            "com.freemusic.offline.bus",

            "cn.wenyu.bodian",

            "com.luna.music"
    });

    static {
        CollectionsKt.listOf(new String[]{"com.alibaba.android.rimet"});
    }

    /**
     * Does nothing when the package manager has no launch intent for the name, as happens when the
     * package is not installed or has no launcher activity.
     */
    public static void launchPackage(MainActivity activity, String packageName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // The extra travels with the intent to the launched app; nothing here reads it back.
            intent.putExtra("type", "110");
            // setFlags replaces any flags already on the intent, leaving only
            // FLAG_ACTIVITY_NEW_TASK, so the other app opens in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // No exception from startActivity is caught here, so a failure reaches the caller.
            activity.startActivity(intent);
        }
    }
}
