// Stand-in for an outside library's lock object (used only as a monitor).
package be;

public final class Lock {
}
