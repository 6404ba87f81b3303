// Stand-in for Firebase Database's ListenProvider (stopListening).
package o8;

import t8.Key;

public interface Dispatcher {
    void dispatch(Key key);
}
