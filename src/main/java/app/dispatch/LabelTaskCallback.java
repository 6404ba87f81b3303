/*
 * Implements Callback whose invoke rejects a null or non-Task argument, branching on the kind
 * passed to the constructor.
 */
package app.dispatch;

import app.callback.Callback;
import java.util.Objects;

public final class LabelTaskCallback implements Callback {
    public LabelTaskCallback(Context2 context, String label, int kind) {
        this.kind = kind;
    }

    // Every kind only requires the argument to be a non-null task.
    @Override
    public final void invoke(Object argument) {
        // Casting null succeeds, so a null argument reaches the switch and throws
        // NullPointerException there.
        Task task = (Task) argument;
        // Kind 0 has its own case; all other values use default.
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
