// Stand-in for Google Play Tasks' OnCompleteListener.
package tasks;

public interface TaskCompleteListener {
    void removeListener(PendingTask task);
}
