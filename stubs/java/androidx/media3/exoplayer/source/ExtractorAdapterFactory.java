// Stand-in for a Media3 lambda (the extractor factory of a progressive source); this player
// extracts nothing.
package androidx.media3.exoplayer.source;

public final class ExtractorAdapterFactory {
    public ExtractorAdapterFactory(Object extractorsFactory) {
    }
}
