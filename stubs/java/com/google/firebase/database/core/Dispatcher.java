// Stand-in for Firebase Database's ListenProvider (stopListening).
package com.google.firebase.database.core;

import com.google.firebase.database.core.view.Key;

public interface Dispatcher {
    void dispatch(Key key);
}
