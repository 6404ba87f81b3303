/*
 * Plays a video from the URL in the "link" extra in a window that blocks screenshots. onCreate
 * checks the URL, fills an ExoPlayer.Builder's fields directly, builds an ExoPlayerImpl from it
 * and binds the player to the PlayerView with a PlayerErrorListener. It then starts a thread
 * running MediaSourceTask with this activity and the URL. createMediaSource is a static helper
 * that builds a ProgressiveMediaSource for a URL. The player field is state shared by every
 * lifecycle method: onResume and onPause switch playWhenReady and keep-screen-on, and
 * releasePlayer tears the player down step by step.
 */
package com.landatro.app;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.ReleaseTimeoutEvent;
import androidx.media3.exoplayer.RenderersFactorySupplier;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.analytics.AnalyticsReleaseTask;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider;
import androidx.media3.exoplayer.source.ExtractorAdapterFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.PlayerView;

import app.ui.MediaSourceTask;
import app.ui.OrientationClickListener;
import app.ui.PlayerErrorListener;

import app.util.AppUtils;
import app.util.MediaDataSourceFactory;

import java.util.HashSet;
import java.util.Objects;

/**
 * Plays the URL from the "link" extra; the player is built in onCreate, paused in onPause and
 * released in onDestroy.
 */
public class ChannelPlayActivity extends AppCompatActivity {
    public PlayerView playerView;
    public ImageView orientationButton;
    /**
     * This is null until onCreate builds the player, stays null if construction throws, and is
     * null again after releasePlayer. onPause, onResume and releasePlayer all check it before use.
     */
    public ExoPlayerImpl player;
    public String videoUrl;
    public static final int DEFAULT_STATE = 0;

    /**
     * The item's localConfiguration must be non-null, or requireNonNull throws before the source is
     * constructed.
     */
    public static ProgressiveMediaSource createMediaSource(ChannelPlayActivity activity, String url) {
        // The activity is passed as the Context for the data source factory.
        MediaDataSourceFactory defaultHttpDataSourceFactory = new MediaDataSourceFactory((Context) activity);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        Objects.requireNonNull(mediaItem.localConfiguration);
        // The arguments follow ProgressiveMediaSource's constructor. The DRM session manager is
        // resolved for this specific item. The last argument, 1048576 bytes (1024 × 1024), is the
        // continue-loading check interval.
        return new ProgressiveMediaSource(
                mediaItem,
                defaultHttpDataSourceFactory,
                new ExtractorAdapterFactory(extractorsFactory),
                new DefaultDrmSessionManagerProvider().get(mediaItem),
                new DefaultLoadErrorHandlingPolicy(),
                1048576
        );

    }

