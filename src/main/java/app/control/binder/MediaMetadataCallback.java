/*
 * Media controller callback that forwards each non-null metadata change to MusicInfoService;
 * playback state changes are received and ignored.
 */
package app.control.binder;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import equalizer.bassbooster.volume.sound.eq.service.MusicInfoService;

public final class MediaMetadataCallback extends MediaController.Callback {
   public final MusicInfoService service;

   public MediaMetadataCallback(MusicInfoService service) {
      this.service = service;
   }

   @Override
   public final void onMetadataChanged(MediaMetadata metadata) {
      // Null metadata is dropped, so the service keeps the last known track.
      if (metadata != null) {
         MusicInfoService.updateMetadata(service, metadata);
      }
   }

   @Override
   public final void onPlaybackStateChanged(PlaybackState state) {
   }
}
