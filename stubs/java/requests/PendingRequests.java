// Stand-in for a Play services client's set of unanswered requests.
package requests;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import tasks.TaskSource;

public class PendingRequests {
    public final Set<TaskSource> sources = ConcurrentHashMap.newKeySet();
}
