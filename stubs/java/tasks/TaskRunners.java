// Stand-in for Google Play Tasks' TaskExecutors: an executor that runs inline.
package tasks;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static final Executor immediate = Runnable::run;
}
