// Stand-in for App Check's getToken step: the cached token, or (forced or none cached) a fresh one from the provider.
package refresh;

import collection.TokenListener;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

public class RefreshContinuation implements TaskContinuation {
    private final TokenSourceImpl source;
    private final boolean forceRefresh;

    public RefreshContinuation(TokenSourceImpl source, boolean forceRefresh) {
        this.source = source;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public Object resolveResultBundle(PendingTask loaded) {
        TaskSource result = new TaskSource();
        // A cached token is returned without any expiry check, unlike App Check, which fetches
        // again once it expires.
        if (!forceRefresh && source.token != null) {
            result.setResult(source.token);
            return result.task;
        }
        try {
            String token = source.provider.call();
            source.token = token;
            for (TokenListener listener : source.listeners) {
                listener.onTokenChange(token);
            }
            result.setResult(token);
        } catch (Exception e) {
            result.setException(e);
        }
        return result.task;
    }
}
