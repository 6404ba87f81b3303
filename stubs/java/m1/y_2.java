// Stand-in for Media3's DefaultAnalyticsCollector: gathers nothing here; B is its handler and it is
// released with the player.
package m1;

import app.dispatch.a_2;

public final class y_2 implements a_2 {
    public final h1.v_2 B;
    public boolean released;

    public y_2(h1.v_2 handler) {
        B = handler;
    }

    public void release() {
        released = true;
    }
}
