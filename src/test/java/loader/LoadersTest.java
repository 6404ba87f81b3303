/*
 * Robolectric tests for three Glide model loaders. TimeoutUrlLoader's cache path is traced through
 * its shared ModelCache and the static PooledUrlKey pool. MediaStoreUriLoader is checked for which
 * URIs and SDK levels it accepts, and for source keys that depend on the URI alone.
 * LoggingStreamLoader is checked for its data class choice and its log levels.
 */
package loader;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.*;
import android.util.Log;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import java.io.InputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import com.bumptech.glide.load.model.*;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void timeoutUrlLoaderSharesCachedModelsAndUsesDefaultTimeout() {
        UrlModel a = new UrlModel("http://example.com/a.png");
        // With no cache holder the model itself is the source key, and the fetcher gets a timeout
        // of 2500.
        LoadData data = new TimeoutUrlLoader(null).buildLoadData(a, 10, 10, new Options());
        assertSame(a, data.sourceKey);
        assertEquals(2500, ((HttpUrlFetcher) data.fetcher).timeout);

        ModelCache store = new ModelCache(10);
        TimeoutUrlLoader loader = new TimeoutUrlLoader(new CacheHolder(store));
        assertTrue(loader.handles(a));
        // The pool is static and shared across tests, so it is emptied before anything is counted.
        PooledUrlKey.pool.clear();
        loader.buildLoadData(a, 10, 10, new Options());
        // A miss stores the model under a key taken back out of the pool.
        assertEquals(1, store.size());
        assertTrue(PooledUrlKey.pool.isEmpty());
        Object storedKey = store.snapshot().keySet().iterator().next();

        // A new UrlModel with an equal url must hit: the cached a comes back as key and as fetcher
        // url. The lookup key returns to the pool, and it must not be the stored key.
        LoadData hit = loader.buildLoadData(new UrlModel(a.url), 20, 20, new Options());
        assertSame(a, hit.sourceKey);
        assertSame(a, ((HttpUrlFetcher) hit.fetcher).url);
        assertEquals(1, PooledUrlKey.pool.size());
        assertNotSame(storedKey, PooledUrlKey.pool.peek());
    }

    @Test
    public void mediaStoreUriLoaderTakesOnlyMediaStoreUrisOnApi29AndKeysByUri() {
        Application app = app();
        MediaStoreUriLoader loader = new MediaStoreUriLoader(new ContextWrapper(app), null, null, InputStream.class);
        // The loader must keep the application context, not the ContextWrapper it was given.
        assertSame(app, loader.context);
        Uri media = Uri.parse("content://media/external/images/media/7");
        assertTrue(loader.handles(media));
        assertFalse(loader.handles(Uri.parse("content://com.example.files/images/7")));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static shared by every test, so finally restores it even if the check
        // fails. At 28, MediaStore URIs must be refused.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertFalse(loader.handles(media));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        Object key = loader.buildLoadData(media, 10, 10, new Options()).sourceKey;
        // Size and options must not change the key; only a different URI does, here media id 8.
        Object sameUri = loader.buildLoadData(Uri.parse(media.toString()), 300, 200, null).sourceKey;
        assertEquals(key, sameUri);
        assertNotEquals(key, loader.buildLoadData(Uri.parse("content://media/external/images/media/8"), 10, 10, null).sourceKey);
    }

    @Test
    public void loggingStreamLoaderPicksDataClassAndLogsAtEachLevel() {
        assertEquals(InputStream.class, new LoggingStreamLoader(app(), 1).dataClass);
        assertEquals(ParcelFileDescriptor.class, new LoggingStreamLoader(app(), 0).dataClass);
        LoggingStreamLoader logger = new LoggingStreamLoader(app(), 2);
        assertEquals("Glide:Tag", logger.formatTag("Glide:Tag"));
        ShadowLog.clear();
        logger.debug("T", "d");
        logger.info("T", "i");
        logger.warn("T", "w");
        logger.error("T", "e");
        // Each entry is level plus message, e.g. Log.DEBUG (3) + "d" gives "3d", so the check
        // covers both level and order.
        assertEquals(List.of(Log.DEBUG + "d", Log.INFO + "i", Log.WARN + "w", Log.ERROR + "e"),
                ShadowLog.getLogsForTag("T").stream().map(item -> item.type + item.msg).toList());
    }
}
