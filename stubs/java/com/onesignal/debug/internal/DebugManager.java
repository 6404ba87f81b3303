// Stand-in for OneSignal's debug manager.
package com.onesignal.debug.internal;

import com.onesignal.debug.LogLevel;

public final class DebugManager {
    public LogLevel logLevel = LogLevel.WARN;

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
