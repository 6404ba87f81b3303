// Stand-in for a Media3 lambda Runnable: releases an analytics collector.
package androidx.media3.exoplayer.analytics;

public final class AnalyticsReleaseTask implements Runnable {
    private final DefaultAnalyticsCollector target;

    public AnalyticsReleaseTask(DefaultAnalyticsCollector target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.release();
    }
}
