// Stand-in for Glide's WriteLockPool: keeps up to maxSize released objects for reuse.
package pool;

import java.util.ArrayDeque;

public final class ObjectPool {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object poll() {
        return pool.poll();
    }

    public synchronized void offer(Object item) {
        if (pool.size() < maxSize) {
            pool.offer(item);
        }
    }
}
