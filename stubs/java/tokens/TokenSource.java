// Stand-in for Firebase App Check's InternalAppCheckTokenProvider: a source of tokens that reports new ones.
package tokens;

import collection.TokenListener;

public interface TokenSource {
    void addTokenListener(TokenListener listener);
}
