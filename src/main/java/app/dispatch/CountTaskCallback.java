/*
 * Implements Callback by checking that each invoke argument is a non-null Task, branching on a
 * kind fixed at construction.
 */
package app.dispatch;

import app.callback.Callback;
import java.util.Objects;

public final class CountTaskCallback implements Callback {
    public CountTaskCallback(Context2 context, boolean enabled, int count, int kind) {
        this.kind = kind;
    }

    // Every kind only requires the argument to be a non-null task.
    @Override
    public final void invoke(Object argument) {
        // A non-Task argument throws ClassCastException here; null passes the cast and then fails
        // requireNonNull with NullPointerException.
        Task task = (Task) argument;
        // Any kind other than 0 or 1, negative values included, takes the default branch.
        switch (kind) {
            case 0:
                Objects.requireNonNull(task);
                break;
            case 1:
                Objects.requireNonNull(task);
                break;
            default:
                Objects.requireNonNull(task);
                break;
        }
    }

    public final int kind;
}
