package com.landatro.app;

import android.app.Application;

import com.onesignal.internal.c_2;

import dd.h_2;

import r9.d_2;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        h_2 instance = d_2.a;
        ((ra.a_2) ((c_2) instance.a()).getDebug()).setLogLevel(qa.c_2.VERBOSE);
        ((c_2) instance.a()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        ((c_2) instance.a()).getNotifications().requestPermission(false, new r9.a_2());
    }
}
