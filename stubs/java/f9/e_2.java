// Stand-in for Media3's DefaultLoadErrorHandlingPolicy: this player does not retry a failed open.
package f9;

public final class e_2 {
}
