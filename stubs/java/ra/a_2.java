// Stand-in for OneSignal's debug manager.
package ra;

import qa.c_2;

public final class a_2 {
    public c_2 logLevel = c_2.WARN;

    public void setLogLevel(c_2 logLevel) {
        this.logLevel = logLevel;
    }
}
