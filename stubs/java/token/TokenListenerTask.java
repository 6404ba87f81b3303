// Stand-in for the database token provider's hookup: once the token source is there, new tokens reach the listener on the executor.
package token;

import auth.CallbackExecutor;
import collection.TokenListener;
import deferred.DeferredProvider;
import tokens.TokenSource;

public class TokenListenerTask implements DeferredProvider.Handler {
    private final CallbackExecutor executor;
    private final TokenListener listener;

    /** The int names the job; 0, listening for tokens, is the only one. */
    public TokenListenerTask(CallbackExecutor executor, TokenListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onAvailable(Object source) {
        ((TokenSource) source).addTokenListener(token -> executor.execute(() -> listener.onTokenChange(token)));
    }
}
