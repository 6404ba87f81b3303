/*
 * Sets up push notifications when the process starts. onCreate turns on verbose debug logging,
 * initializes the shared OneSignal instance with this application and an app ID, and then requests
 * notification permission with a PermissionCallback.
 */
package com.landatro.app;

import android.app.Application;

import com.onesignal.OneSignal;
import com.onesignal.PermissionCallback;
import com.onesignal.debug.LogLevel;
import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Lazy<OneSignalImp> instance = OneSignal.oneSignal;
        instance.getValue().getDebug().setLogLevel(LogLevel.VERBOSE);
        instance.getValue().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        instance.getValue().getNotifications().requestPermission(false, new PermissionCallback());
    }
}
