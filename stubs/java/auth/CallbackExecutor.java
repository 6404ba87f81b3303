// Stand-in for the Firebase Database executor that token-change listeners are called on.
package auth;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
