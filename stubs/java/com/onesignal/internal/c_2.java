// Stand-in for OneSignal's SDK implementation (keeps what it is given; no server).
package com.onesignal.internal;

import android.content.Context;

import ra.a_2;

public final class c_2 {
    private final a_2 debug = new a_2();
    private final Notifications notifications = new Notifications();
    public Context context;
    public String appId;

    public a_2 getDebug() {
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
        public r9.a_2 callback;

        public void requestPermission(boolean fallbackToSettings, r9.a_2 callback) {
            this.permissionRequested = true;
            this.fallbackToSettings = fallbackToSettings;
            this.callback = callback;
        }
    }
}
