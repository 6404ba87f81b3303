/*
 * Bundles many unrelated helpers into one holder made of an integer tag and two untyped slots,
 * `first` and `second`. Each constructor decides what the slots hold, and each method casts them
 * to the types it expects, so a method works only on an instance built by the matching
 * constructor. The roles include relaying media-source and DRM events into a playlist's
 * coordinates, emoji support for an `EditText`, keyed lock bookkeeping, a class registry,
 * work-dependency SQL queries, a cross-process file lock, window-insets handling, Glide fetch
 * callbacks, WebSocket sends, token refresh and a filtered live-stream list. No state is shared
 * between instances; each one carries only its own two slots.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoaderCache;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.landatro.app.LiveActivity;
import com.landatro.app.LiveModel;
import com.landatro.app.R;

import auth.CallbackExecutor;
import auth.TokenProvider;

import bits.BitReader;
import bits.SheetInsetsState;

import cache.KeyLock;

import callbacks.AvailabilityCallback;

import collection.ChildKey;
import collection.EntryVisitor;
import collection.TokenCallback;
import collection.TokenListener;

import common.CommonUtils;

import connection.ConnectionManager;
import connection.SendTask;

import decode.HeaderListener;

import deferred.DeferredProvider;

import drm.DrmEventListener;

import emoji.EmojiTextHelper;

import engine.CacheStrategy;
import engine.CacheStrategyImpl;
import engine.FetcherCallback;
import engine.SourceCacheKey;
import engine.SourceLoader;

import extract.ExtractOutput;

import graphics.InsetValues;

import iteration.ChildIterable;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import layout.LayoutUtils;

import load.CacheKey;
import load.SourceKind;

import manifest.FilterableManifest;

import mediautil.ByteReader;
import mediautil.IntEventTask;
import mediautil.TimestampAligner;

import messaging.InlineExecutor;
import messaging.ResultContinuation;
import messaging.RpcClient;

import model.LoaderFactory;

import playlist.DrmErrorTask;
import playlist.LoadErrorTask;
import playlist.LoadEventTask;
import playlist.MediaLoadDataTask;
import playlist.PeriodEventTask;
import playlist.SourceHolder;
import playlist.SourceList;

import pool.ObjectPool;

import provider.OptionalProvider;

import refresh.RefreshContinuation;
import refresh.TokenSourceImpl;

import registry.ClassEntry;

import requests.PendingRequests;
import requests.RequestStream;

import resource.DrawableResource;

import room.Database;
import room.SqlQuery;

import source.LoadData;
import source.LoadInfo;
import source.PeriodId;
import source.SourceEventListener;

import styles.StyleableAttrs;

import support.RelativePadding;
import support.StreamParser;

import tasks.PendingTask;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskRunners;
import tasks.TaskSource;

import token.TokenListenerTask;
import token.TokenResultListener;

import tokens.TokenSource;

import ts.ProgramMapReader;
import ts.SectionBuffer;
import ts.SectionConsumer;
import ts.StreamExtractor;
import ts.TrackIdSource;

import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewInsets;

import websocket.SocketMessage;
import websocket.WebSocketClient;

/**
 * Only `toString` and `onApplyWindowInsets` branch on `kind`. Every other method trusts the caller
 * to have picked an instance whose slots match its casts.
 */
