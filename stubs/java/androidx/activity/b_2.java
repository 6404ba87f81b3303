// Stand-in for a Media3 lambda Runnable (kind 6: releases an analytics collector).
package androidx.activity;

public final class b_2 implements Runnable {
    private final Object target;

    public b_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((m1.y_2) target).release();
    }
}
