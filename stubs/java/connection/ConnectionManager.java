// Stand-in for the Firebase Database connection that owns the web socket: its executor.
package connection;

import java.util.concurrent.Executor;

public class ConnectionManager {
    public final Executor executor;

    public ConnectionManager(Executor executor) {
        this.executor = executor;
    }
}
