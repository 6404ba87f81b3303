// Stand-in for Media3's DefaultExtractorsFactory: this player reads no container format.
package androidx.media3.extractor;

public final class DefaultExtractorsFactory {
}
