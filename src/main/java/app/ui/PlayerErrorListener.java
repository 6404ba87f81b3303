/*
 * Player listener for the channel play screen. Only the error callback acts; every other callback
 * is left empty. Each error builds and shows a new dialog from the play_error layout, and its Ok
 * button closes it.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.common.MediaItem;
import androidx.media3.common.text.CueGroup;

import com.landatro.app.ChannelPlayActivity;
import com.landatro.app.R;

import player.DeviceInfo;
import player.MediaMetadata;
import player.Metadata;
import player.PlaybackParameters;
import player.PlayerCommands;
import player.PlayerEvents;
import player.PlayerListener;
import player.PositionInfo;
import player.TrackSelectionParameters;
import player.Tracks;
import player.VideoSize;

import playback.PlaybackError;

import java.util.List;

public final class PlayerErrorListener implements PlayerListener {

    public final ChannelPlayActivity activity;

    public PlayerErrorListener(ChannelPlayActivity activity) {
        this.activity = activity;
    }

    /**
     * This empty callback, like the others down to the error handler, ignores its event.
     */
    @Override
    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {

    }

    @Override
    public void onDeviceVolumeChanged(int what, boolean when) {

    }

    @Override
    public void onRepeatModeChanged(int repeat) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffle) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onMetadata(Metadata metadata) {

    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {

    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata item) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onCues(List cues) {

    }

    @Override
    public void onEvents(PlayerEvents events) {

    }

    @Override
    public void onPlaylistChanged() {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onPositionDiscontinuity(int count, PositionInfo playerPositionInfo, PositionInfo playerPositionInfo1) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackError metadata) {

    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo play) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playerState) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean status) {

    }

    @Override
    public void onCues(CueGroup cue) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onAvailableCommandsChanged(PlayerCommands commands) {

    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {

    }

    @Override
    public void onAudioSessionIdChanged(int count) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onTracksChanged(Tracks tracks) {

    }

    @Override
    public void onPlaybackStateChanged(int cues) {

    }

    @Override
    public void onPlayerError(PlaybackError error) {

        // Held as a plain Activity, since only the builder and layout inflater are needed.
        Activity activity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent because the dialog becomes the view's container once setView
        // attaches it.
        View view = activity.getLayoutInflater().inflate(R.layout.play_error, null);
        builder.setView(view);
        // A new dialog per call: errors in quick succession each show their own copy. The error
        // passed in is never read, so every error shows the same layout.
        final Dialog alertDialog = builder.create();
        // The button is found in the inflated view before showing, which works because the view
        // exists from inflation.
        AppCompatButton imageView = view.findViewById(R.id.ok_button);
        // Back or a tap outside the dialog also closes it, not just the Ok button.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();

        // The listener is attached after show; a click can only happen once the dialog is visible,
        // so the order is harmless.
        imageView.setOnClickListener(v -> alertDialog.dismiss());

    }
}
