// Stand-in for FirebaseApp: initializeApp brings up the app's one database.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

public final class FirebaseApp {
    public static void initializeApp(Context context) {
        FirebaseDatabase.getInstance();
    }
}
