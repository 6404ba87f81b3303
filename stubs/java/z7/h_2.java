// Stand-in for FirebaseApp: initializeApp brings up the app's one database.
package z7;

import android.content.Context;

public final class h_2 {
    public static void g(Context context) {
        j8.f_2.a();
    }
}