public final class TaggedHolder implements SourceEventListener, DrmEventListener, StreamParser, SectionConsumer,
        InsetsListener, DataFetcher.DataCallback, TaskContinuation, TaskCompleteListener, EntryVisitor,
        TokenProvider, ValueEventListener {
    /**
     * Tag set by each constructor or passed in by the generic ones. A value of 3 or 6 changes
     * `toString`, and 10 selects the pager branch of `onApplyWindowInsets`.
     */
    public int kind;
    /**
     * Untyped slot whose type depends on the constructor: resources, a view, a query target, a
     * lock channel, a filter string and so on.
     */
    public Object first;
    /**
     * Second untyped slot, paired with `first`; the methods below cast it independently.
     */
    public Object second;

    /**
     * Stores the app's `Resources` and the package that owns a string resource of this app's `R`.
     * `getStringResource` later resolves names inside that package.
     */
    public TaggedHolder(Context context) {
        kind = 20;
        CommonUtils.requireNonNull(context);
        Resources resources = context.getResources();
        first = resources;
        // Deriving the package from a known resource id keeps identifier lookups scoped to the
        // package that defines that string.
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public TaggedHolder(Uri uri) {
        kind=4;
        first = uri;
    }

    /**
     * Pairs the field with an emoji helper that `wrapKeyListener`, `applyStyledAttributes` and
     * `wrapInputConnection` all go through.
     */
    public TaggedHolder(EditText editText) {
        kind=1;
        first = editText;
        second = new EmojiTextHelper(editText);
    }

    /**
     * Only `second` is set; `setCardPadding` is the method that reads it.
     */
    public TaggedHolder(CardView cardView) {
        kind=2;
        second = cardView;
    }

    /**
     * The `Rect` is scratch storage that `onApplyWindowInsets` overwrites on every pass, so one
     * instance serves every dispatch.
     */
    public TaggedHolder(ViewPager viewPager) {
        kind = 10;
        second = viewPager;
        first = new Rect();
    }

    /**
     * The 4-byte `BitReader` holds one program entry at a time while `readTrackSelection` parses
     * the association section; each loop iteration refills it.
     */
    public TaggedHolder(StreamExtractor extractor) {
        kind = 9;
        second = extractor;
        first = new BitReader(new byte[4], 1);
    }

    /**
     * The reference starts empty and is filled only by the provider's availability callback. Until
     * then `fetchWithCallback` answers null.
     */
    public TaggedHolder(DeferredProvider holder) {
        kind=22;
        first = holder;
        second = new AtomicReference<>();
        ((OptionalProvider)holder).whenAvailable(new AvailabilityCallback(26,this));
    }

    /**
     * Wraps the pool in a `LoaderFactory` and defers to the factory constructor, so both paths end
     * with tag 13.
     */
    public TaggedHolder(LoaderPool pool) {
        this(new LoaderFactory(pool));
    }


    /**
     * `getItemsOfType` reads the factory in `first`; the `ModelLoaderCache` in `second` starts
     * empty.
     */
    public TaggedHolder(LoaderFactory factory) {
        kind=13;
        second = new ModelLoaderCache();
        first = factory;
    }

    /**
     * Generic form with argument order first, tag, second. The next constructor takes second,
     * first, tag instead, so callers must not swap them.
     */
    public TaggedHolder(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Same fields as the constructor above, but in the order second, first, tag.
     */
    public TaggedHolder(Object second, Object first, int i) {
        this.kind = i;
        this.second = second;
        this.first = first;
    }

    /**
     * The database in `first` is what `hasUnfinishedPrerequisites` and `findDependentWorkIds`
     * query.
     */
    public TaggedHolder(Database database) {
        kind = 0;
        first = database;
        second = new DatabaseAdapter(this, database, 0);
    }

    /**
     * Registering as the client's listener routes client events to this holder. `runOnExecutor`
     * uses the manager, and `writeStringBytes` and `clearAll` use the client.
     */
    public TaggedHolder(ConnectionManager manager, WebSocketClient client) {
        kind = 23;
        second = manager;
        first = client;
        client.listener = this;
    }

    public TaggedHolder(ConnectionManager manager, WebSocketClient client, int i) {
        this(manager, client);
    }

    /**
     * Opens or creates a lock file in the app's files directory and blocks in `FileChannel.lock()`
     * until it holds an exclusive lock shared across processes. On success it returns a tag-25
     * holder with the channel in `first` and the lock in `second`, which `closeLock` undoes. On
     * any failure it returns null, so callers must handle a missing lock.
     */
    public static TaggedHolder acquireFidLock(Context context) {
        FileChannel channel = null;
        FileLock lock2 = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            lock2 = channel.lock();

            return new TaggedHolder(channel, 25, lock2);
        } catch (IOException | Error | OverlappingFileLockException th) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
            // The lock is released before the channel closes, mirroring `closeLock`; each cleanup
            // step swallows its own `IOException`.
            if (lock2 != null) {
                try {
                    lock2.release();
                } catch (IOException e) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                }
            }
            return null;
        }
    }

    /**
     * Tag 12 sets up the key-to-lock map and lock pool used by `releaseLock`. Tag 15 sets up the
     * ordered key list and bucket map used by `getListForKey` and `findAssignableItems`. Tag 17
     * stores an empty string and a list. Any other tag leaves both slots null.
     */
    public TaggedHolder(int i) {
        kind = i;
        if (i == 12) {
            first = new HashMap<>();
            second = new ObjectPool(26);
        } else if (i == 15) {
            first = new ArrayList<>();
            second = new HashMap<>();
        } else if (i == 17) {
            first = "";
            second = new ArrayList<>();
        }
    }

    /**
     * Valid only on a holder returned by `acquireFidLock`. An `IOException` is logged rather than
     * thrown.
     */
    public final void closeLock() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * The `HeaderListener` gets the requested size and options while the image header is decoded.
     * Only an `AnimatedImageDrawable` is accepted and wrapped with tag 2; any other drawable type
     * is reported as an `IOException`.
     */
    public static DrawableResource decodeAnimatedImage(ImageDecoder.Source source, int i, int i2, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new HeaderListener(i, i2, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(2, (AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    /**
     * Maps a child source's window index and period id into the list's coordinates. The index is
     * offset by `firstWindowIndex`: with 3 and 1 the result is 4. A null id yields that index with
     * a null id. A non-null id must match an active period by sequence number; it is then
     * rewritten with a period uid of the pair (holder uid, child period uid), and with no match
     * the method returns null.
     */
    public final Pair buildPair(int windowIndex, PeriodId mediaPeriodId) {
        PeriodId mediaPeriodId2 = null;
        if (mediaPeriodId != null) {
            // Linear scan that compares only sequence numbers; the first match wins.
            for (int type = 0; type < ((SourceHolder) first).activePeriodIds.size(); type++) {
                if (((SourceHolder) first).activePeriodIds.get(type).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    mediaPeriodId2 = mediaPeriodId.withPeriodUid(Pair.create(((SourceHolder) this.first).uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            // Returning null makes every event callback drop the event instead of posting it.
            if (mediaPeriodId2 == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(((SourceHolder) first).firstWindowIndex + windowIndex), mediaPeriodId2);
    }

    /**
     * Number key listeners are returned unchanged; every other listener is wrapped by the emoji
     * helper.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return ((EmojiTextHelper) this.second).impl.getKeyListener(keyListener);
    }

    /**
     * Records each key once, in first-seen order, in the list in `first`, and lazily creates its
     * bucket in the map. It returns the live bucket, so callers that add to it change the
     * registry. The first call with "a" leaves keys ["a"] and map {a: []}; a second call returns
     * that same list.
     */
    public final synchronized List getListForKey(String str) {
        if (!((List) first).contains(str)) {
            ((List) first).add(str);
        }
        List list = (List) ((Map) second).get(str);
        if (list != null) {
            return list;
        }
        list = new ArrayList();
        ((Map) second).put(str, list);
        return list;
    }

    /**
     * Each media event callback follows the same shape: translate through `buildPair`, then post a
     * task to the list's event handler. The task's tag tells the kinds of event apart.
     */
    @Override
    public final void onLoadError(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new LoadErrorTask(this, buildPair, loadInfo, loadData, iOException, z, 0));
        }
    }

    /**
     * Walks buckets in key order and keeps the target class of each entry whose source class is a
     * supertype of `primaryClass` and whose target class is a subtype of `secondaryClass`. Take an
     * entry `Object` to `String` with primary `Integer` and secondary `CharSequence`: both checks
     * hold, so `String` is added once. The `contains` check drops duplicates across buckets.
     */
    public final synchronized ArrayList findAssignableItems(Class primaryClass, Class secondaryClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String listForKey : (List<String>) first) {
            List<ClassEntry> listForKey2 = (List) ((Map) second).get(listForKey);
            if (listForKey2 != null) {
                for (ClassEntry entry : listForKey2) {
                    if (entry.fromClass.isAssignableFrom(primaryClass) && secondaryClass.isAssignableFrom(entry.toClass) && !arrayList.contains(entry.toClass)) {
                        arrayList.add(entry.toClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * `getIdentifier` returns 0 for an unknown name, and that case yields null instead of a lookup
     * exception.
     */
    public final String getStringResource(String str) {
        Resources resources = (Resources) this.first;
        String str2 = (String) this.second;
        int identifier = resources.getIdentifier(str, "string", str2);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    /**
     * The SQL yields 1 when the count of prerequisite rows for this work id whose referenced spec
     * matches the state filter is zero. The method then returns true, and it returns false when
     * any row matches or no result row comes back.
     */
    public final boolean hasUnfinishedPrerequisites(String str) {
        SqlQuery query = SqlQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        // A null id binds SQL NULL. Since `work_spec_id = NULL` never matches, the count is 0 and
        // the method returns true.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        ((Database) first).assertNotInTransaction();
        boolean z = false;
        Cursor cursor = CommonUtils.queryDatabase((Database) first, query);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    z = true;
                }
            }
            return z;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads one boolean from the `textView` styleable at index 14, defaulting to true when it is
     * absent. The `TypedArray` is recycled before the value is applied to the emoji helper.
     */
    public final void applyStyledAttributes(AttributeSet attributeSet, int defStyleAttrs) {
        TypedArray obtainStyledAttributes = ((EditText) first).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.textView, defStyleAttrs, 0);
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((EmojiTextHelper) this.second).impl.setEnabled(z);
    }

    /**
     * A null connection passes through as null; only a real connection is wrapped.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiTextHelper helper = (EmojiTextHelper) this.second;
        if (inputConnection != null) {
            inputConnection = helper.impl.createInputConnection(inputConnection, editorInfo);
        }
        return inputConnection;
    }

    /**
     * Posts a period event with tag 3. The other DRM callbacks post tag 1 when a session is
     * acquired and tag 0 when it is released.
     */
    @Override
    public final void onDrmKeysRestored(int i, PeriodId periodId) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new PeriodEventTask(this, buildPair, 3));
        }
    }

    /**
     * Load events share `LoadEventTask`: started posts tag 2, completed posts 0 and canceled posts
     * 1.
     */
    @Override
    public final void onLoadStarted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new LoadEventTask(this, buildPair, loadInfo, loadData, 2));
        }
    }

    /**
     * Posts a period event with tag 1 once the translated pair exists.
     */
    @Override
    public final void onDrmSessionAcquired(int i, PeriodId periodId) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new PeriodEventTask(this, buildPair, 1));
        }
    }

    /**
     * Hands the message to the connection manager's executor as a `SendTask`, not to the calling
     * thread.
     */
    public final void runOnExecutor(SocketMessage message) {
        ((ConnectionManager) this.second).executor.execute(new SendTask(this, 1, message));
    }

    /**
     * Under this holder's monitor it counts down the key's interested threads. At zero it removes
     * the entry and returns the `KeyLock` to the pool: a count of 2 drops to 1 and the entry
     * stays, while 1 drops to 0 and the entry is pooled. A missing key or a count below 1 throws.
     */
    public final void releaseLock(String str) {
        KeyLock keyLock;
        synchronized (this) {
            Object obj = ((Map) this.first).get(str);
            com.bumptech.glide.util.Preconditions.checkNotNull(obj);
            keyLock = (KeyLock) obj;
            int i = keyLock.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + keyLock.interestedThreads);
            }
            int i2 = i - 1;
            keyLock.interestedThreads = i2;
            if (i2 == 0) {
                KeyLock removedLock = (KeyLock) ((Map) this.first).remove(str);
                // The removed object must be the one just counted down; any other object raises
                // `IllegalStateException`.
                if (removedLock.equals(keyLock)) {
                    ((ObjectPool) second).offer(removedLock);
                } else {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock + ", but actually removed: " + removedLock + ", safeKey: " + str);
                }
            }
        }
        // The underlying lock is unlocked only after the bookkeeping and outside the monitor.
        keyLock.lock.unlock();
    }

    /**
     * Intentionally empty implementation of the interface callback.
     */
    @Override
    public final void onEmptyCallback() {
    }

    /**
     * Completed load posts tag 0, matching the started and canceled callbacks above.
     */
    @Override
    public final void onLoadCompleted(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new LoadEventTask(this, buildPair, loadInfo, loadData, 0));
        }
    }



    /**
     * Locking on the client keeps frames sent from different threads whole. The string is encoded
     * with the client's charset and sent as frame type 1.
     */
    public final void writeStringBytes(String str) {
        WebSocketClient client = (WebSocketClient) this.first;
        synchronized (client) {
            client.sendFrame((byte) 1, str.getBytes(WebSocketClient.charset));
        }
    }

    /**
     * The values are stored first. Each side passed on is the given value plus the matching side
     * of mContentPadding, so left 4 with mContentPadding.left 2 gives 6.
     */
    public final void setCardPadding(int left, int top, int right, int bottom) {
        ((CardView)second).mShadowBounds.set(left, top, right, bottom);
        CardView cardView = (CardView)second;
        CardView.setSuperPadding(cardView, left + cardView.mContentPadding.left, top + cardView.mContentPadding.top,
                right + cardView.mContentPadding.right, bottom + cardView.mContentPadding.bottom);
    }

    /**
     * If the task succeeded with a bundle containing "google.messenger", the stored request is
     * sent again through the client. The chained task is returned in that case. Otherwise,
     * failures included, the original task is returned unchanged.
     */
    @Override
    public final Object resolveResultBundle(PendingTask task) {
        RpcClient client = (RpcClient) this.first;
        Bundle request = (Bundle) this.second;
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = client.send(request).continueWith(InlineExecutor.instance, ResultContinuation.instance);
            }
        }
        return task;
    }

    /**
     * Proceeds only when the first byte is 0 and the next byte has its top bit set; otherwise the
     * section is ignored. It then skips 6 bytes and reads the rest as 4-byte entries, so 12 bytes
     * left give 3 entries and a remainder under 4 is ignored. An entry whose 16-bit number is 0 is
     * skipped. Any other entry registers a `ProgramMapReader` for its 13-bit PID and increments
     * `remainingPmts`.
     */
    @Override
    public final void readTrackSelection(ByteReader reader) {
        boolean isIfrInited = true;

        int tableID;
        int pid;
        int transportError = reader.readUnsignedByte();
        if (transportError == 0) {
            transportError = reader.readUnsignedByte();
            if ((transportError & 128) != 0) {

                reader.skipBytes(6);
                transportError = reader.bytesLeft();
                for (int i = 0; i < transportError / 4; i = tableID + 1) {
                    BitReader bitReader = (BitReader) this.first;
                    reader.readBytes(bitReader.data, 0, 4);
                    ((BitReader) this.first).setPosition(0);
                    pid = ((BitReader) this.first).readBits(16);
                    ((BitReader) this.first).skipBits(3);
                    if (pid == 0) {
                        ((BitReader) this.first).skipBits(13);
                    } else {
                        pid = ((BitReader) this.first).readBits(13);
                        // A PID that already has a reader is left alone, so repeated entries are
                        // counted once in `remainingPmts`.
                        if (((StreamExtractor) this.second).payloadReaders.get(pid) == null) {
                            StreamExtractor extractor = (StreamExtractor) this.second;
                            extractor.payloadReaders.put(pid, new SectionBuffer(new ProgramMapReader(extractor, pid)));
                            ((StreamExtractor) this.second).remainingPmts++;
                        }
                    }
                    tableID = i;
                }
                StreamExtractor extractor = (StreamExtractor) this.second;
                // Unless the extractor's mode is 2, the reader under key 0 is removed after one
                // full section has been handled.
                if (extractor.mode == 2) {
                    isIfrInited = false;
                }
                if (isIfrInited) {
                    extractor.payloadReaders.remove(0);
                }
                return;
            }
        }
    }

    /**
     * Intentionally empty implementation of the interface callback.
     */
    @Override
    public final void onTrackSetup(TimestampAligner timestampAligner, ExtractOutput output, TrackIdSource trackIdSource) {
    }

    /**
     * Appends an immutable (key, value) entry to the list in `first`, ignores the third argument
     * and returns null.
     */
    @Override
    public final Object collectEntry(ChildKey key, Object obj, Object obj2) {
        ((List) this.first).add(new AbstractMap.SimpleImmutableEntry(key, obj));
        return null;
    }

    /**
     * Media-load events share `MediaLoadDataTask`: started posts tag 0 and completed posts tag 1.
     */
    @Override
    public final void onMediaLoadStarted(int i, PeriodId periodId, LoadData loadData) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new MediaLoadDataTask(this, buildPair, loadData, 0));
        }
    }

    @Override
    public final void onMediaLoadCompleted(int i, PeriodId periodId, LoadData loadData) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new MediaLoadDataTask(this, buildPair, loadData, 1));
        }
    }

    /**
     * Delegates parsing to the wrapped parser. A non-empty stream-key list yields a filtered copy
     * of the manifest; a null or empty list yields the manifest as parsed.
     */
    @Override
    public final Object loadWithInterceptors(Uri uri, RequestStream stream) throws IOException {
        FilterableManifest manifest = (FilterableManifest) ((StreamParser) first).loadWithInterceptors(uri, stream);
        List streamKeys = (List) second;
        return streamKeys != null && !streamKeys.isEmpty() ? (FilterableManifest) manifest.copy((List) second) : manifest;
    }

    /**
     * Forwards the failure only when the loader's current load data is the very object this
     * callback was created for. Callbacks from a superseded request are ignored.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        SourceLoader loader = (SourceLoader) this.second;
        com.bumptech.glide.load.model.LoadData request = (com.bumptech.glide.load.model.LoadData) this.first;
        com.bumptech.glide.load.model.LoadData currentRequest = loader.loadData;
        if (currentRequest != null && currentRequest == request) {
            SourceLoader loader2 = (SourceLoader) this.second;
            com.bumptech.glide.load.model.LoadData request2 = (com.bumptech.glide.load.model.LoadData) this.first;
            FetcherCallback callback = loader2.callback;
            SourceCacheKey originalKey = loader2.originalKey;
            DataFetcher fetcher = request2.fetcher;
            callback.onFetcherFailed(originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    /**
     * If no token source has arrived yet, the callback gets null at once. Otherwise a refresh is
     * chained on the pending task using the source's executor, with the flag passed through.
     * Success and failure listeners both run immediately on completion and report through
     * `TokenResultListener`, with tags 0 and 1.
     */
    @Override
    public final void fetchWithCallback(boolean z, TokenCallback callback) {
        TokenSource tokenSource = (TokenSource) ((AtomicReference)second).get();
        if (tokenSource != null) {
            TokenSourceImpl impl = (TokenSourceImpl) tokenSource;
            Executor executor = impl.executor;
            PendingTask task = impl.pendingTask.continueWithTask(executor, new RefreshContinuation(impl, z));
            task.addSuccessListener(TaskRunners.immediate, new TokenResultListener(callback,0));
            task.addFailureListener(TaskRunners.immediate, new TokenResultListener(callback,1));
            return;
        }
        callback.onResult(null);
    }

    @Override
    public final void onMediaLoadAborted(int i, PeriodId periodId) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new PeriodEventTask(this, buildPair, 2));
        }
    }

    /**
     * Rebuilds the list on each change. It clears the items, hides the progress bar (`View.GONE`)
     * and shows the category scroll (`View.VISIBLE`), then keeps each child whose category
     * contains the filter in `first`, ignoring case. Filter "sport" keeps category "Live Sports".
     * The exact filter "all" keeps every child, including those with a null category.
     */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ((LiveActivity) this.second).items.clear();
        ((LiveActivity) this.second).progressBar.setVisibility(8);
        ((LiveActivity) this.second).categoryScroll.setVisibility(0);
        Iterator it = snapshot.node.iterator();
        for (DataSnapshot child : (Iterable<DataSnapshot>) new ChildIterable(snapshot, it)) {
            LiveModel liveModel = (LiveModel) child.getValue(LiveModel.class);
            if ("all".equals((String) first) || ((liveModel.getCategory() != null && liveModel.getCategory().toLowerCase().contains(((String) first).toLowerCase())))) {
                ((LiveActivity) this.second).items.add(liveModel);
            }
        }
        ((LiveActivity) this.second).adapter.observable.notifyChanged();
    }

    /**
     * The extra integer from the source is carried into `IntEventTask` with tag 1.
     */
    @Override
    public final void onUpstreamChanged(int i, PeriodId periodId, int i2) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new IntEventTask(this, buildPair, i2, 1));
        }
    }

    /**
     * Kind 10 is the pager set up by its constructor; every other kind is treated as the
     * bottom-sheet padding state.
     */
    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        switch(this.kind){
            case 10:
            {
                // Insets go to the pager first. If they are not consumed, the same insets go to
                // every child, and for each side the smallest value reported back is kept. The
                // returned insets are replaced with those minima: a pager left of 20 with children
                // returning 0 and 20 yields 0. With no children the pager's own values stay.
                InsetsCompat applied = ViewInsets.applyInsets(view, insets);
                if (!applied.impl.isConsumed()) {
                    Rect rect =(Rect) this.first;
                    rect.left = applied.getLeft();
                    rect.top = applied.getTop();
                    rect.right = applied.getRight();
                    rect.bottom = applied.getBottom();
                    int childCount = ((ViewPager) second).getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        InsetsCompat childInsets = ViewInsets.dispatchInsets(((ViewPager) second).getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getLeft(), rect.left);
                        rect.top = Math.min(childInsets.getTop(), rect.top);
                        rect.right = Math.min(childInsets.getRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
                    }
                    applied = applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return applied;
            }
            default:
            {
                // Padding is rebuilt from the saved initial `RelativePadding` plus the current
                // insets, not from the view's current padding, so repeated passes don't pile up.
                // In right-to-left layouts the start and end values swap sides. With start 8, end
                // 16 and system left 24, left padding is 32 in left-to-right and 40 in
                // right-to-left.
                final SheetInsetsState state = (SheetInsetsState) this.first;
                final RelativePadding padding = (RelativePadding) this.second;
                final int start = padding.start;
                final int end = padding.end;
                final int bottom = padding.bottom;
                InsetsImpl impl = insets.impl;
                boolean layoutChanged = false;
                final InsetValues systemInsets = impl.getInsets(7);
                final InsetValues gestureInsets = impl.getInsets(32);
                // `insetTop` is updated on every pass, whatever the padding and margin flags say.
                state.behavior.insetTop = systemInsets.top;
                final boolean isRtl = LayoutUtils.isRtl(view);
                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                if (state.behavior.paddingBottomSystemWindowInsets) {
                    // The bottom inset comes from `insets.getBottom()`, while the sides use the
                    // typed system insets read above.
                    state.behavior.insetBottom = insets.getBottom();
                    paddingBottom = bottom + state.behavior.insetBottom;
                }
                if (state.behavior.paddingLeftSystemWindowInsets) {
                    if (isRtl) {
                        paddingLeft = systemInsets.left + end;
                    } else {
                        paddingLeft = systemInsets.left + start;
                    }
                }
                if (state.behavior.paddingRightSystemWindowInsets) {
                    if (isRtl) {
                        paddingRight = start + systemInsets.right;
                    } else {
                        paddingRight = end + systemInsets.right;
                    }
                }
                final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                if (state.behavior.marginLeftSystemWindowInsets && marginLayoutParams.leftMargin != systemInsets.left) {
                    marginLayoutParams.leftMargin = systemInsets.left;
                    layoutChanged = true;
                }
                if (state.behavior.marginRightSystemWindowInsets && marginLayoutParams.rightMargin != systemInsets.right) {
                    marginLayoutParams.rightMargin = systemInsets.right;
                    layoutChanged = true;
                }
                // `setLayoutParams` runs at most once per pass: directly when the top margin
                // changed, or otherwise only when the left or right margin changed.
                if (state.behavior.marginTopSystemWindowInsets && marginLayoutParams.topMargin != systemInsets.top) {
                    marginLayoutParams.topMargin = systemInsets.top;
                    view.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
                }
                else if (layoutChanged) {
                    view.setLayoutParams((ViewGroup.LayoutParams)marginLayoutParams);
                }
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                // The gesture bottom inset is stored only when gesture insets are enabled.
                if (state.applyGestureInsets) {
                    state.behavior.gestureInsetBottom = gestureInsets.bottom;
                }
                // Peek height is recomputed only when a bottom value it depends on may have
                // changed.
                if (state.behavior.paddingBottomSystemWindowInsets || state.applyGestureInsets) {
                    state.behavior.updatePeekHeight();
                }
                // The insets are returned as received, so children still see them.
                return insets;
            }
        }

    }



    /**
     * Uses the same stale-request check as `onLoadFailed`. For non-null data the cache strategy's
     * mode decides whether to divert it to caching. Mode 1 never diverts, mode 2 diverts unless
     * the data came from the data disk cache or the memory cache, and any other mode diverts only
     * remote data. Diverted data is stored in `dataToCache` and the loader is rescheduled without
     * calling `onFetcherReady`.
     */
    @Override
    public final void onDataReady(Object obj) {
        SourceLoader loader = (SourceLoader) this.second;
        com.bumptech.glide.load.model.LoadData request = (com.bumptech.glide.load.model.LoadData) this.first;
        com.bumptech.glide.load.model.LoadData currentRequest = loader.loadData;
        if (currentRequest != null && currentRequest == request) {
            SourceLoader loader2 = (SourceLoader) this.second;
            com.bumptech.glide.load.model.LoadData request2 = (com.bumptech.glide.load.model.LoadData) this.first;
            CacheStrategy cacheStrategy = loader2.helper.cacheStrategy;
            if (obj != null) {
                SourceKind sourceKind = request2.fetcher.getDataSource();
                switch (((CacheStrategyImpl) cacheStrategy).mode) {
                    case 1:
                        break;
                    case 2:
                        if (sourceKind != SourceKind.DATA_DISK_CACHE && sourceKind != SourceKind.MEMORY_CACHE) {
                            loader2.dataToCache = obj;
                            loader2.callback.reschedule();
                            return;
                        }
                        break;
                    default:
                        if (sourceKind == SourceKind.REMOTE) {
                            loader2.dataToCache = obj;
                            loader2.callback.reschedule();
                            return;
                        }
                        break;
                }
            }
            // Null data, and data that was not diverted, is delivered directly with the request's
            // source key and the loader's original key.
            FetcherCallback callback = loader2.callback;
            CacheKey sourceKey = request2.sourceKey;
            DataFetcher fetcher = request2.fetcher;
            callback.onFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), loader2.originalKey);
        }
    }

    /**
     * Canceled load posts tag 1 of `LoadEventTask`.
     */
    @Override
    public final void onLoadCanceled(int i, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new LoadEventTask(this, buildPair, loadInfo, loadData, 1));
        }
    }

    /**
     * On completion the task source in `first` is taken out of the pending set; the completed task
     * itself is not read.
     */
    @Override
    public final void removeListener(PendingTask task) {
        ((PendingRequests) this.second).sources.remove((TaskSource) first);
    }

    /**
     * DRM session errors are relayed as a `DrmErrorTask` carrying the exception.
     */
    @Override
    public final void onLoadFailed(int i, PeriodId periodId, Exception exception) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new DrmErrorTask(this, buildPair, exception));
        }
    }

    /**
     * Registration waits until the deferred provider becomes available. The executor and listener
     * are then handed over together in a `TokenListenerTask`.
     */
    @Override
    public final void dispatchEvent(CallbackExecutor executor, TokenListener listener) {
        DeferredProvider provider = (DeferredProvider) this.first;
        ((OptionalProvider) provider).whenAvailable(new TokenListenerTask(executor, listener, 0));
    }

    /**
     * Intentionally empty: a cancelled read changes neither the list nor the progress bar.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
    }

    /**
     * Kind 3 prints both inset bounds, and kind 6 joins the two strings, so "x" and "y" give "x,
     * y". Every other kind uses the default object form.
     */
    @Override
    public final String toString() {
        switch(kind){
            case 3 :
                return "Bounds{lower=" + ((InsetValues)this.first) + " upper=" + ((InsetValues)this.second) + "}";
            case 6 :
                return ((String)first) + ", " + ((String)second);
            default :
                return super.toString();
        }

    }

    /**
     * Posts a period event with tag 0 once the translated pair exists.
     */
    @Override
    public final void onDrmSessionReleased(int i, PeriodId periodId) {
        Pair buildPair = buildPair(i, periodId);
        if (buildPair != null) {
            ((SourceList) second).eventHandler.post(new PeriodEventTask(this, buildPair, 0));
        }
    }

    /**
     * Closes the WebSocket client held in `first`.
     */
    public final void clearAll() {
        ((WebSocketClient) first).close();
    }

    /**
     * Synchronized on this holder; the data-class lookup is delegated to the factory in `first`.
     */
    public final synchronized ArrayList getItemsOfType(Class cls) {
        return ((LoaderFactory)first).getDataClasses(cls);
    }

    /**
     * Returns the work ids that list the given id as a prerequisite, in cursor order. The list is
     * presized to the row count, and NULL columns become null elements. A null argument binds
     * NULL, which matches no row, so the list comes back empty.
     */
    public final ArrayList findDependentWorkIds(String str) {
        SqlQuery query = SqlQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        ((Database) first).assertNotInTransaction();
        Cursor cursor = CommonUtils.queryDatabase((Database) first, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
