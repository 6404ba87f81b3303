// Stand-in for Media3's DrmSessionEventListener.
package drm;

import source.PeriodId;

/**
 * Each method here is abstract, unlike Media3's listener, whose methods have empty defaults.
 */
public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId periodId);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onMediaLoadAborted(int windowIndex, PeriodId periodId);

    void onUpstreamChanged(int windowIndex, PeriodId periodId, int state);

    void onLoadFailed(int windowIndex, PeriodId periodId, Exception error);

    void onEmptyCallback();
}
