/*
 * Implements Callback whose invoke confirms the argument is a non-null Task, switching on a kind
 * supplied when the callback is built.
 */
package app.dispatch;

import app.callback.Callback;
import app.config.Config;
import app.handler.Handler;
import java.util.Objects;

public final class HandlerTaskCallback implements Callback {
    public HandlerTaskCallback(Context2 context, Config config, Handler handler, int kind) {
        this.kind = kind;
    }

    // Every kind only requires the argument to be a non-null task.
    @Override
    public final void invoke(Object argument) {
        // A wrong argument type fails here first; null is only caught by the requireNonNull below.
        Task task = (Task) argument;
        // Only kind 0 has its own case; any other value goes to default.
        switch (kind) {
            case 0:
                Objects.requireNonNull(task);
                break;
            default:
                Objects.requireNonNull(task);
                break;
        }
    }

    public final int kind;
}