    /**
     * Does nothing when player is null and ends by nulling it.
     */
    public final void releasePlayer() {
        ExoPlayerImpl exoPlayer = player;
        if (exoPlayer != null) {
            // The log line names the instance by its identity hash in hex (a hash of 255 prints as
            // "ff"), followed by the device info and the registered module list.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.1.1] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet registeredModuleSet = MediaLibraryInfo.registeredModules;
            String registeredModules;
            // registeredModulesString is read while holding the MediaLibraryInfo class monitor.
            synchronized (MediaLibraryInfo.class) {
                registeredModules = MediaLibraryInfo.registeredModulesString;
            }
            androidx.media3.common.util.Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            // Release has to run on the player's application thread. This check throws before any
            // state is changed if it is called from another thread.
            exoPlayer.verifyApplicationThread();
            // The AudioTrack in keepSessionIdAudioTrack is released only under this condition, and the
            // field is cleared so it is not released again here.
            if (Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AudioTrack track = exoPlayer.keepSessionIdAudioTrack;
                if (track != null) {
                    track.release();
                    exoPlayer.keepSessionIdAudioTrack = null;
                }
            }
            // Becoming-noisy handling and the wake and Wi-Fi locks are switched off, so the
            // released player no longer keeps the device awake.
            exoPlayer.audioBecomingNoisyManager.setEnabled(false);
            exoPlayer.wakeLockManager.setStayAwake(false);
            exoPlayer.wifiLockManager.setStayAwake(false);
            AudioFocusManager focusManager = exoPlayer.audioFocusManager;
            // playerControl is cleared before release, so the focus manager has no player to call
            // back into afterwards.
            focusManager.playerControl = null;
            focusManager.release();
            // If the internal player fails to release, event 10 with a ReleaseTimeoutEvent goes to
            // the listeners. This has to come before listeners.release() on the next line.
            if (!exoPlayer.internalPlayer.release()) {
                exoPlayer.listeners.sendEvent(10, new ReleaseTimeoutEvent());
            }
            exoPlayer.listeners.release();
            // Passing null removes every pending callback and message on the playback-info
            // handler, so no queued update runs after release.
            exoPlayer.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
            BandwidthMeter bandwidthMeter = exoPlayer.bandwidthMeter;
            AnalyticsCollector analytics = exoPlayer.analyticsCollector;
            ((DefaultBandwidthMeter) bandwidthMeter).listeners.removeListener(analytics);
            PlaybackInfo currentInfo = exoPlayer.playbackInfo;
            // If the player is sleeping for offload, its position is replaced by an estimate
            // first, so the info built next starts from that position.
            if (currentInfo.sleepingForOffload) {
                exoPlayer.playbackInfo = currentInfo.copyWithEstimatedPosition();
            }
            // Playback state 1 is set first. Then the loading period is pointed at the playing
            // period, so loading and playing refer to the same period.
            PlaybackInfo idleInfo = exoPlayer.playbackInfo.copyWithPlaybackState(1);
            exoPlayer.playbackInfo = idleInfo;
            PlaybackInfo resetInfo = idleInfo.copyWithLoadingMediaPeriodId(idleInfo.periodId);
            exoPlayer.playbackInfo = resetInfo;
            // resetInfo is the object just stored in playbackInfo, so this changes the live field
            // directly. For example, positionUs 5,000,000 leaves bufferedPositionUs at 5,000,000,
            // and the total buffered duration becomes 0.
            resetInfo.bufferedPositionUs = resetInfo.positionUs;
            exoPlayer.playbackInfo.totalBufferedDurationUs = 0L;
            DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) exoPlayer.analyticsCollector;
            HandlerWrapper collectorHandler = collector.handler;
            Assertions.checkNotNull(collectorHandler);
            // The collector's release is posted to its own handler, so it runs later on that
            // thread rather than inside this call. checkNotNull throws first if that handler was
            // never set.
            collectorHandler.post(new AnalyticsReleaseTask(collector));
            exoPlayer.trackSelector.release();
            // Surface callbacks are removed before the owned surface is released below.
            exoPlayer.removeSurfaceCallbacks();
            // Same pattern for the Surface in ownedSurface: release, then clear the field.
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            exoPlayer.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
            // Nulling the field makes a second call to releasePlayer, and the checks in onPause
            // and onResume, skip the released instance.
            player = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_play);
        // Prevent screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        playerView = findViewById(R.id.player_view);
        orientationButton = findViewById(R.id.toggleOrientationButton);

        AppUtils.getPref(this, "phone");

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("link");

        // Check if video URL is valid
        if (videoUrl == null || videoUrl.isEmpty()) {
            // The return stops setup before any player exists, so player stays null and the
            // lifecycle checks skip it.
            Toast.makeText(this, "Invalid video URL", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // builder.buildCalled is set to true only after the renderer factory is stored; both
            // checkState calls run while it is still false.
            Assertions.checkState(!builder.buildCalled);
            builder.renderersFactorySupplier = new RenderersFactorySupplier(renderersFactory);
            Assertions.checkState(!builder.buildCalled);
            // buildCalled is set just before construction, so any later reuse of this builder
            // fails the checkState calls above.
            builder.buildCalled = true;
            player = new ExoPlayerImpl(builder);
            playerView.setPlayer(player);
            // Whether the controller stays up or hides on its own is decided by
            // shouldShowControllerIndefinitely().
            playerView.showController(playerView.shouldShowControllerIndefinitely());
            // The error listener is added straight to the player's listener set and receives this
            // activity.
            player.listeners.add(new PlayerErrorListener(this));
        } catch (Exception e) {
            // Only the exception message is logged. If the ExoPlayerImpl constructor itself threw,
            // player is left null.
            Log.e("ChannelPlayActivity", "Error initializing player: " + e.getMessage());
            Toast.makeText(this, "Error initializing player", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Hand the URL to a background thread
        new Thread(new MediaSourceTask(this, videoUrl)).start();

        // Handle orientation toggle button
        orientationButton.setOnClickListener(new OrientationClickListener(this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);  // Equivalent to player.pause()
        }
        // FLAG_KEEP_SCREEN_ON is added in onResume and cleared here, so the screen stays on only
        // while this activity is in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);  // Equivalent to player.play()
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is kept, paused by onPause, so onResume plays it again; onDestroy releases it.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release runs after super.onDestroy(). releasePlayer's null check makes this do nothing
        // when no player was built.
        releasePlayer();
    }

}
