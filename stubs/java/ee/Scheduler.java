// Stand-in for an outside library's scheduler that counts its delays in one time unit.
package ee;

import java.util.concurrent.TimeUnit;

public final class Scheduler {
    public final TimeUnit unit;

    public Scheduler(TimeUnit unit) {
        this.unit = unit;
    }
}
