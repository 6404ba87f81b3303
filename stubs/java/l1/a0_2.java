// Stand-in for Media3's ExoPlayerImpl: a plain player that opens its source's stream and plays when asked.
package l1;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import a2.h_2;
import app.dispatch.a_2;
import playback.PlaybackError;
import w1.i0_2;

public class a0_2 {
    public final h1.v_2 i = new h1.v_2(new Handler(Looper.getMainLooper()));
    public final InternalPlayer k = new InternalPlayer();
    public final ListenerSet l = new ListenerSet();
    public final a_2 q = new m1.y_2(new h1.v_2(new Handler(Looper.getMainLooper())));
    public final a2.c_2 s;
    public final TrackSelector h = new TrackSelector();
    public final AudioBecomingNoisyManager y;
    public final e_2 z;
    public final LockManager A = new LockManager();
    public final LockManager B = new LockManager();
    public AudioTrack N;
    public Surface P;
    public g1.c_2 a0 = g1.c_2.v;
    public v0_2 f0 = new v0_2();

    public a0_2(p_2 builder) {
        Context context = builder.context.getApplicationContext();
        h_2 bandwidthMeter = new h_2();
        bandwidthMeter.b.add(q);
        s = bandwidthMeter;
        y = new AudioBecomingNoisyManager(context, this);
        z = new e_2(context, this);
    }

    public void setMediaSource(i0_2 source) {
        T();
        v0_2 next = f0.g(1);
        next.b = source;
        f0 = next;
    }

    /** Opens the source on the playback thread; the result comes back through i. */
    public void prepare() {
        T();
        if (f0.state != 1) {
            return;
        }
        set(2, f0.playWhenReady);
        k.prepare(this, f0.b);
    }

    /** setPlayWhenReady: plays only while audio focus is granted. */
    public void L(boolean playWhenReady) {
        T();
        set(f0.state, z.request(playWhenReady));
    }

    public boolean isPlaying() {
        return f0.state == 3 && f0.playWhenReady;
    }

    void onPrepared() {
        if (f0.state == 2) {
            set(3, f0.playWhenReady);
        }
    }

    void onError(PlaybackError error) {
        if (f0.state == 2) {
            set(1, f0.playWhenReady);
            l.l(10, listener -> listener.onPlayerError(error));
        }
    }

    private void set(int state, boolean playWhenReady) {
        v0_2 next = f0.g(state);
        next.playWhenReady = playWhenReady;
        f0 = next;
        boolean playing = isPlaying();
        y.j(playing);
        A.h(playing);
        B.h(playing);
    }

    /** verifyApplicationThread. */
    public void T() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** removeSurfaceCallbacks: no video surface is ever attached to this player, so none are held. */
    public void H() {
    }
}
