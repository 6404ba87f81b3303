// Stand-in for Media3's AnalyticsCollector.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsCollector {
}
