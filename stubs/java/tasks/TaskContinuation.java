// Stand-in for Google Play Tasks' Continuation.
package tasks;

public interface TaskContinuation {
    Object resolveResultBundle(PendingTask task) throws Exception;
}
