package com.landatro.app;

import a2.c_2;
import a2.h_2;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.b_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

import app.ui.PlayerErrorListener;

import app.util.MediaDataSourceFactory;

import e1.n0_2;
import e1.o0_2;
import e1.o1_2;

import h1.o_2;
import h1.y_2;

import java.util.HashSet;
import java.util.Objects;

import l1.a0_2;
import l1.v0_2;

import app.dispatch.a_2;
import app.ui.MediaSourceTask;
import app.ui.OrientationClickListener;
import app.util.AppUtils;

import p.e_2;

import r0.d_2;

import w1.i0_2;

import z1.p_2;

/**
 * Plays the URL from the "link" extra; the player is built in onCreate, paused in onPause and
 * released in onDestroy.
 */
public class ChannelPlayActivity extends AppCompatActivity {
    public PlayerView playerView;
    public ImageView orientationButton;
    public a0_2 player;
    public String videoUrl;
    public static final int DEFAULT_STATE = 0;

    /**
     * The item's v field must be non-null, or requireNonNull throws before the source is
     * constructed.
     */
    public static i0_2 createMediaSource(ChannelPlayActivity activity, String url) {
        MediaDataSourceFactory defaultHttpDataSourceFactory = new MediaDataSourceFactory((Context) activity);
        e2.n_2 extractorsFactory = new e2.n_2();
        n0_2 mediaItem = n0_2.a(Uri.parse(url));
        Objects.requireNonNull(mediaItem.v);
        return new i0_2(
                mediaItem,
                defaultHttpDataSourceFactory,
                new d_2(11, extractorsFactory),
                new e_2(1).e(mediaItem),
                new f9.e_2(),
                1048576
        );

    }

    /**
     * Does nothing when player is null and ends by nulling it.
     */
    public final void releasePlayer() {
        a0_2 exoPlayer = player;
        if (exoPlayer != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.1.1] [")
                    .append(y_2.e).append("] [");
            HashSet registeredModuleSet = o0_2.a;
            String registeredModules;
            synchronized (o0_2.class) {
                registeredModules = o0_2.b;
            }
            o_2.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            exoPlayer.T();
            // The AudioTrack in N is released only under this condition, and the field is cleared
            // so it is not released again here.
            if (y_2.a < 21) {
                AudioTrack track = exoPlayer.N;
                if (track != null) {
                    track.release();
                    exoPlayer.N = null;
                }
            }
            exoPlayer.y.j(false);
            exoPlayer.A.h(false);
            exoPlayer.B.h(false);
            l1.e_2 focusManager = exoPlayer.z;
            focusManager.c = null;
            focusManager.a();
            if (!exoPlayer.k.y()) {
                exoPlayer.l.l(10, new o1_2(8));
            }
            exoPlayer.l.k();
            exoPlayer.i.a.removeCallbacksAndMessages(null);
            c_2 bandwidthMeter = exoPlayer.s;
            a_2 analytics = exoPlayer.q;
            ((h_2) bandwidthMeter).b.y(analytics);
            v0_2 currentInfo = exoPlayer.f0;
            if (currentInfo.o) {
                exoPlayer.f0 = currentInfo.a();
            }
            v0_2 idleInfo = exoPlayer.f0.g(1);
            exoPlayer.f0 = idleInfo;
            v0_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayer.f0 = resetInfo;
            resetInfo.p = resetInfo.r;
            exoPlayer.f0.q = 0L;
            m1.y_2 collector = (m1.y_2) exoPlayer.q;
            h1.v_2 collectorHandler = collector.B;
            com.bumptech.glide.c_2.h(collectorHandler);
            collectorHandler.c(new b_2(6, collector));
            exoPlayer.h.a();
            exoPlayer.H();
            // Same pattern for the Surface in P: release, then clear the field.
            Surface surface = exoPlayer.P;
            if (surface != null) {
                surface.release();
                exoPlayer.P = null;
            }
            exoPlayer.a0 = g1.c_2.v;
            player = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_play);
        // Prevent screenshots
        getWindow().setFlags(8192, 8192);

        playerView = findViewById(R.id.player_view);
        orientationButton = findViewById(R.id.toggleOrientationButton);

        AppUtils.getPref(this, "phone");

        // A missing or empty "link" extra ends the activity, and the return keeps the player from
        // being built.
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("link");

        // Check if video URL is valid
        if (videoUrl == null || videoUrl.isEmpty()) {
            Toast.makeText(this, "Invalid video URL", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        try {
            p_2 renderersFactory = new p_2(this);
            l1.p_2 builder = new l1.p_2(this);
            // builder.t is set to true only after the renderer factory is stored; both g checks
            // run while it is still false.
            com.bumptech.glide.c_2.g(!builder.t);
            builder.e = new h8.a_2(0, renderersFactory);
            com.bumptech.glide.c_2.g(!builder.t);
            builder.t = true;
            player = new a0_2(builder);
            playerView.setPlayer(player);
            playerView.f(playerView.e());
            player.l.a(new PlayerErrorListener(this));
        } catch (Exception e) {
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
            player.L(false);  // Equivalent to player.pause()
        }
        // 128 is FLAG_KEEP_SCREEN_ON: added in onResume and cleared here, so the screen stays on
        // only while this activity is in front.
        getWindow().clearFlags(128);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.L(true);  // Equivalent to player.play()
        }
        getWindow().addFlags(128);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The player is kept, paused by onPause, so onResume plays it again; onDestroy releases it.
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

}
