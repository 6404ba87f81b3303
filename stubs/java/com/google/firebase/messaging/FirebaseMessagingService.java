// Stand-in for Firebase Messaging's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import n9.u_2;

public class FirebaseMessagingService extends Service {
    /** Each incoming message intent is handed to {@link #c} as a RemoteMessage over its extras. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        c(new u_2(extras != null ? extras : new Bundle(), this));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** onMessageReceived. */
    public void c(u_2 message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
