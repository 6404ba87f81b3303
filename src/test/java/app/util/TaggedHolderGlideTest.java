/*
 * Tests TaggedHolder in its Glide-side roles: a class-pair registry (kind 15), a keyed lock
 * releaser (kind 12), a loader registry, the data callback of a source load (kind 14) and animated
 * image decoding. The shared SourceLoader's callback appends each event as text to events, and
 * deliver removes the oldest one, so each assertion sees just the event its own call produced.
 */
package app.util;

import static load.SourceKind.*;
import static org.junit.Assert.*;

import android.graphics.ImageDecoder;
import cache.KeyLock;
import com.landatro.app.R;
import com.bumptech.glide.load.data.*;
import engine.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.locks.*;
import load.*;
import model.LoaderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pool.ObjectPool;
import registry.ClassEntry;
import com.bumptech.glide.load.model.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderGlideTest {
    private final List<String> events = new ArrayList<>();
    private final SourceLoader loader = new SourceLoader(new DecodeHelper(null), new FetcherCallback() {
        public void onFetcherReady(CacheKey key, Object data, DataFetcher fetcher, SourceKind kind, CacheKey attempted) {
            events.add("ready " + data + " " + kind);
        }

        public void onFetcherFailed(CacheKey attempted, Exception e, DataFetcher fetcher, SourceKind kind) {
            events.add("failed " + kind);
        }

        public void reschedule() {
            events.add("reschedule " + loader.dataToCache);
        }
    });

    private static LoadData request(SourceKind kind) {
        return new LoadData(null, new DataFetcher() {
            public void loadData(DataCallback callback) {}
            public SourceKind getDataSource() { return kind; }
        });
    }

    /**
     * Installs a fresh request as the loader's current one, then feeds data through a holder bound
     * to that same request under the given cache mode.
     */
    private String deliver(int mode, SourceKind kind, Object data) {
        loader.helper.cacheStrategy = new CacheStrategyImpl(mode);
        loader.loadData = request(kind);
        new TaggedHolder(loader.loadData, 14, loader).onDataReady(data);
        return events.remove(0);
    }

    @Test
    public void classRegistryKeepsKeyOrderAndMatchesAssignableEntries() {
        TaggedHolder registry = new TaggedHolder(15);
        registry.getListForKey("a").add(new ClassEntry(CharSequence.class, Long.class));
        registry.getListForKey("b").add(new ClassEntry(Object.class, Number.class));
        registry.getListForKey("b").add(new ClassEntry(String.class, Long.class));
        assertEquals(List.of("a", "b"), registry.first);
        // An entry matches when the queried first class is assignable to its first class and its
        // second class to the queried second class; all three entries match here, but the second
        // Long is not added again.
        assertEquals(List.of(Long.class, Number.class), registry.findAssignableItems(String.class, Number.class));
        assertEquals(List.of(), registry.findAssignableItems(Object.class, Long.class));
    }

    @Test
    public void releaseLockCountsDownThenPoolsAndUnlocks() {
        TaggedHolder locker = new TaggedHolder(12);
        KeyLock lock = new KeyLock();
        lock.interestedThreads = 2;
        lock.lock.lock();
        // Two interested threads and two holds: each release unlocks once and counts down, and at
        // zero the lock leaves the map for the pool.
        lock.lock.lock();
        ((Map) locker.first).put("k", lock);
        locker.releaseLock("k");
        locker.releaseLock("k");
        assertSame(lock, ((ObjectPool) locker.second).poll());
        assertFalse(((ReentrantLock) lock.lock).isHeldByCurrentThread());

        assertThrows(NullPointerException.class, () -> locker.releaseLock("k"));

        locker.first = new HashMap<Object, Object>(Map.of("k", lock)) {
            public Object remove(Object key) {
                return new KeyLock();
            }
        };
        // The stored lock's count is already zero after the two releases, so this release is
        // refused.
        assertThrows(IllegalStateException.class, () -> locker.releaseLock("k"));
        lock.interestedThreads = 1;
        // Now the count does reach zero, but remove hands back a different lock, which is
        // rejected.
        assertThrows(IllegalStateException.class, () -> locker.releaseLock("k"));
    }

    @Test
    public void loaderRegistryListsTheDataClassesForAModel() {
        TaggedHolder registry = new TaggedHolder(new LoaderPool());
        ((LoaderFactory) registry.first).append(CharSequence.class, Long.class);
        assertEquals(List.of(Long.class), registry.getItemsOfType(String.class));
    }

    @Test
    public void fetchCallbacksServeOnlyTheCurrentRequestAndDeferByCacheMode() {
        TaggedHolder replaced = new TaggedHolder(request(LOCAL), 14, loader);
        loader.loadData = request(LOCAL);
        // This holder's request is no longer the loader's current one, so both the data and the
        // failure are ignored.
        replaced.onDataReady("data");
        replaced.onLoadFailed(new IOException());

        // Data that the mode counts as cacheable is kept and the load rescheduled, and anything
        // else is ready at once: mode 1 does not keep remote data, mode 2 keeps local data but not
        // disk-cache data, and mode 0 keeps remote data but not local.
        assertEquals("ready d REMOTE", deliver(1, REMOTE, "d"));
        assertEquals("reschedule d", deliver(2, LOCAL, "d"));
        assertEquals("ready d DATA_DISK_CACHE", deliver(2, DATA_DISK_CACHE, "d"));
        assertEquals("reschedule d", deliver(0, REMOTE, "d"));
        assertEquals("ready d LOCAL", deliver(0, LOCAL, "d"));
        // Null data is not kept, even where remote data would be.
        assertEquals("ready null REMOTE", deliver(0, REMOTE, null));

        new TaggedHolder(loader.loadData, 14, loader).onLoadFailed(new IOException());
        assertEquals(List.of("failed REMOTE"), events);
    }

    @Test
    public void decodeAnimatedImageRejectsAStillImage() {
        ImageDecoder.Source source = ImageDecoder.createSource(
                RuntimeEnvironment.getApplication().getResources(), R.drawable.notification_icon);
        assertThrows(IOException.class, () -> TaggedHolder.decodeAnimatedImage(source, 2, 2, null));
    }
}
