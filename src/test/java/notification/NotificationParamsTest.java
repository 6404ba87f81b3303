/*
 * Robolectric tests for NotificationParams. It wraps a push-message Bundle, and through its other
 * constructors it also acts as a latch counter, a list joiner, a side-sheet height helper, a
 * package-name supplier, a JSON writer, a query-view visitor, a lock waiter and a memory-sized
 * cache. The Bundle tests cover prefix fallback, parsing of booleans, numbers, JSON arrays and
 * colors, resource localization and data filtering. Each of the other tests builds one instance
 * around a small fixture and checks its result.
 */
package notification;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;

import bd.SizedCache;
import be.Lock;
import c9.WriterOptions;
import cd.ContextSupplier;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.database.core.*;
import com.google.firebase.database.core.view.*;
import r5.JsonSource;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    private static NotificationParams params(String... kv) {
        return new NotificationParams(bundle(kv));
    }

    @Test
    public void readsPrefixedValuesBooleansAndNumbers() {
        NotificationParams p = params("gcm.notification.title", "old", "gcm.n.body", "new", "gcm.notification.body", "x",
                "gcm.n.t", "TRUE", "gcm.n.one", "1", "gcm.n.no", "yes", "gcm.n.int", "42", "gcm.n.bad", "4x",
                "gcm.n.event_time", "1700000000000");
        // gcm.n.title is absent, so the gcm.notification.title value is read. For body both forms
        // exist, and the gcm.n. one wins.
        assertEquals("old", p.getValue("gcm.n.title"));
        assertEquals("new", p.getValue("gcm.n.body"));
        // TRUE and 1 read as true and yes reads as false; 4x, not a whole number, gives null
        // rather than an exception.
        assertTrue(p.getBoolean("gcm.n.t") && p.getBoolean("gcm.n.one") && !p.getBoolean("gcm.n.no"));
        assertEquals(Integer.valueOf(42), p.getInteger("gcm.n.int"));
        assertNull(p.getInteger("gcm.n.bad"));
        assertEquals(Long.valueOf(1700000000000L), p.getEventTime());
        assertNull(params("gcm.n.event_time", "soon").getEventTime());
        // The flag is found under either prefix, but its value must be 1; the text true is
        // refused.
        assertTrue(NotificationParams.hasNotificationFlag(bundle("gcm.n.e", "1")));
        assertTrue(NotificationParams.hasNotificationFlag(bundle("gcm.notification.e", "1")));
        assertFalse(NotificationParams.hasNotificationFlag(bundle("gcm.n.e", "true")));
        // Only the gcm.n. prefix is stripped; a gcm.notification. key comes back whole.
        assertEquals("title", NotificationParams.stripPrefix("gcm.n.title"));
        assertEquals("gcm.notification.title", NotificationParams.stripPrefix("gcm.notification.title"));
    }

    @Test
    public void readsJsonArraysVibrationAndLights() {
        NotificationParams p = params("gcm.n.m", "[1,", "gcm.n.vibrate_timings", "[0,200]",
                "gcm.n.light_settings", "[\"#ff0000\",100,200]");
        assertNull(p.getJsonArray("gcm.n.m"));
        assertArrayEquals(new long[] {0, 200}, p.getVibrateTimings());
        assertNull(params("gcm.n.vibrate_timings", "[200]").getVibrateTimings());
        // #ff0000 becomes opaque red, 0xffff0000, followed by 100 and 200. A black color or an
        // array with only two entries gives null.
        assertArrayEquals(new int[] {0xffff0000, 100, 200}, p.getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        assertNull(params("gcm.n.light_settings", "[\"#ff0000\",1]").getLightSettings());
    }

    @Test
    public void localizesByResourceKeyAndFiltersData() {
        Resources res = app.getResources();
        String pkg = "android";
        NotificationParams p = params("gcm.n.title", "Literal", "gcm.n.title_loc_key", "ok",
                "gcm.n.body_loc_key", "ok", "gcm.n.x_loc_key", "no_such_string",
                "gcm.n.s_loc_key", "fileSizeSuffix", "gcm.n.s_loc_args", "[5,\"MB\"]",
                "gcm.n.m_loc_key", "fileSizeSuffix", "gcm.n.m_loc_args", "[5]",
                "google.c.a.e", "1", "from", "sender", "other", "o");
        // A literal title wins over its _loc_key. Body has only the key, so it resolves to the
        // framework string OK.
        assertEquals("Literal", p.getLocalizedString(res, pkg, "gcm.n.title"));
        assertEquals("OK", p.getLocalizedString(res, pkg, "gcm.n.body"));
        assertNull(p.getLocalizedString(res, pkg, "gcm.n.x"));
        assertNull(p.getLocalizedString(res, pkg, "gcm.n.none"));
        // fileSizeSuffix takes two arguments, so [5,"MB"] formats to "5 MB". [5] supplies too few
        // and gives null rather than throwing.
        assertEquals("5 MB", p.getLocalizedString(res, pkg, "gcm.n.s"));
        assertNull(p.getLocalizedString(res, pkg, "gcm.n.m"));
        // getFilteredData keeps only google.c.a.e and from here and drops the gcm.n. keys and
        // other; getValue still reads other.
        assertEquals(new HashSet<>(List.of("google.c.a.e", "from")), p.getFilteredData().keySet());
        assertEquals("o", p.getValue("other"));
    }

    @Test
    public void latchJoinerSideSheetAndContextProvider() {
        CountDownLatch countdown = new CountDownLatch(3);
        NotificationParams latch = new NotificationParams(3, countdown);
        latch.onSuccess(null);
        latch.onFailure(new Exception());
        latch.complete();
        // onSuccess, onFailure and complete must each count down once, taking the latch from 3 to
        // 0.
        assertEquals(0, countdown.getCount());
        StringBuilder sb = new StringBuilder();
        NotificationParams joiner = new NotificationParams(", ");
        joiner.appendJoined(sb, new ArrayList<>(List.of("a", 1, "c")));
        joiner.appendJoined(sb, new ArrayList<>());
        // Items are joined through their text with the separator, so "a", 1 and "c" give "a, 1,
        // c", and an empty list appends nothing. A null item or a null separator throws.
        assertEquals("a, 1, c", sb.toString());
        assertThrows(NullPointerException.class, () -> joiner.appendJoined(sb, new ArrayList<>(Arrays.asList("d", null))));
        assertThrows(NullPointerException.class, () -> new NotificationParams((String) null));

        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.parentHeight = 100;
        sheet.insetTop = 10;
        sheet.insetBottom = 20;
        NotificationParams side = new NotificationParams(sheet);
        // Available height is the parent height minus both insets, 100 - 10 - 20 = 70, and it is
        // floored at 0: 100 - 90 - 20 = -10 gives 0.
        assertEquals(70, side.getAvailableHeight());
        sheet.insetTop = 90;
        assertEquals(0, side.getAvailableHeight());

        // get must return the supplied context's package name, and must throw NullPointerException
        // when that name is null.
        assertEquals("com.landatro.app", new NotificationParams(0, (ContextSupplier) () -> app).get());
        Context noName = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return null;
            }
        };
        assertThrows(NullPointerException.class, () -> new NotificationParams(0, (ContextSupplier) () -> noName).get());
    }

    /**
     * Returns what writeTo wrote. Writing ! afterwards and finding it right after that text shows
     * that writeTo flushed its output and left the writer open.
     */
    private static String write(WriterOptions options, Object value) throws Exception {
        StringWriter out = new StringWriter();
        BufferedWriter writer = new BufferedWriter(out);
        new NotificationParams(0, options).writeTo(new JsonSource(value), writer);
        String text = out.toString();
        writer.write("!");
        writer.flush();
        assertEquals(text + "!", out.toString());
        return text;
    }

    @Test
    public void writesJsonWithOptions() throws Exception {
        WriterOptions strict = new WriterOptions(null, false, false, false);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("b", null);
        map.put("c", "<&>");
        assertEquals("{\n  \"b\": null,\n  \"c\": \"\\u003c\\u0026\\u003e\"\n}", write(new WriterOptions("  ", false, true, true), map));
        assertEquals("{\"c\":\"<&>\"}", write(strict, map));
        // NaN is written only when the second option is true; the strict options reject it with
        // IllegalArgumentException.
        assertEquals("NaN", write(new WriterOptions(null, true, false, false), Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> write(strict, Double.NaN));
    }

    @Test
    public void visitsFirstViewOnlyWhenCompleteAtNonRootPath() {
        Key ordered = new Key("live", "name", 0), limited = new Key("live", "name", 5), plain = new Key("live", null, 0);
        List<Key> dispatched = new ArrayList<>(), tagged = new ArrayList<>(List.of(ordered, limited));
        NotificationParams visitor = new NotificationParams(0, new DispatchHolder(dispatched::add, tagged));
        Result result = new Result(List.of(new Entry(ordered), new Entry(limited)), true);
        // At path live only the first entry is handled. plain, which is ordered without its second
        // field, is dispatched, and ordered leaves the tagged list. Key must compare by value,
        // since plain is a separate object.
        visitor.visitNode(new Batch("live"), result, null);
        assertEquals(List.of(plain), dispatched);
        assertEquals(List.of(limited), tagged);
        // At the root both entries are handled: plain is dispatched again and limited is
        // dispatched unchanged, and the tagged list ends empty.
        visitor.visitNode(new Batch(""), result, null);
        assertEquals(List.of(plain, plain, limited), dispatched);
        assertTrue(tagged.isEmpty());
    }

    @Test
    public void awaitLockWaitsForHolder() throws Exception {
        Lock lock = new Lock();
        Thread waiter = new Thread(() -> new NotificationParams(0, lock).awaitLock());
        // The waiter starts while this thread holds lock's monitor, so awaitLock must still be
        // blocked after 100 ms. Leaving the block lets it finish, and the last join waits for
        // that.
        synchronized (lock) {
            waiter.start();
            waiter.join(100);
            assertTrue(waiter.isAlive());
        }
        waiter.join();
    }

    @Test
    public void sizesCacheAndPicksRolePayloads() {
        ActivityManager am = app.getSystemService(ActivityManager.class);
        shadowOf(am).setMemoryClass(48);
        // With memory class 48 the expected size is 48 × 1048576 / 7 = 50331648 / 7, which is
        // 7190235 after integer division.
        assertEquals(7190235, ((SizedCache) new NotificationParams(app).payload).maxSize());
        // Setting flag bit 1048576 in the application info must switch the formula to the large
        // memory class.
        app.getApplicationInfo().flags |= 1048576;
        assertEquals(am.getLargeMemoryClass() * 1048576L / 7, ((SizedCache) new NotificationParams(app).payload).maxSize());
    }
}
