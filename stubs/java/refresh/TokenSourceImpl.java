// Stand-in for Firebase App Check (DefaultFirebaseAppCheck): caches a token, fetches new ones from its provider.
package refresh;

import collection.TokenListener;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import tasks.PendingTask;
import tasks.TaskSource;
import tokens.TokenSource;

public class TokenSourceImpl implements TokenSource {
    public final Executor executor;
    /** Settles once the stored token is loaded; token requests wait for it. */
    public final PendingTask pendingTask;
    final Callable<String> provider;
    final List<TokenListener> listeners = new CopyOnWriteArrayList<>();
    String token;

    public TokenSourceImpl(Executor executor, String storedToken, Callable<String> provider) {
        this.executor = executor;
        this.provider = provider;
        token = storedToken;
        TaskSource loaded = new TaskSource();
        loaded.setResult(storedToken);
        pendingTask = loaded.task;
    }

    @Override
    public void addTokenListener(TokenListener listener) {
        listeners.add(listener);
    }
}
