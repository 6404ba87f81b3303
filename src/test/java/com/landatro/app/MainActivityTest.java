package com.landatro.app;

import static com.landatro.app.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

import com.google.firebase.database.FirebaseDatabase;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests for MainActivity against a Firebase database reset before each test to one
 * paid user, whose phone number is also stored as a preference. The tests cover the slider, the
 * sports and movie lists, and the days-left calculation. They also cover leaving when the user has
 * no status, the update prompt from the outdate record, navigation and the double back press to
 * exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void startOver() {
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        AppUtils.setPref(RuntimeEnvironment.getApplication(), "phone", "555");
        // The subscription started 10 days ago and lasts 30 days, so 30 - 10 = 20 remaining days
        // are expected at the end of the first test.
        write("keytwo_users/555", "status", "paid", "date", LocalDate.now().minusDays(10).toString(), "day", "30");
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void showsSliderMatchesMoviesAndDaysLeft() {
        // Adds 14 sports channels, s10 to s23, and two movies.
        for (int i = 10; i < 24; i++) {
            channel("s" + i, "Sports channel number " + i, "Sports");
        }
        channel("m1", "Film one", "Movies");
        channel("m2", "Film two", "Movies");
        MainActivity main = open();

        assertEquals(3, ((ViewGroup) main.findViewById(R.id.image_slider)).getChildCount());

        ViewGroup matches = main.findViewById(R.id.match_recylerview);
        // Only 12 of the 14 sports channels are shown, the first being s12, and names are cut to
        // their first 15 characters plus "...".
        assertEquals(12, matches.getChildCount());
        assertEquals("Sports channel ...", text(item(matches, 0, R.id.live_match_text)));
        assertEquals("https://img/s12", item(matches, 0, R.id.live_match_img).getTag());
        assertEquals(View.VISIBLE, main.findViewById(R.id.match_channel_title).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_progress).getVisibility());

        ViewGroup movies = main.findViewById(R.id.movie_recyclerview);
        assertEquals(2, movies.getChildCount());
        // Movies are listed newest key first: m2 at index 0, m1 at index 1.
        assertEquals("https://img/m2", item(movies, 0, R.id.movie_image).getTag());
        assertPlays(main, item(movies, 1, R.id.movie_image), "https://live/m1");

        assertEquals("20", AppUtils.getPref(main, "remaining_day"));
    }

    @Test
    public void userWithoutStatusLeaves() {
        // Overwriting the user without a status makes the main screen finish itself.
        write("keytwo_users/555", "date", LocalDate.now().toString(), "day", "0");
        assertTrue(open().isFinishing());
    }

    @Test
    public void outdatedAppAsksForTheUpdate() {
        // An update record dated yesterday with version 2.0 produces a dialog that cannot be
        // cancelled.
        write("keytwo_outdate/app", "date", LocalDate.now().minusDays(1).toString(), "version", "2.0", "link", "https://up/app.apk");
        MainActivity main = open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("2.0", text(dialog.findViewById(R.id.app_version)));

        // Install opens the link, preferring Chrome when a Chrome handler exists.
        assertOpensLink(main, dialog.findViewById(R.id.install_update), "https://up/app.apk", "com.android.chrome");

        dialog.findViewById(R.id.later_install).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void noPromptForTheSameVersionOrBeforeTheDate() {
        // Four records that must not prompt: version 1.0, which the test treats as the same
        // version, a future date, no date at all, and a date not written as year-month-day.
        write("keytwo_outdate/app", "date", LocalDate.now().minusDays(1).toString(), "version", "1.0", "link", "x");
        open();
        write("keytwo_outdate/app", "date", LocalDate.now().plusDays(1).toString(), "version", "2.0", "link", "x");
        open();
        write("keytwo_outdate/app", "version", "2.0", "link", "x");
        open();
        write("keytwo_outdate/app", "date", "01/02/2020", "version", "2.0", "link", "x");
        open();
        assertTrue(ShadowAlertDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void navigatesAndExitsOnTheSecondBackPress() {
        MainActivity main = open();
        int[] buttons = {R.id.view_more, R.id.live, R.id.payment, R.id.profile, R.id.search};
        // Both view_more and live lead to LiveActivity.
        Class<?>[] screens = {LiveActivity.class, LiveActivity.class, PaymentActivity.class, ProfileActivity.class, SearchActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals("Press Again To Exit", ShadowToast.getTextOfLatestToast());
        // Waiting 2500 ms lets the exit window lapse, so the next press counts as a first press
        // again and only the quick third press finishes.
        ShadowLooper.idleMainLooper(2500);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
