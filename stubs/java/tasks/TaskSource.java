// Stand-in for Google Play Tasks' TaskCompletionSource: the side that completes its task.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception e) {
        task.finish(null, e);
    }
}
