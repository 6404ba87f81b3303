// Stand-in for OneSignal's permission request callback (does nothing with the answer).
package r9;

public final class a_2 {
}
