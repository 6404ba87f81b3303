// Stand-in for Firebase Messaging's Rpc response step: the reply bundle, or null when it asks for the messenger again.
package messaging;

import android.os.Bundle;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ResultContinuation implements TaskContinuation {
    public static final ResultContinuation instance = new ResultContinuation();

    @Override
    public Object resolveResultBundle(PendingTask task) throws Exception {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        Bundle reply = (Bundle) task.getResult();
        return reply == null || reply.containsKey("google.messenger") ? null : reply;
    }
}
