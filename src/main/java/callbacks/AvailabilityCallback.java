package callbacks;

import app.util.TaggedHolder;

import deferred.DeferredProvider;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 26: when the deferred token source becomes available, it is stored in the holder's
 * reference (second), so the holder's fetchWithCallback starts using it.
 */
public final class AvailabilityCallback implements DeferredProvider.Handler {
    private final TaggedHolder holder;

    public AvailabilityCallback(int kind, TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAvailable(Object tokenSource) {
        ((AtomicReference) holder.second).set(tokenSource);
    }
}
