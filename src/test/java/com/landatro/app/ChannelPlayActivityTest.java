/*
 * Robolectric tests for ChannelPlayActivity that stream from a local HTTP server started before
 * each test and stopped after it. The activity gets its URL from the "link" intent extra, and the
 * tests follow the player through resume, pause, restart and destroy. They check window flags, the
 * orientation toggle and that the player is released once. They also cover a missing link and an
 * unreachable one.
 */
package com.landatro.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager.LayoutParams;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChannelPlayActivityTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, read back in open() so tests never clash on a
        // fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/live.ts", exchange -> {
            // Only /live.ts has a handler; the declared length 4 matches the four zero bytes
            // written, and other paths such as /missing fail.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[4]);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ActivityController<ChannelPlayActivity> open(String path) {
        Intent intent = new Intent().putExtra("link", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        // setup() drives the activity through create, start and resume, so playback can begin at
        // once.
        return Robolectric.buildActivity(ChannelPlayActivity.class, intent).setup();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, draining the main looper each time
        // so player callbacks posted there run; the final assertion fails the test on timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Screens.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean flag(ChannelPlayActivity activity, int flag) {
        return (activity.getWindow().getAttributes().flags & flag) != 0;
    }

    @Test
    public void playsWhileResumedAndReleasesOnce() throws Exception {
        ActivityController<ChannelPlayActivity> controller = open("/live.ts");
        ChannelPlayActivity activity = controller.get();
        waitFor(activity.player::isPlaying);
        assertTrue(flag(activity, LayoutParams.FLAG_SECURE));
        assertTrue(flag(activity, LayoutParams.FLAG_KEEP_SCREEN_ON));

        // Each click toggles orientation, landscape first, then back to portrait.
        activity.orientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.orientationButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // Pausing stops playback and clears the keep-screen-on flag, while FLAG_SECURE is left as
        // it was.
        controller.pause();
        assertFalse(activity.player.isPlaying());
        assertFalse(flag(activity, LayoutParams.FLAG_KEEP_SCREEN_ON));

        // After stop, restart and resume, the same player object plays again rather than a fresh
        // one.
        controller.stop().restart().resume();
        waitFor(activity.player::isPlaying);
        controller.pause().stop().destroy();
        // Counts the player's "Release " log lines: one release in total, even though the activity
        // was paused and stopped twice.
        assertEquals(1, ShadowLog.getLogsForTag("ExoPlayerImpl").stream()
                .filter(log -> log.msg.startsWith("Release ")).count());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingLinkFinishesWithoutPlayer() {
        // With no "link" extra, the activity shows a toast and finishes without ever creating a
        // player.
        ChannelPlayActivity activity = Robolectric.buildActivity(ChannelPlayActivity.class, new Intent()).setup().get();
        assertEquals("Invalid video URL", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.player);
    }

    @Test
    public void unreachableLinkShowsErrorDialog() throws Exception {
        open("/missing");
        // The error dialog appears asynchronously, after the request to the path with no handler
        // fails.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
