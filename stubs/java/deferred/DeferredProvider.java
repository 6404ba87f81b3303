// Stand-in for Firebase components' Deferred: a value that may become available later.
package deferred;

public interface DeferredProvider {
    interface Handler {
        void onAvailable(Object value);
    }
}
