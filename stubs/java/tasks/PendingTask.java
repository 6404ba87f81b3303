// Stand-in for Google Play Tasks' Task: completes once (through TaskSource) with a result or an exception.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * There is no cancelled state, unlike Play Tasks' Task.
 */
public class PendingTask {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Play Tasks also requires the task not to be cancelled.
     */
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play Tasks throws RuntimeExecutionException, wrapping the cause, instead of a plain
            // RuntimeException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public PendingTask addSuccessListener(SuccessListener l) {
        return addSuccessListener(new Handler(Looper.getMainLooper())::post, l);
    }

    public PendingTask addSuccessListener(Executor e, SuccessListener l) {
        return whenComplete(e, () -> {
            if (isSuccessful()) {
                l.onSuccess(result);
            }
        });
    }

    public PendingTask addFailureListener(Executor e, FailureListener l) {
        return whenComplete(e, () -> {
            if (exception != null) {
                l.onFailure(exception);
            }
        });
    }

    public PendingTask addCompleteListener(Executor e, TaskCompleteListener l) {
        return whenComplete(e, () -> l.removeListener(this));
    }

    public PendingTask continueWith(Executor e, TaskContinuation c) {
        TaskSource next = new TaskSource();
        whenComplete(e, () -> {
            try {
                next.setResult(c.resolveResultBundle(this));
            } catch (Exception x) {
                next.setException(x);
            }
        });
        return next.task;
    }

    public PendingTask continueWithTask(Executor e, TaskContinuation c) {
        TaskSource next = new TaskSource();
        whenComplete(e, () -> {
            try {
                PendingTask inner = (PendingTask) c.resolveResultBundle(this);
                inner.whenComplete(TaskRunners.immediate, () -> next.task.finish(inner.result, inner.exception));
            } catch (Exception x) {
                next.setException(x);
            }
        });
        return next.task;
    }

    /** Runs r on e once this task is complete (at once if it already is). */
    private PendingTask whenComplete(Executor e, Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> e.execute(r));
                return this;
            }
        }
        e.execute(r);
        return this;
    }

    void finish(Object result, Exception exception) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        run.forEach(Runnable::run);
    }
}
