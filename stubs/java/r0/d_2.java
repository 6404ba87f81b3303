// Stand-in for a Media3 lambda (kind 11: the extractor factory of a progressive source); this player
// extracts nothing.
package r0;

public final class d_2 {
    public d_2(int kind, Object extractorsFactory) {
    }
}
