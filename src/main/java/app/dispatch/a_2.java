package app.dispatch;

/** The player's analytics collector (Media3's AnalyticsCollector role). */
public interface a_2 {
}
