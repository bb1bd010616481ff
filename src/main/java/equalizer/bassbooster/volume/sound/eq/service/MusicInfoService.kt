/*
 * Tracks the device's active media sessions and posts the playing song's title and artist on the
 * default EventBus as a MusicInfoEvent. As a notification listener it passes its own component to
 * MediaSessionManager, which lets it read other apps' sessions once notification access is
 * granted. listenToSessions moves a shared metadata callback from the old controller list to the
 * current one and sends each session's existing metadata to updateMetadata. updateMetadata
 * debounces the posts on a main-scoped coroutine. onDestroy removes the listener, the callbacks
 * and any pending post.
 */
package equalizer.bassbooster.volume.sound.eq.service

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.os.Build
import android.service.notification.NotificationListenerService
import app.control.binder.ActiveSessionsListener
import app.control.binder.MediaMetadataCallback
import app.equalizer.audio.PermissionHelper
import app.media.SongInfo
import events.MusicInfoEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MusicInfoService : NotificationListenerService() {

    /**
     * Null until sessions are first fetched. onCreate uses null to skip fetching again.
     */
    @JvmField
    var activeSessions: List<MediaController>? = null
    private var metadataJob: Job? = null
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var sessionCallback: MediaMetadataCallback? = null
    private var sessionsListener: ActiveSessionsListener? = null

    override fun onCreate() {
        super.onCreate()
        try {
            // Sessions are read only after notification access is granted; any exception here is
            // logged rather than stopping the service.
            if (PermissionHelper.hasNotificationAccess() && activeSessions == null) {
                listenToSessions()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun listenToSessions() {
        val mediaSessionManager =
            getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        val componentName = ComponentName(this, MusicInfoService::class.java)
        // One listener for the service's life; it is removed in onDestroy.
        if (sessionsListener == null) {
            sessionsListener = ActiveSessionsListener(this)
            mediaSessionManager.addOnActiveSessionsChangedListener(sessionsListener!!, componentName)
        }
        // Callbacks are unregistered and the list swapped under one lock, so controllers from the
        // old list do not keep the callback.
        synchronized(this) {
            unregisterControllerCallbacks()
            activeSessions = mediaSessionManager.getActiveSessions(componentName)
            if (activeSessions != null) {
                for (mediaController in activeSessions!!) {
                    val metadata = mediaController.metadata
                    if (metadata != null) {
                        // When several sessions already have metadata, each call cancels the
                        // previous pending post. Within 400 ms only the last session's song is
                        // published.
                        updateMetadata(this, metadata)
                    }
                }
            }
            registerControllerCallbacks()
        }
    }

    fun registerControllerCallbacks() {
        // Expects activeSessions to be set already. One lazily created callback instance is shared
        // by every controller.
        for (mediaController in activeSessions!!) {
            if (sessionCallback == null) {
                sessionCallback = MediaMetadataCallback(this)
            }
            mediaController.registerCallback(sessionCallback!!)
        }
    }

    /** Takes the shared callback off the controllers of the list that is about to be replaced or dropped. */
    fun unregisterControllerCallbacks() {
        sessionCallback?.let { callback -> activeSessions?.forEach { it.unregisterCallback(callback) } }
    }

    override fun onDestroy() {
        unregisterControllerCallbacks()
        // Cancels the pending debounce and the scope so that no song info is posted after
        // destruction.
        metadataJob?.cancel()
        metadataJob = null
        scope.cancel()
        sessionsListener?.let {
            (getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager).removeOnActiveSessionsChangedListener(it)
        }
        sessionsListener = null
        super.onDestroy()
    }

    override fun onListenerDisconnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, asks the system to bind this listener again after it is disconnected.
            requestRebind(
                ComponentName(
                    this,
                    MusicInfoService::class.java
                )
            )
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (PermissionHelper.hasNotificationAccess()) {
            // Each start command fetches the session list again, as long as access is granted.
            listenToSessions()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        const val defaultId = 0

        @JvmStatic
        fun updateMetadata(
            musicInfoService: MusicInfoService,
            mediaMetadata: MediaMetadata
        ) {
            val songInfo = SongInfo(
                mediaMetadata.getString("android.media.metadata.TITLE"),
                mediaMetadata.getString("android.media.metadata.ARTIST")
            )
            // Cancelling the previous job restarts the 400 ms wait. Changes at 0 ms and 300 ms
            // post only the second one, at 700 ms.
            musicInfoService.metadataJob?.cancel()
            // Debounce rapid metadata changes before publishing the song info
            musicInfoService.metadataJob = musicInfoService.scope.launch(Dispatchers.Default) {
                delay(400L)
                EventBus.getDefault().post(MusicInfoEvent(songInfo))
            }
        }
    }
}
