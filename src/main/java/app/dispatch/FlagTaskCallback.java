/*
 * Implements Callback by validating that the invoke argument is a non-null Task, with the switch
 * branch selected by the stored kind.
 */
package app.dispatch;

import app.callback.Callback;
import java.util.Objects;

public final class FlagTaskCallback implements Callback {
    public FlagTaskCallback(int kind, Context2 context, boolean enabled) {
        this.kind = kind;
    }

    // Every kind only requires the argument to be a non-null task.
    @Override
    public final void invoke(Object argument) {
        // The cast throws ClassCastException for a non-Task; a null argument gets through it and
        // is stopped by requireNonNull.
        Task task = (Task) argument;
        // Kinds 0 through 2 have their own cases; every other value, such as 7 or -1, lands in
        // default.
        switch (kind) {
            case 0:
                Objects.requireNonNull(task);
                break;
            case 1:
                Objects.requireNonNull(task);
                break;
            case 2:
                Objects.requireNonNull(task);
                break;
            default:
                Objects.requireNonNull(task);
                break;
        }
    }

    public final int kind;
}
