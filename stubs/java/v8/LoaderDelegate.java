// Stand-in for the delegate a Glide loader can be built around (no members are used).
package v8;

public interface LoaderDelegate {
}
