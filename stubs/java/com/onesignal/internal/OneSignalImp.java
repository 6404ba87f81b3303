// Stand-in for OneSignal's SDK implementation (keeps what it is given; no server).
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.PermissionCallback;
import com.onesignal.debug.internal.DebugManager;

public final class OneSignalImp {
    private final DebugManager debug = new DebugManager();
    private final Notifications notifications = new Notifications();
    public Context context;
    public String appId;

    public DebugManager getDebug() {
        return debug;
    }

    public void initWithContext(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public static final class Notifications {
        public boolean permissionRequested;
        public boolean fallbackToSettings;
        public PermissionCallback callback;

        /**
         * Only records its arguments, unlike OneSignal, whose requestPermission prompts the user
         * for notification permission.
         */
        public void requestPermission(boolean fallbackToSettings, PermissionCallback callback) {
            this.permissionRequested = true;
            this.fallbackToSettings = fallbackToSettings;
            this.callback = callback;
        }
    }
}
