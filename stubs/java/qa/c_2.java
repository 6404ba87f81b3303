// Stand-in for OneSignal's LogLevel.
package qa;

public enum c_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
