// Stand-in for Firebase Database's GetTokenCompletionListener.
package collection;

public interface TokenCallback {
    void onResult(Object token);

    void onError(String message);
}
