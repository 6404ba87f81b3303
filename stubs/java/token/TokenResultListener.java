// Stand-in for the token provider's task listeners: a token goes to onResult, a failure's message to onError.
package token;

import collection.TokenCallback;
import tasks.FailureListener;
import tasks.SuccessListener;

public class TokenResultListener implements SuccessListener, FailureListener {
    private final TokenCallback callback;

    /** The int says which role (0 success, 1 failure) the listener is registered for. */
    public TokenResultListener(TokenCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object token) {
        callback.onResult(token);
    }

    @Override
    public void onFailure(Exception e) {
        callback.onError(e.getMessage());
    }
}
