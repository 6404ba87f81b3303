// Stand-in for OneSignal's static entry point.
package r9;

import dd.h_2;

public final class d_2 {
    public static final h_2 a = new h_2();
}
