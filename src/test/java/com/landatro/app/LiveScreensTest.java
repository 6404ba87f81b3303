package com.landatro.app;

import static com.landatro.app.Screens.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric tests for the live-channel grid, search and profile screens, run against a Firebase
 * database that is cleared and seeded with three channels before each test. The live grid is
 * checked for tab filtering and opening playback, and the bottom bar and back button for
 * navigation. Search is checked for case-insensitive name matching and the profile for values read
 * from stored preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @Before
    public void startOver() {
        // Clearing the root first leaves exactly the three channels below for every test.
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        channel("a", "Sport One", "Sports");
        // Two names contain "sport" in different cases, which the search test relies on; the third
        // channel is a movie.
        channel("b", "sports two", "Live sports");
        channel("c", "Movie Night", "Movies");
    }

    private static LiveActivity openLive() {
        return Robolectric.buildActivity(LiveActivity.class).setup().get();
    }

    @Test
    public void liveGridFiltersByTabAndPlays() {
        LiveActivity live = openLive();
        idle();
        ViewGroup grid = live.findViewById(R.id.live_recyclerview);
        assertEquals(3, grid.getChildCount());
        assertEquals("Movie Night", text(item(grid, 2, R.id.live_name)));
        assertEquals("https://img/c", item(grid, 2, R.id.live_image).getTag());
        assertEquals(View.GONE, live.findViewById(R.id.live_progress).getVisibility());
        assertEquals(View.VISIBLE, live.findViewById(R.id.category_scroll).getVisibility());

        live.findViewById(R.id.sports).performClick();
        idle();
        // The sports tab keeps channels a and b, whose categories are "Sports" and "Live sports";
        // item 1 is b, so it plays b's link.
        assertEquals(2, grid.getChildCount());
        assertPlays(live, item(grid, 1, R.id.open_live), "https://live/b");

        live.findViewById(R.id.kids).performClick();
        idle();
        // No seeded channel belongs to the kids tab, so the grid empties.
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void liveBarLeavesAndBackGoesHome() {
        assertBarLeavesAndBackGoesHome(LiveScreensTest::openLive, new int[] {R.id.home, R.id.payment, R.id.profile},
                MainActivity.class, PaymentActivity.class, ProfileActivity.class);
    }

    @Test
    public void searchMatchesNamesInAnyCase() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        ViewGroup list = search.findViewById(R.id.search_recyclerview);
        assertEquals(3, list.getChildCount());
        // Filtering happens as the text changes, without idling: "SPORT" matches "Sport One" and
        // "sports two", and "zzz" matches nothing.
        search.searchInput.setText("SPORT");
        assertEquals(2, list.getChildCount());
        search.searchInput.setText("zzz");
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void profileShowsStoredValues() {
        Application app = RuntimeEnvironment.getApplication();
        // Preferences are written before the screen is opened because it reads them while being
        // created.
        AppUtils.setPref(app, "phone", "555");
        AppUtils.setPref(app, "status", "paid");
        AppUtils.setPref(app, "remaining_day", "12");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("555", text(profile.findViewById(R.id.profile_phone)));
        assertEquals("paid", text(profile.findViewById(R.id.profile_status)));
        assertEquals("12", text(profile.findViewById(R.id.profile_days)));
    }
}
