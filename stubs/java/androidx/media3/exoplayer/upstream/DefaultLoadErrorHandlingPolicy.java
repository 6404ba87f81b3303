// Stand-in for Media3's DefaultLoadErrorHandlingPolicy: this player does not retry a failed open.
package androidx.media3.exoplayer.upstream;

public final class DefaultLoadErrorHandlingPolicy {
}
