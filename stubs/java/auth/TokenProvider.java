// Stand-in for Firebase Database's TokenProvider: fetches a token and reports token changes.
package auth;

import collection.TokenCallback;
import collection.TokenListener;

public interface TokenProvider {
    void fetchWithCallback(boolean forceRefresh, TokenCallback callback);

    void dispatchEvent(CallbackExecutor executor, TokenListener listener);
}
