// Stand-in for Firebase Messaging's direct executor: runs each job at once on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor instance = new InlineExecutor();

    @Override
    public void execute(Runnable job) {
        job.run();
    }
}
