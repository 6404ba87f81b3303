/*
 * Checks isCacheable, which judges a request and response pair by status code first, then by the
 * response's caching headers, then by no-store on either side.
 */
package app.ui;

import static org.junit.Assert.*;

import http.*;
import java.util.Map;
import org.junit.Test;

public class UserStatusCallbackIsCacheableTest {
    private static boolean cacheable(int code, Map<String, String> responseHeaders) {
        // Each helper call uses a request with no headers, so only the response decides.
        return UserStatusCallback.isCacheable(new Request(Map.of()), new Response(code, responseHeaders));
    }

    @Test
    public void statusCodesDecideFirstAndTemporaryRedirectsNeedExplicitHeaders() {
        for (int code : new int[] {200, 204, 301, 308, 404, 501}) {
            assertTrue(cacheable(code, Map.of()));
        }
        // A 500 is refused even with public and max-age, so the status check comes before the
        // headers.
        assertFalse(cacheable(500, Map.of("Cache-Control", "public, max-age=60")));
        // Temporary redirects 302 and 307 need an Expires header, a max-age, or a public or
        // private directive; a lowercase header name still counts.
        assertFalse(cacheable(302, Map.of()));
        assertTrue(cacheable(302, Map.of("Expires", "0")));
        assertTrue(cacheable(307, Map.of("cache-control", "max-age=0")));
        assertTrue(cacheable(302, Map.of("Cache-Control", "public")));
        assertTrue(cacheable(307, Map.of("Cache-Control", "private=\"Set-Cookie, X-Id\"")));
    }

    @Test
    public void noStoreOnEitherSidePreventsCachingAndTheRequestKeepsItsParsedHeader() {
        assertFalse(cacheable(200, Map.of("Cache-Control", "max-age=60, no-store")));
        assertFalse(cacheable(302, Map.of("Cache-Control", "public, no-store")));

        // The check parses the request's header into its cacheControl field, which the next
        // assertion reads.
        Request request = new Request(Map.of("Cache-Control", "no-store"));
        assertFalse(UserStatusCallback.isCacheable(request, new Response(200, Map.of())));
        assertTrue(request.cacheControl.noStore);

        // A request whose header was already parsed is not parsed again.
        request.cacheControl = CacheControl.parse(Map.of());
        assertTrue(UserStatusCallback.isCacheable(request, new Response(200, Map.of())));
    }

    @Test
    public void aListenerMadeFromARequestAndResponseIgnoresSuccess() {
        new UserStatusCallback(new Request(Map.of()), new Response(200, Map.of())).onSuccess(null);
    }
}
