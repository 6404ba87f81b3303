// Stand-in for Media3's Player.Listener.
package player;

import androidx.media3.common.MediaItem;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import playback.PlaybackError;

/**
 * Every method here is abstract, so an implementation must define each one, unlike Media3's
 * Player.Listener, which gives every method an empty default body.
 */
public interface PlayerListener {
    void onPlayerStateChanged(int playbackState, boolean playWhenReady);
    void onDeviceVolumeChanged(int volume, boolean muted);
    void onRepeatModeChanged(int repeatMode);
    void onShuffleModeEnabledChanged(boolean shuffle);
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    void onSeekProcessed();
    void onMetadata(Metadata metadata);
    void onTrackSelectionParametersChanged(TrackSelectionParameters parameters);
    void onMediaMetadataChanged(MediaMetadata metadata);
    void onRenderedFirstFrame();
    void onCues(List cues);
    void onEvents(PlayerEvents events);
    void onPlaylistChanged();
    void onMediaItemTransition(MediaItem mediaItem, int reason);
    void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition);
    void onPlayerErrorChanged(PlaybackError error);
    void onDeviceInfoChanged(DeviceInfo deviceInfo);
    void onPlaybackSuppressionReasonChanged(int reason);
    void onIsLoadingChanged(boolean isLoading);
    void onSkipSilenceEnabledChanged(boolean enabled);
    void onCues(CueGroup cueGroup);
    void onSurfaceSizeChanged(int width, int height);
    void onAvailableCommandsChanged(PlayerCommands commands);
    void onVideoSizeChanged(VideoSize videoSize);
    void onAudioSessionIdChanged(int audioSessionId);
    void onIsPlayingChanged(boolean isPlaying);
    void onTracksChanged(Tracks tracks);
    void onPlaybackStateChanged(int playbackState);
    void onPlayerError(PlaybackError error);
}
