/*
 * Robolectric tests that build TaggedHolder around one collaborator at a time and check what it
 * does with each: a SQLite-backed database, a connection manager with a WebSocket client, an
 * optional token provider, an RPC messenger client, a file lock, an entry list, an Android context
 * and a plain string pair. Each test builds its own holder, so no holder state is shared. The
 * tests share only the application context, which the database, lock and string tests use.
 */
package app.util;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.*;
import com.landatro.app.R;
import collection.*;
import connection.ConnectionManager;
import messaging.RpcClient;
import provider.OptionalProvider;
import refresh.TokenSourceImpl;
import room.Database;
import tasks.*;
import websocket.*;
import java.io.*;
import java.nio.channels.FileChannel;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void workQueriesReadDependenciesFromSqlite() {
        Database database = new Database(context);
        // Inserts two work rows, then dependency rows pairing a work id with the work it waits on:
        // x waits only on a, y on both a and b, and the NULL row lets the null-id queries below be
        // checked.
        database.db.execSQL("INSERT INTO workspec VALUES ('a', 2), ('b', 1)");
        database.db.execSQL("INSERT INTO dependency VALUES ('x', 'a'), ('y', 'a'), ('y', 'b'), (NULL, 'a')");
        TaggedHolder holder = new TaggedHolder(database);

        // The null id counts as having unfinished prerequisites through the NULL row, yet
        // findDependentWorkIds(null) returns an empty list, so the two queries treat a null id
        // differently.
        assertTrue(holder.hasUnfinishedPrerequisites("x"));
        assertFalse(holder.hasUnfinishedPrerequisites("y"));
        assertTrue(holder.hasUnfinishedPrerequisites(null));
        assertEquals(Arrays.asList("x", "y", null), holder.findDependentWorkIds("a"));
        assertEquals(List.of(), holder.findDependentWorkIds(null));
    }

    @Test
    public void webSocketSendsMaskedTextFramesOnTheExecutorAndCloses() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Runnable> queued = new ArrayList<>();
        TaggedHolder holder = new TaggedHolder(new ConnectionManager(queued::add), new WebSocketClient(out));

        // runOnExecutor only hands a job to the manager's executor, here the queued list; nothing
        // reaches the stream until that job is run.
        holder.runOnExecutor(new SocketMessage("hé"));
        queued.get(0).run();
        // 0x81 is a final text frame in the WebSocket framing, and the second byte sets the mask
        // bit plus payload length 3, because "hé" is 1 + 2 bytes in UTF-8.
        assertEquals(0x81, out.toByteArray()[0] & 0xFF);
        assertEquals(0x80 | 3, out.toByteArray()[1] & 0xFF);

        out.reset();
        // clearAll writes the close frame (0x88, final frame with the close opcode) straight to
        // the stream without going through the queued executor.
        holder.clearAll();
        assertEquals(0x88, out.toByteArray()[0] & 0xFF);
    }

    @Test
    public void tokenProviderAnswersNullUntilASourceArrivesThenReportsTokensAndFailures() {
        OptionalProvider provider = new OptionalProvider();
        TaggedHolder holder = new TaggedHolder(provider);
        List<Object> results = new ArrayList<>();
        TokenCallback callback = new TokenCallback() {
            @Override
            public void onResult(Object token) {
                results.add(token);
            }

            @Override
            public void onError(String message) {
                results.add("error: " + message);
            }
        };
        // No token source is set yet, so this first fetch reports null, the first entry in
        // results.
        holder.fetchWithCallback(false, callback);

        List<String> changes = new ArrayList<>();
        // The executor records "on executor" before running each job, so the changes list proves
        // the listener was called through it.
        holder.dispatchEvent(job -> {
            changes.add("on executor");
            job.run();
        }, changes::add);
        // A one-element array lets the fetch lambda's answer change after it is built; setting it
        // to null makes the next refresh throw.
        String[] next = {"fresh"};
        provider.set(new TokenSourceImpl(TaskRunners.immediate, "stored", () -> {
            if (next[0] == null) {
                throw new IOException("offline");
            }
            return next[0];
        }));
        // Not forced, so the stored token "stored" comes back; the forced call after it runs the
        // lambda and yields "fresh", which is also the only change sent to the listener.
        holder.fetchWithCallback(false, callback);
        holder.fetchWithCallback(true, callback);
        next[0] = null;
        // The lambda now throws IOException("offline"), which arrives as onError and is not passed
        // to the change listener.
        holder.fetchWithCallback(true, callback);
        // Callbacks are posted to the main looper, so it must be drained before results are
        // checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(null, "stored", "fresh", "error: offline"), results);
        assertEquals(List.of("on executor", "fresh"), changes);
    }

    @Test
    public void messengerReplyIsResentOthersReturnTheOriginalTask() {
        List<Bundle> sent = new ArrayList<>();
        // The messenger's handler records the data bundle of each message it receives; the holder
        // is built with 0 and Bundle.EMPTY, and Bundle.EMPTY is the bundle expected to be sent.
        TaggedHolder holder = new TaggedHolder(new RpcClient(new Messenger(
                new Handler(getMainLooper(), message -> sent.add(message.getData())))), 0, Bundle.EMPTY);

        TaskSource messenger = new TaskSource();
        Bundle messengerReply = new Bundle();
        // A result carrying the "google.messenger" key makes resolveResultBundle send a new
        // request and return a different task.
        messengerReply.putString("google.messenger", "x");
        messenger.setResult(messengerReply);
        assertNotSame(messenger.task, holder.resolveResultBundle(messenger.task));
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(Bundle.EMPTY), sent);

        TaskSource plain = new TaskSource();
        plain.setResult(new Bundle());
        // A result without that key, and a failed task, are both returned as the very same task
        // object.
        assertSame(plain.task, holder.resolveResultBundle(plain.task));
        TaskSource failed = new TaskSource();
        failed.setException(new IOException());
        assertSame(failed.task, holder.resolveResultBundle(failed.task));
    }

    @Test
    public void fidLockIsHeldUntilClosedAndASecondHolderGetsNull() {
        // While the first lock is held, a second acquire in the same process returns null instead
        // of blocking.
        TaggedHolder lock = TaggedHolder.acquireFidLock(context);
        assertNull(TaggedHolder.acquireFidLock(context));
        lock.closeLock();
        // closeLock closes the FileChannel kept in the holder's first field.
        assertFalse(((FileChannel) lock.first).isOpen());
    }

    @Test
    public void entriesStringsByNameAndKindSixText() {
        TaggedHolder entries = new TaggedHolder(new ArrayList<>(), 0, null);
        ChildKey key = new ChildKey("c1");
        // collectEntry returns null and appends only the (key, node) pair to the backing list; the
        // third argument is not stored.
        assertNull(entries.collectEntry(key, "node", "extra"));
        assertEquals(List.of(new AbstractMap.SimpleImmutableEntry<>(key, "node")), entries.first);

        TaggedHolder strings = new TaggedHolder(context);
        assertEquals(context.getString(R.string.common_google_play_services_unknown_issue),
                strings.getStringResource("common_google_play_services_unknown_issue"));
        assertNull(strings.getStringResource("no_such_string"));

        // A holder of kind 6 prints its two values joined by ", ".
        assertEquals("a, b", new TaggedHolder("a", 6, "b").toString());
    }
}
