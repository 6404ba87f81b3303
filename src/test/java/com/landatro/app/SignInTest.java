/*
 * Robolectric tests of phone sign-in, sign-out when another device takes the number, back-press
 * exit and the home channel lists, all run against the Firebase Realtime Database. Each test
 * starts from an emptied database and a fixed ANDROID_ID. It seeds records with write, drives an
 * activity, and then checks stored values, preferences, toasts and the next started activity. Each
 * helper that writes, reads or clicks ends with idle, so queued main-looper work has run before
 * anything is checked.
 */
package com.landatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.util.AppUtils;

import com.google.firebase.database.*;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.snapshot.*;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startOver() {
        // Writing null at the root clears every path, so records seeded by one test never reach
        // the next.
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        // Fixes the device id that the sign-in tests expect to find stored as this-device.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "this-device");
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * keyValues alternates keys and values, e.g. ("status","paid","day","30") gives {status=paid,
     * day=30}. The map replaces everything at path, and an odd count throws on the last key.
     */
    private static void write(String path, String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        FirebaseDatabase.getInstance().getReference(path).setValue(map);
        idle();
    }

    /**
     * The one-element array carries the value out of the anonymous listener. Null comes back for
     * an empty path, a cancelled read or a listener that has not run yet.
     */
    private static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { value[0] = s.getValue(Object.class); }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        return value[0];
    }

    private static AuthenticationActivity submit(String phone) {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        activity.phoneInput.setText(phone);
        activity.submitButton.performClick();
        idle();
        return activity;
    }

    /**
     * An empty number must stop at a toast: the progress bar stays GONE and keytwo_users, emptied
     * by startOver, stays empty.
     */
    @Test
    public void emptyPhoneOnlyWarns() {
        AuthenticationActivity activity = submit("");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNull(read("keytwo_users"));
    }

    /**
     * The seeded record's device is old. Signing in must replace only the device, keep status
     * paid, save phone and status to preferences, open MainActivity and finish.
     */
    @Test
    public void knownNumberSignsInWithThisDevice() {
        write("keytwo_users/555", "status", "paid", "date", "2025-01-01", "day", "30", "device", "old");
        AuthenticationActivity activity = submit("555");
        assertEquals("this-device", read("keytwo_users/555/device"));
        assertEquals("paid", read("keytwo_users/555/status"));
        assertEquals("555", AppUtils.getPref(app, "phone"));
        assertEquals("paid", AppUtils.getPref(app, "status"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newNumberIsRegisteredUnpaid() {
        submit("777");
        Map<?, ?> user = (Map<?, ?>) read("keytwo_users/777");
        assertEquals("unpaid", user.get("status"));
        assertEquals(LocalDate.now().toString(), user.get("date"));
        assertEquals("0", user.get("day"));
        assertEquals("this-device", user.get("device"));
        assertEquals("unpaid", AppUtils.getPref(app, "status"));
    }

    /**
     * Trace: press one shows the toast; 2500 ms of looper time later the count must be back to 0.
     * Press two then counts as a first press again, and only press three finishes.
     */
    @Test
    public void backTwiceExitsButTheFirstPressIsForgottenAfterTwoAndAHalfSeconds() {
        AuthenticationActivity activity = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(0, activity.pressCount);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * The record names another device while preferences still hold 555, so MainActivity must clear
     * the saved phone, start AuthenticationActivity and finish.
     */
    @Test
    public void anotherDeviceSignsThisOneOut() {
        write("keytwo_users/555", "status", "paid", "date", "2025-01-01", "day", "30", "device", "other-device");
        AppUtils.setPref(app, "phone", "555");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(AppUtils.getPref(app, "phone"));
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheLastTwelveSportsChannelsAndFollowsWrites() {
        for (int i = 1; i <= 14; i++) {
            // i runs from 1 to 14, so the keys are sb to so with names S1 to S14. Key a is Movies,
            // and Sportsman at key y must not count as Sports.
            write("keytwo_live/s" + (char) ('a' + i), "name", "S" + i, "category", "Sports");
        }
        write("keytwo_live/a", "name", "M", "category", "Movies");
        write("keytwo_live/y", "name", "SX", "category", "Sportsman");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // There are fourteen sports entries but twelve are expected: the first two by key, S1 and
        // S2, drop out, which leaves S3 to S14 in key order.
        assertEquals(12, main.matchItems.size());
        assertEquals("S3", ((LiveModel) main.matchItems.get(0)).getName());
        assertEquals("S14", ((LiveModel) main.matchItems.get(11)).getName());
        assertEquals("M", ((LiveModel) main.movies.get(0)).getName());

        // sz sorts after so, so the live listener must move S15 into the last slot without the
        // activity being rebuilt.
        write("keytwo_live/sz", "name", "S15", "category", "Sports");
        assertEquals("S15", ((LiveModel) main.matchItems.get(11)).getName());
    }

    /**
     * A limit with both bounds set and no viewFrom side must fail both the hard assertion and
     * validateLimit. Once viewFrom is set to 1, validateLimit accepts it.
     */
    @Test
    public void queryValidationRejectsALimitWithBothBoundsAndNoSide() {
        QueryParams params = new QueryParams();
        params.limit = 12;
        params.indexStartValue = new StringNode(EmptyNode.EMPTY, "Sports");
        params.indexEndValue = new StringNode(EmptyNode.EMPTY, "Sports");
        assertThrows(AssertionError.class, () -> Utilities.hardAssert("Validation of queries failed.", params.isValid()));
        assertThrows(IllegalArgumentException.class, () -> DatabaseReference.validateLimit(params));
        params.viewFrom = 1;
        DatabaseReference.validateLimit(params);
    }
}
