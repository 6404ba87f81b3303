// Stand-in for Firebase Database's TokenChangeListener.
package collection;

public interface TokenListener {
    void onTokenChange(String token);
}
