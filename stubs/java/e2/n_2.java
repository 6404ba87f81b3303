// Stand-in for Media3's DefaultExtractorsFactory: this player reads no container format.
package e2;

public final class n_2 {
}
