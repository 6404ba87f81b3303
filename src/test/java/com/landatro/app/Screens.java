package com.landatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Shared helpers for the app's screen tests: seeding Firebase, draining the main looper, reading
 * list items and text, and checking started activities. write() always idles the main looper after
 * writing, so listeners see seeded data before a screen is opened. The assert helpers consume the
 * next started intent, so calls must follow the order the clicks happen.
 */
final class Screens {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * keyValues alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
     * missing value.
     */
    static void write(String path, String... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        FirebaseDatabase.getInstance().getReference(path).setValue(map);
        idle();
    }

    static void channel(String key, String name, String category) {
        write("keytwo_live/" + key, "name", name, "category", category,
                "image", "https://img/" + key, "link", "https://live/" + key);
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static View item(ViewGroup list, int index, int id) {
        return list.getChildAt(index).findViewById(id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void assertPlays(Activity activity, View item, String link) {
        item.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(link, play.getStringExtra("link"));
    }

    /**
     * The first click must open an ACTION_VIEW intent with no package, because no handler is
     * installed yet.
     */
    static void assertOpensLink(Activity activity, View button, String link, String pkg) {
        button.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith(link));
        assertNull(intent.getPackage());
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        // Registers a fake activity in pkg that handles https VIEW intents, so the second click is
        // expected to target that package.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
        button.performClick();
        assertEquals(pkg, shadowOf(activity).getNextStartedActivity().getPackage());
    }

    static void assertBarLeavesAndBackGoesHome(Supplier<Activity> open, int[] buttons, Class<?>... screens) {
        // A fresh activity is opened for every button because each click finishes the current one;
        // buttons[i] is paired with screens[i].
        for (int i = 0; i < buttons.length; i++) {
            Activity activity = open.get();
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
            assertTrue(activity.isFinishing());
        }
        Activity activity = open.get();
        // Back from any bar screen starts MainActivity and finishes the current screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }
}
